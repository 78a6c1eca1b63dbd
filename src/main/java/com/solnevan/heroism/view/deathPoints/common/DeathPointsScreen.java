/*
 * Base screen for the death-point upgrade shop. It builds no layout itself and reports
 * DEATH_POINTS as its screen identity, which the horizontal subclass hands to its menu bar.
 */
package com.solnevan.heroism.view.deathPoints.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class DeathPointsScreen extends GameScreen {
  public DeathPointsScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);
  }

  public GameScreenView getGameScreenView() {
    return GameScreenView.DEATH_POINTS;
  }
}
