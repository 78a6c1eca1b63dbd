/*
 * Builds the narrow-layout rewards screen: a stage-filling background table holds the scrolling
 * rewards list above a menu bar along the bottom. The createRewardsView override supplies
 * VerticalRewardsView as the list content.
 */
package com.solnevan.heroism.view.rewards.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.rewards.common.RewardsScreen;

public class VerticalRewardsScreen extends RewardsScreen {
    public VerticalRewardsScreen(final State state, final ViewContext viewContext, final GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table gameScreenTable = new Table(viewContext.SKIN);
        gameScreenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        gameScreenTable.pad(viewContext.getScaledSize(5));
        gameScreenTable.setFillParent(true);
        stage.addActor(gameScreenTable);

        // Extra scaled top padding separates the list from the table's top edge, on top of the
        // table's own padding.
        gameScreenTable.row().padTop(viewContext.getScaledSize(10));
        gameScreenTable.add(createScrollingRewardsView()).expand().fill();

        // A new row puts the menu bar beneath the list instead of beside it, where it then
        // stretches across the full width.
        gameScreenTable.row();
        Cell<VerticalMenuBar> verticalMenuBarCell =
                gameScreenTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left();
        verticalMenuBarCell.fillX().expandX();

        // Aligns the table's contents to the top of the stage when they do not fill it.
        gameScreenTable.top();
    }

    @Override
    protected Actor createRewardsView(State state, ViewContext viewContext, GameView gameView) {
        return new VerticalRewardsView(state, viewContext, gameView);
    }
}
