/*
 * Builds a two-column table with the handler's sprite beside the first option's text. Each later
 * option sits on its own padded row under a blank first-column cell, so all lines align. The
 * options array must be non-empty, because element 0 is read directly.
 */
package ralsanix;

import app.game.ScreenScale;
import app.quest.QuestHandler;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows several lines of dialogue text next to the quest provider's icon.
 */
public class ResponseListView extends Table {

  public ResponseListView(Game game, ScreenScale scale,QuestHandler handler, String[] options) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    int textPadding = scale.scaled(10);
    add(scale.disposables.spriteImage(handler.getSprite(game))).top().left().padRight(padding);
    Label label = new Label(game.scheduler.getText(options[0]), scale.skin);
    label.setWrap(true);
    add(label).expandX().fillX();
    for (int i = 1; i < options.length; i++) {
      row().padTop(textPadding);
      add();//spacer for the sprite
      Label labelI = new Label(game.scheduler.getText(options[i]), scale.skin);
      labelI.setWrap(true);
      add(labelI).expandX().fillX();
    }
  }
}
