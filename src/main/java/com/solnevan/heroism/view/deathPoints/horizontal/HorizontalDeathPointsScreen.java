/*
 * Builds the wide-screen death-point screen. A background table fills the stage and holds the
 * death-point view on the left and the horizontal menu bar on the right. onSetCurrent rebuilds the
 * view's upgrade list before calling the base implementation.
 */
package com.solnevan.heroism.view.deathPoints.horizontal;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.deathPoints.common.DeathPointsScreen;
import com.solnevan.heroism.view.deathPoints.common.DeathPointsView;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalDeathPointsScreen extends DeathPointsScreen {
  private DeathPointsView deathPointsView;

  public HorizontalDeathPointsScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);

    Stage stage = getStage();

    Table containingTable = new Table(viewContext.SKIN);
    containingTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    containingTable.pad(viewContext.getScaledSize(5));
    // setFillParent sizes the table to the stage instead of to its content.
    containingTable.setFillParent(true);
    stage.addActor(containingTable);

    deathPointsView = new HorizontalDeathPointsView(getState(), getViewContext());
    // Expand and fill give the view all the space the menu bar leaves.
    containingTable.add(deathPointsView).pad(viewContext.getScaledSize(5)).padLeft(viewContext.getScaledSize(5)).expand().fill();
    containingTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
    containingTable.top();
  }

  public void onSetCurrent() {
    deathPointsView.onSetCurrent();
    super.onSetCurrent();
  }
}
