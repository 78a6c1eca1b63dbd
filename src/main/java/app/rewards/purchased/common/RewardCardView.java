/*
 * Base table for a card that shows a running reward. It builds title, description and duration
 * labels and a countdown button whose fill follows the reward's progress. createTimer works out
 * the remaining time from the reward's duration, its activation time and the current frame start.
 * draw recomputes that time each frame and rewrites the button text only when the minute or second
 * value changes. Subclasses lay out the card in init and must call createTimer there, because draw
 * uses the timer without a null check.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.reward.Reward;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.game.ScreenScale;
import app.ui.FillTextButton;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class RewardCardView extends Table {

    public final Game game;
    public final ScreenScale context;
    public final Reward reward;
    public FillTextButton rewardTimer;
    /**
     * minutes and seconds hold the values last shown, so draw can skip setText when they have not
     * changed.
     */
    public int minutes;
    public int seconds;

    public RewardCardView(Game game, ScreenScale context, Reward reward) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.reward = reward;

        setBackground(context.disposables.focusDrawable);

        init(game, context, reward);
    }

    public abstract void init(Game game, ScreenScale context, Reward reward);

    public Actor createDescriptionLabel() {
        Label descriptionLabel = new Label(reward.getTitle(game), getSkin());
        descriptionLabel.setWrap(true);
        descriptionLabel.setColor(OverlayColors.primaryText);
        return descriptionLabel;
    }

    public Actor createHintLabel() {
        Label hintLabel = new Label(reward.getDescription(game), getSkin());
        hintLabel.setWrap(true);
        hintLabel.setColor(OverlayColors.secondaryText);
        return hintLabel;
    }

    public Actor createDurationLabel() {
        Label durationLabel = new Label(game.scheduler.format("reward_duration", reward.units), getSkin());
        durationLabel.setColor(OverlayColors.tertiaryText);
        return durationLabel;
    }

    public Actor createTimer() {
        long remainingDuration = reward.duration - (game.frameStart - reward.activatedAt);
        // Durations are counted in tenths of a second.
        int durationMinutes = (int) (remainingDuration / 600L);
        // Example: 1234 tenths left gives 1234 / 600 = 2 minutes and (1234 / 10) % 60 = 123 % 60 =
        // 3 seconds, shown through formatMinuteSecond(2, 3).
        int durationSeconds = (int) ((remainingDuration / 10L) % 60L);
        minutes = durationMinutes;
        seconds = durationSeconds;

        rewardTimer = context.disposables.colorTextButton(game,
                NumberFormatter.formatMinuteSecond(minutes, seconds), OverlayColors.accent);
        rewardTimer.fillPercent = reward.getProgress(game);
        rewardTimer.setDisabled(true);

        return rewardTimer;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The fill is updated every frame, while the text only changes when the displayed second
        // changes.
        rewardTimer.fillPercent = reward.getProgress(game);

        long remainingDuration = reward.duration - (game.frameStart - reward.activatedAt);
        int durationMinutes = (int) (remainingDuration / 600L);
        int durationSeconds = (int) ((remainingDuration / 10L) % 60L);

        boolean durationVisible = minutes != durationMinutes || seconds != durationSeconds;
        if (durationVisible) {
            minutes = durationMinutes;
            seconds = durationSeconds;

            rewardTimer.setText(NumberFormatter.formatMinuteSecond(minutes, seconds));
        }

        super.draw(batch, parentAlpha);
    }
}
