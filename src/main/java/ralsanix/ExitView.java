/*
 * Builds the exit row that QuestListView appends after a dirty response list: a wooden-door
 * sprite, a styled text button labelled from the quest_provider_view_exit bundle key, and a
 * stretching empty cell. Clicking switches back to the previous screen without calling any quest
 * handler.
 */
package ralsanix;

import app.game.ScreenManager;
import app.game.ScreenScale;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public class ExitView extends Table {

  public ExitView(final Game game, ScreenScale scale, final ScreenManager screen) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    Sprite icon = game.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED");
    add(scale.disposables.spriteImage(icon)).top().left().padRight(padding);
    String text = game.scheduler.textBundle.getText("quest_provider_view_exit");
    // A missing bundle entry gives an empty button label.
    Actor labelButton = scale.disposables.styledTextButton(game, text == null ? "" : text);
    labelButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        screen.switchTo(screen.previousScreen);
      }
    });
    add(labelButton).left();
    add().expandX().fillX();

  }
}
