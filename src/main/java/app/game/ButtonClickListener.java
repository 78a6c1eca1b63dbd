/*
 * Keeps only the game context. Every change event from an actor it is added to plays
 * SoundEvent.BUTTON_PRESSED through game.audioManager, whatever the event carries.
 */
package app.game;

import game.core.GameContext;
import app.audio.SoundEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ButtonClickListener extends ChangeListener {
  public final GameContext game;
  public ButtonClickListener(ButtonSkin bSkin, GameContext game) {
    this.game = game;
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    game.audioManager.play(SoundEvent.BUTTON_PRESSED);
  }
}
