/*
 * Builds the wide-layout rewards screen: one table fills the stage with the screen background and
 * places the scrolling rewards list beside a menu bar on its right. The createRewardsView override
 * supplies HorizontalRewardsView as the content used by this layout.
 */
package com.solnevan.heroism.view.rewards.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.rewards.common.RewardsScreen;

public class HorizontalRewardsScreen extends RewardsScreen {
    public HorizontalRewardsScreen(final State state, final ViewContext viewContext, final GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table gameScreenTable = new Table(viewContext.SKIN);
        gameScreenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        gameScreenTable.pad(viewContext.getScaledSize(5));
        // Sizing the table to the stage lets the list cell's expand take all the width the menu
        // bar leaves.
        gameScreenTable.setFillParent(true);
        stage.addActor(gameScreenTable);

        gameScreenTable.add(createScrollingRewardsView()).expand().fill();

        Cell<HorizontalMenuBar> horizontalMenuBarCell =
                gameScreenTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right();
        // The menu bar stretches over the full height of the table's only row.
        horizontalMenuBarCell.fillY().expandY();

        gameScreenTable.top();
    }

    @Override
    protected Actor createRewardsView(State state, ViewContext viewContext, GameView gameView) {
        return new HorizontalRewardsView(state, viewContext, gameView);
    }
}
