/*
 * Builds a row with the active menu's icon, a styled text button labelled from the bundle key
 * (empty when the key is missing), and a stretching empty cell. Clicking the button calls the
 * handler's onExit, the same call as the accept button in YesNoResponseView.
 */
package ralsanix;

import app.game.ScreenScale;
import app.quest.QuestHandler;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * A single accept response.
 */
public class YesOnlyResponseView extends Table {

  public YesOnlyResponseView(
      final Game game, ScreenScale scale, final QuestHandler handler, final String label) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    add(scale.disposables.spriteImage(game.activeMenu.icon)).top().left().padRight(padding);
    String text = game.scheduler.textBundle.getText(label);
    Actor labelButton = scale.disposables.styledTextButton(game, text == null ? "" : text);
    labelButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        handler.onExit();
      }
    });
    add(labelButton);
    add().expandX().fillX();
  }
}
