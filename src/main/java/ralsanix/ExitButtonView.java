/*
 * Keeps the game, scaling context and screen manager so that createCloseButton can later build a
 * door-sprite toggle button that switches back to the previous screen. The constructor only sets a
 * circle background and adds no children, so callers place the returned button themselves.
 */
package ralsanix;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Creates a close button that returns to the previous screen when clicked.
 */
public class ExitButtonView extends Table {

  public final Game game;
  public final ScreenScale context;
  public final ScreenManager screen;

  public ExitButtonView(Game game, ScreenScale scale, ScreenManager screen) {
    super(scale.skin);

    this.game = game;
    this.context = scale;
    this.screen = screen;

    setBackground(scale.disposables.getCircleDrawable());
  }

  /**
   * Each call returns a new, separate button with its own listener; two calls give two buttons
   * that both go back to the previous screen.
   */
  public Button createCloseButton() {
    Sprite closeSprite = SpriteUtil.getDoorSprite(game);
    SpriteImageButton closeButton = context.disposables.toggleButton(game, closeSprite, false, false);
    closeButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        screen.switchTo(screen.previousScreen);
      }
    });
    return closeButton;
  }
}
