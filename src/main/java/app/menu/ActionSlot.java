/*
 * Wraps one sprite button in a table and keeps its style in line with an EnabledCheck. The check
 * runs once in the constructor to pick the first style. For slots that are not toggleable it runs
 * again on every draw, and a new style is built only when the result changes.
 */
package app.menu;

import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public class ActionSlot extends Table {

  public final GameContext game;
  public final ScreenScale uiContext;
  public final EnabledCheck checker;
  public final Sprite icon;
  public final boolean toggleable;
  /**
   * Last enabled result; draw compares against it so a style is built only on a change.
   */
  public boolean enable;
  public final SpriteImageButton button;

  public ActionSlot(GameContext game, ScreenScale uiContext, Sprite icon, boolean toggleable, EnabledCheck checker, ChangeListener listener) {
    super(uiContext.skin);

    this.game = game;
    this.uiContext = uiContext;
    this.checker = checker;
    this.icon = icon;
    this.toggleable = toggleable;
    // The owner argument is always null here.
    enable = checker.isEnabled(game, null);
    button = uiContext.disposables.createSpriteButton(game, icon, toggleable, enable);
    button.addListener(listener);

    this.add(button);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    if (!toggleable) {
      // Refresh the button style when the enabled state changes.
      boolean newEnabled = checker != null && checker.isEnabled(game, null);
      if (newEnabled != enable) {
        enable = newEnabled;
        button.updateStyle(uiContext.disposables.createStyle(icon, toggleable, enable));
      }
    }

    // The style is updated before the table draws, so a change shows in the same frame.
    super.draw(batch, parentAlpha);
  }
}
