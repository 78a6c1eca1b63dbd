/*
 * Builds the landscape statistics screen: a root table that fills the stage holds, in one row, a
 * scrolling statistics panel that takes all spare space and a menu bar pinned to the right edge.
 * The whole layout is assembled once in the constructor, after the superclass constructor has run,
 * and is not rebuilt afterwards.
 */
package com.solnevan.heroism.view.statistics.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.statistics.common.StatisticsScreen;
import com.solnevan.heroism.view.statistics.common.StatisticsView;

public class HorizontalStatisticsScreen extends StatisticsScreen {

    public HorizontalStatisticsScreen(State state, ViewContext viewContext, GameView gameView, boolean displayGlobalStatistics) {
        super(state, viewContext, gameView, displayGlobalStatistics);

        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);
        // The expand and fill cell lets the statistics panel take all the space the menu bar does
        // not claim.
        rootTable.add(createStatisticsView()).expand().fill();
        rootTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
        rootTable.top();
    }

    private Actor createStatisticsView() {
        // The global-statistics flag given to the constructor is forwarded unchanged, so this one
        // screen shows either set of statistics depending on that flag.
        return createScrollingPanel(new StatisticsView(getState(), getViewContext(), isDisplayGlobalStatistics()));
    }
}
