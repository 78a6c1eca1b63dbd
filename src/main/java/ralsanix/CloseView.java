/*
 * Lays out one dialogue response row: the active menu's icon at top left, a styled text button
 * labelled from the given bundle key, and an empty trailing cell. Clicking the button calls the
 * handler's onEnter and then switches the screen manager back to its previous screen.
 */
package ralsanix;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.quest.QuestHandler;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Response that notifies the quest handler and then returns to the previous screen.
 */
public class CloseView  extends Table {
  public CloseView(final Game game, ScreenScale scale, final QuestHandler handler, final String label, final ScreenManager screen) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    add(scale.disposables.spriteImage(game.activeMenu.icon)).top().left().padRight(padding);
    String text = game.scheduler.textBundle.getText(label);
    Actor labelButton = scale.disposables.styledTextButton(game, text == null ? "" : text);
    labelButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        handler.onEnter();
        screen.switchTo(screen.previousScreen);
      }
    });
    add(labelButton).left();
    // The empty trailing cell takes all spare width, which keeps the icon and button at their
    // natural sizes on the left.
    add().expandX().fillX();
  }
}
