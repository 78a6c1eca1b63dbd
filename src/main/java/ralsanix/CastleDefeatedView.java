/*
 * Builds a one-cell table holding a full-width outline button with a centered, wrapping label
 * taken from the text bundle. Pressing it plays the button sound, calls the quest handler's
 * onEnter and then disables the button.
 */
package ralsanix;

import app.audio.SoundEvent;
import app.quest.QuestHandler;
import app.game.ScreenScale;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

/**
 * Single button that answers the castle defeated dialogue and then disables itself.
 */
public class CastleDefeatedView extends Table {

  public CastleDefeatedView(final Game game, ScreenScale scale, final QuestHandler handler) {
    super(scale.skin);
    int padding = scale.scaled(10);
    int textPadding = scale.scaled(10);

    Button button = new Button(scale.disposables.outlineButtonStyle());
    button.pad(padding);
    String text = game.scheduler.textBundle.getText("quest_provider_view_castle_defeated_response");
    // A missing bundle entry gives an empty label instead of handing null to Label.
    Label label = new Label(text == null ? "" : text, getSkin());
    label.setAlignment(Align.center);
    label.setWrap(true);
    button.add(label).padLeft(textPadding).expandX().fillX();
    button.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        game.audioManager.play(SoundEvent.BUTTON_PRESSED);

        handler.onEnter();
        // Disabling comes after onEnter, so this view forwards the press once; a view built again
        // by a later list rebuild starts enabled.
        button.setDisabled(true);
      }
    });
    add(button).expandX().fillX();

  }
}
