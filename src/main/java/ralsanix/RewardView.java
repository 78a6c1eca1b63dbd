/*
 * Builds a row with the handler's sprite at top left and one wrapped label. The label text is
 * looked up from the bundle by the given key and is empty when the key has no entry.
 */
package ralsanix;

import app.game.ScreenScale;
import app.quest.QuestHandler;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows a single line of dialogue text next to the quest provider's icon.
 */
public class RewardView extends Table {
  public RewardView(Game game, ScreenScale scale, QuestHandler handler, String reward) {
    super(scale.skin);
    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    add(scale.disposables.spriteImage(handler.getSprite(game))).top().left().padRight(padding);
    String text = game.scheduler.textBundle.getText(reward);
    Label label = new Label(text == null ? "" : text, scale.skin);
    label.setWrap(true);
    add(label).expandX().fillX();
  }
}
