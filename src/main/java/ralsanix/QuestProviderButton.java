/*
 * Builds the same full-width action button as the challenge unlock button, except that its label
 * text comes from a caller-supplied translation key and wraps inside the button. Pressing it plays
 * the button sound, calls the handler's onEnter and then disables the button.
 */
package ralsanix;

import game.core.Game;
import app.audio.SoundEvent;
import app.quest.QuestHandler;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

public class QuestProviderButton extends Table {
    public QuestProviderButton(final Game game, ScreenScale scale, final QuestHandler handler, String localeKey) {
        super(scale.skin);

        int padding = scale.scaled(10);
        int iconPadding = scale.scaled(10);

        Button.ButtonStyle actionButtonStyle = scale.disposables.createActionButtonStyle();

        final Button unlockChallengeButton = new Button(actionButtonStyle);
        unlockChallengeButton.pad(padding);

        // localeKey is looked up exactly as given, and a null result is shown as an empty label.
        String unlockChallengeText = game.scheduler.translations.lookup(localeKey);
        Label actionLabel = new Label(unlockChallengeText == null ? "" : unlockChallengeText, this.getSkin());
        actionLabel.setWrap(true);
        actionLabel.setAlignment(Align.center);

        // The label cell expands and fills so the wrapped text gets the button's full inner width;
        // without that, the wrapped label would have no width to break lines against.
        unlockChallengeButton.add(actionLabel).padLeft(iconPadding).expandX().fillX();
        unlockChallengeButton.addListener(
            new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor)
                {
                    game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                    handler.onEnter();
                    // Nothing in this class enables the button again.
                    unlockChallengeButton.setDisabled(true);
                }
            }
        );
        this.add(unlockChallengeButton).expandX().fillX();
    }
}
