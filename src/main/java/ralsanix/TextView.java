package ralsanix;

import app.game.ScreenScale;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * This view represents a string option to present to the player in an RPG quest dialogue.
 * Basic non-interactive text.
 */
public class TextView extends Table {
  /**
   * text is a lookup key; a missing entry gives an empty label, never a null.
   */
  public TextView(Game game, ScreenScale scale, String text) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    add(scale.disposables.spriteImage(game.activeMenu.icon)).top().left().padRight(padding);
    String localized = game.scheduler.textBundle.getText(text);
    Label label = new Label(localized == null ? "" : localized, scale.skin);
    label.setWrap(true);
    add(label).expandX().fillX();
  }
}
