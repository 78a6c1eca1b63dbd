/*
 * Builds two rows: the active menu's icon with the accept button, then a blank cell under the icon
 * with the reject button. Each row ends in a stretching empty cell, so the buttons stay on the
 * left. Both labels come from bundle keys, with an empty fallback.
 */
package ralsanix;

import app.game.ScreenScale;
import app.quest.QuestHandler;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Accept and reject responses shown one below the other.
 */
public class YesNoResponseView extends Table {

  public YesNoResponseView(
      final Game game, ScreenScale scale, final QuestHandler questProvider,
      final String accept, final String reject) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    add(scale.disposables.spriteImage(game.activeMenu.icon)).top().left().padRight(padding);
    String acceptText = game.scheduler.textBundle.getText(accept);
    Actor yesButton = scale.disposables.styledTextButton(game,
        acceptText == null ? "" : acceptText);
    yesButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Accept calls onExit, the same call YesOnlyResponseView makes, while the reject button
        // below calls start.
        questProvider.onExit();
      }
    });
    add(yesButton).left();
    add().expandX().fillX();

    row().padTop(padding);
    // This empty cell under the icon lines the reject button up with the accept button.
    add();
    String rejectText = game.scheduler.textBundle.getText(reject);
    Actor noButton = scale.disposables.styledTextButton(game,
        rejectText != null ? rejectText : "");
    noButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        questProvider.start();
      }
    });
    add(noButton).left();
    add().expandX().fillX();
  }
}
