/*
 * Builds the portrait death points screen. A full-stage table with the screen background stacks
 * the death points view, which takes all spare space, above a vertical menu bar that spans the
 * width. When the screen becomes current, it has the view refresh first and then runs the parent
 * screen's handling.
 */
package com.solnevan.heroism.view.deathPoints.vertical;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.deathPoints.common.DeathPointsScreen;
import com.solnevan.heroism.view.deathPoints.common.DeathPointsView;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalDeathPointsScreen extends DeathPointsScreen {

    private DeathPointsView deathPointsView;

    public VerticalDeathPointsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();
        Table containingTable = new Table(viewContext.SKIN);
        containingTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        containingTable.pad(viewContext.getScaledSize(5));
        containingTable.setFillParent(true);
        stage.addActor(containingTable);

        this.deathPointsView = new VerticalDeathPointsView(getState(), getViewContext());

        containingTable.row();
        // expand and fill give the view all the space that the menu row below it does not use.
        containingTable.add(this.deathPointsView).pad(viewContext.getScaledSize(5)).expand().fill();
        containingTable.row();
        containingTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
        containingTable.top();
    }

    public void onSetCurrent() {
        // The view is refreshed before the parent's handling runs.
        this.deathPointsView.onSetCurrent();
        super.onSetCurrent();
    }
}
