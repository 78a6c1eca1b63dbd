/*
 * Builds the portrait statistics screen: a root table that fills the stage stacks a scrolling
 * statistics panel above a full-width menu bar. The layout is assembled once in the constructor,
 * after the superclass constructor has run, and differs from the landscape screen only in using
 * rows and a vertical menu bar.
 */
package com.solnevan.heroism.view.statistics.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.statistics.common.StatisticsScreen;
import com.solnevan.heroism.view.statistics.common.StatisticsView;

public class VerticalStatisticsScreen extends StatisticsScreen {

    public VerticalStatisticsScreen(State state, ViewContext viewContext, GameView gameView, boolean displayGlobalStatistics) {
        super(state, viewContext, gameView, displayGlobalStatistics);

        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);
        rootTable.row();
        rootTable.add(createStatisticsView()).expand().fill();
        // Starting a new row puts the menu bar below the panel rather than beside it, and fillX
        // with expandX stretches it across the screen width.
        rootTable.row();
        rootTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
        rootTable.top();
    }

    private Actor createStatisticsView() {
        return createScrollingPanel(new StatisticsView(getState(), getViewContext(), isDisplayGlobalStatistics()));
    }
}
