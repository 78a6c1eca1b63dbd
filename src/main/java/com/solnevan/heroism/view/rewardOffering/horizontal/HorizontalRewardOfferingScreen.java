/*
 * Builds the landscape reward offering screen: one full-screen background table holds the
 * scrolling offer content on the left and the horizontal menu bar on the right. The stage, the
 * scrolling wrapper and the screen id used for the menu bar come from RewardOfferingScreen. The
 * createRewardOfferingView override supplies the horizontal variant of the offer content.
 */
package com.solnevan.heroism.view.rewardOffering.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.rewardOffering.common.RewardOfferingScreen;

public class HorizontalRewardOfferingScreen extends RewardOfferingScreen {
    public HorizontalRewardOfferingScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table parentTable = new Table(viewContext.SKIN);
        parentTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        parentTable.pad(viewContext.getScaledSize(5));
        // Fill-parent sizes the table to the stage, so the layout follows the screen size without
        // manual resizing.
        parentTable.setFillParent(true);
        stage.addActor(parentTable);

        // Expanding and filling in both directions gives the offer content all space not taken by
        // the menu bar.
        parentTable.add(createScrollingRewardOfferingView()).expand().fill();
        // The menu bar only fills vertically, so its cell keeps its preferred width and hugs the
        // right edge.
        parentTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView()))
                .right()
                .fillY()
                .expandY();

        parentTable.top();
    }

    @Override
    protected Actor createRewardOfferingView(State state, ViewContext viewContext, GameView gameView) {
        return new HorizontalRewardOfferingView(state, viewContext, gameView);
    }
}
