package ui.screen.saves.base;

import game.core.Game;
import app.action.GameStateReset;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Start a new game when the start menu option is selected.
 */
public class NewGameListener extends ChangeListener {
  /**
   * Held so that each change event resets the game this listener was built with.
   */
  public final Game game;

  public NewGameListener(SaveListView view, Game game) {
    this.game = game;
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    GameStateReset.resetGame(game);
  }
}
