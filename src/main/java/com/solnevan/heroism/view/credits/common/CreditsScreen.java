/*
 * Base screen for the credits page: it hands the shared state, view context and game view to
 * GameScreen and reports itself as the CREDITS screen, leaving layout to subclasses.
 */
package com.solnevan.heroism.view.credits.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class CreditsScreen extends GameScreen {

  public CreditsScreen(State state,
      ViewContext viewContext,
      GameView gameView) {
    super(state, viewContext, gameView);
  }

  @Override
  public GameScreenView getGameScreenView() {
    return GameScreenView.CREDITS;
  }
}
