/*
 * Base screen shown after the party dies: it fills the stage with a borderless black background
 * holding a single death view that subclasses supply through createDeathView. That factory is
 * called from this constructor, so in a subclass it runs before the subclass's own field
 * initializers. Each time the screen becomes current, it passes onSetCurrent on to the view so the
 * view resets.
 */
package com.solnevan.heroism.view.death.common;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class DeathScreen extends GameScreen {

  private DeathView deathView;

  public DeathScreen(State state,
      ViewContext viewContext,
      GameView gameView) {
    super(state, viewContext, gameView);

    Stage stage = getStage();
    Table rootTable = new Table(viewContext.SKIN);
    rootTable.setBackground(viewContext.viewHelper.getBorderlessBackgroundDrawable(DawnBringer.BLACK_RGBA));
    rootTable.setFillParent(true);
    stage.addActor(rootTable);

    rootTable.row();
    deathView = createDeathView(state, viewContext);
    rootTable.add(deathView).expand().fill();
    rootTable.top();
  }

  @Override
  public void onSetCurrent() {
    // The base screen's own activation runs first, then the view is reset.
    super.onSetCurrent();
    deathView.onSetCurrent();
  }

  @Override
  public GameScreenView getGameScreenView() {
    return GameScreenView.DEATH;
  }

  protected abstract DeathView createDeathView(State state, ViewContext viewContext);
}
