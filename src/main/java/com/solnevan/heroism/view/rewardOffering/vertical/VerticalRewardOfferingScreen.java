/*
 * Builds the portrait reward offering screen: one full-screen background table stacks the
 * scrolling offer content above the vertical menu bar. The stage, the scrolling wrapper and the
 * screen id come from RewardOfferingScreen. The createRewardOfferingView override supplies the
 * vertical variant of the content.
 */
package com.solnevan.heroism.view.rewardOffering.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.rewardOffering.common.RewardOfferingScreen;

public class VerticalRewardOfferingScreen extends RewardOfferingScreen {
    public VerticalRewardOfferingScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table parentTable = new Table(viewContext.SKIN);
        parentTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        parentTable.pad(viewContext.getScaledSize(5));
        parentTable.setFillParent(true);
        stage.addActor(parentTable);

        // Opening the first row with top padding puts a scaled gap above the offer content, inside
        // the table's own padding.
        parentTable
                .row()
                .padTop(viewContext.getScaledSize(10));
        // Expanding in both directions gives the offer content all height the menu bar does not
        // need.
        parentTable
                .add(createScrollingRewardOfferingView())
                .expand()
                .fill();
        // A new row places the menu bar below the content instead of beside it.
        parentTable.row();
        // The bar fills horizontally but keeps its preferred height, so it stays a strip along the
        // bottom.
        parentTable
                .add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView()))
                .left()
                .fillX()
                .expandX();

        // Top alignment keeps the contents anchored to the top if their total height is less than
        // the screen.
        parentTable.top();
    }

    @Override
    protected Actor createRewardOfferingView(State state, ViewContext viewContext, GameView gameView) {
        return new VerticalRewardOfferingView(state, viewContext, gameView);
    }
}
