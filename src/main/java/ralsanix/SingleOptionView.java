/*
 * Builds a row with the active menu's icon, a styled text button labelled from the bundle key, and
 * a stretching empty cell. Clicking only calls the handler's update. This view does not rebuild
 * anything itself; QuestListView rebuilds only when the provider's revision changes.
 */
package ralsanix;

import app.game.ScreenScale;
import app.quest.QuestHandler;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * A single response option that notifies the quest handler when chosen.
 */
public class SingleOptionView extends Table {
  public SingleOptionView(final Game game, ScreenScale scale, final QuestHandler handler, final String label) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    add(scale.disposables.spriteImage(game.activeMenu.icon)).top().left().padRight(padding);
    String text = game.scheduler.textBundle.getText(label);
    Actor labelButton = scale.disposables.styledTextButton(game, text == null ? "" : text);
    labelButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        handler.update();
      }
    });
    add(labelButton);
    add().expandX().fillX();
  }
}
