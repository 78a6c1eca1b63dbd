/*
 * Panel that tells the player a rewarded video ad failed to load and offers a retry button. It is
 * visible only while ads are not removed and the Android ad controller's state is
 * VIDEO_FAILED_TO_LOAD; act and draw both check this again each frame. When the panel is shown,
 * draw takes the controller's error text and formats it through the scheduler. If that text is
 * missing or empty, draw uses a localized fallback string, and it updates the label only when the
 * text changes.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.video.VideoState;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.android.AndroidAdvertisementController;

public class RewardsAdErrorView extends Table {

    public final Game game;
    public final ScreenScale context;
    public Label errorLabel;
    /**
     * Hash of the message last put in the label; comparing hashes lets draw skip setText on frames
     * where the text has not changed.
     */
    public int lastErrorHash;

    public RewardsAdErrorView(Game game, ScreenScale context) {
        super(context.skin);
        this.game = game;
        this.context = context;

        int padding = context.scaled(10);

        setBackground(context.disposables.flatDrawable);

        String titleText = game.scheduler.strings.getText("rewards_view_error_message_title");
        Label errorTitle = new Label(titleText == null ? "" : titleText, context.skin);
        errorTitle.setWrap(true);
        errorTitle.setColor(OverlayColors.accent);
        add(errorTitle).expandX().fillX();

        row().padTop(padding);
        errorLabel = new Label("", context.skin);
        errorLabel.setWrap(true);
        errorLabel.setColor(OverlayColors.primaryText);
        add(errorLabel).expandX().fillX();
        // The panel starts hidden; act or draw shows it once the ad state calls for it.
        setVisible(false);

        row().padTop(padding);
        String retryText = game.scheduler.strings.getText("rewards_view_error_retry_button");
        Actor retryButton = context.disposables.styledTextButton(game, retryText != null ? retryText : "");
        retryButton.addListener(new RetryAdListener(this));
        add(retryButton);
    }

    @Override
    public void act(float delta) {
        Game game1 = game.npcSystem.game;
        // The ad controller is reached by casting the game's platformFactory to the Android type,
        // so act and draw both need that implementation at run time.
        setVisible((!game1.statsTracker.adState.adsRemoved) &&
                (((AndroidAdvertisementController) game1.platformFactory).state == VideoState.VIDEO_FAILED_TO_LOAD));
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Game game1 = game.npcSystem.game;
        boolean showError = (!game1.statsTracker.adState.adsRemoved) &&
                (((AndroidAdvertisementController) game1.platformFactory).state == VideoState.VIDEO_FAILED_TO_LOAD);
        setVisible(showError);

        if (showError) {
            String errorMessage;
            Game game2 = game.npcSystem.game;
            if (game2.statsTracker.adState.adsRemoved) {
                errorMessage = "";  // Ads are blocked
            } else {
                AndroidAdvertisementController ads = (AndroidAdvertisementController) game2.platformFactory;
                String rawMessage = ads.errorMessage;
                errorMessage = rawMessage != null ? game2.scheduler.formatError(rawMessage) : null;
            }

            // A null or empty message is replaced by the localized placeholder, or by an empty
            // string if that key has no text.
            if (errorMessage == null || errorMessage.isEmpty()) {
                String fallback = game.scheduler.strings.getText("rewards_view_no_error_message_available");
                errorMessage = fallback != null ? fallback : "";
            }

            int newHash = errorMessage.hashCode();
            if (lastErrorHash != newHash) {
                lastErrorHash = newHash;
                errorLabel.setText(errorMessage);
            }
        }
        super.draw(batch, parentAlpha);
    }
}
