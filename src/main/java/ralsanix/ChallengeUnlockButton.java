/*
 * Wraps a single full-width action button labelled with the translated challenge-unlock text.
 * Pressing it plays the button sound, calls the handler's onEnter and then disables the button.
 * The listener reaches game, handler and the button through final captures from the constructor.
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

public class ChallengeUnlockButton extends Table {
    public ChallengeUnlockButton(final Game game, ScreenScale scale, final QuestHandler handler) {
        super(scale.skin);

        int padding = scale.scaled(10);
        // Insets the label from the button's left edge by the same amount as the button padding.
        int iconPadding = scale.scaled(10);

        Button.ButtonStyle actionButtonStyle = scale.disposables.createActionButtonStyle();

        final Button unlockChallengeButton = new Button(actionButtonStyle);
        unlockChallengeButton.pad(padding);

        String unlockChallengeText = game.scheduler.translations.lookup("quest_provider_view_challenge_unlock_area");
        // A null translation becomes an empty label, so Label never receives null text.
        Label actionLabel = new Label(unlockChallengeText == null ? "" : unlockChallengeText, this.getSkin());
        actionLabel.setAlignment(Align.center);

        unlockChallengeButton.add(actionLabel).padLeft(iconPadding);
        unlockChallengeButton.addListener(
            new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor)
                {
                    game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                    handler.onEnter();
                    // Disabling happens after the handler call, and nothing in this class enables
                    // the button again.
                    unlockChallengeButton.setDisabled(true);
                }
            }
        );
        this.add(unlockChallengeButton).expandX().fillX();
    }
}
