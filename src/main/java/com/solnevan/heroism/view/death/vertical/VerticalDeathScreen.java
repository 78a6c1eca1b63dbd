/*
 * Supplies the single-column death layout to the shared DeathScreen base by overriding its view
 * factory. The constructor only forwards its arguments.
 */
package com.solnevan.heroism.view.death.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.death.common.DeathScreen;
import com.solnevan.heroism.view.death.common.DeathView;

public class VerticalDeathScreen extends DeathScreen {
  public VerticalDeathScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);
  }

  @Override
  protected DeathView createDeathView(State state, ViewContext viewContext) {
    // Builds the stacked VerticalDeathView, passing the screen's state from getState().
    return new VerticalDeathView(getState(), viewContext);
  }
}
