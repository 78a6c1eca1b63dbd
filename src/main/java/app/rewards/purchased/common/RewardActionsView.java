/*
 * Base table for a reward card with discard and activate actions. The constructor picks the
 * background from whether the reward is active, lets the subclass build the card in init, and then
 * records that state. Subclasses put the card together from the helper factories. Each draw then
 * keeps the background, the active badge and both buttons in step with the reward and with the
 * number of active rewards. The buttons carry listeners that act on this card's reward.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.reward.Reward;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.ui.FillTextButton;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Creates a single reward card
 */
public abstract class RewardActionsView extends Table {

    public final Game game;
    public final ScreenScale context;
    public final Reward reward;
    public TextButton activateButton;
    public TextButton discardButton;
    public FillTextButton rewardLabel;
    /**
     * Active state seen at the last draw; draw compares it with reward.active so it only updates
     * the visuals on a change.
     */
    public boolean wasActive;

    public RewardActionsView(Game game, ScreenScale context, Reward reward) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.reward = reward;

        setBackground(reward.active ? context.disposables.focusDrawable : context.disposables.flatDrawable);

        // init runs before wasActive is recorded. Subclasses must call createButtons in init,
        // because draw uses both buttons without a null check.
        init(game, context, reward);

        wasActive = reward.active;
    }

    public abstract void init(Game game, ScreenScale context, Reward reward);

    public Table createButtons() {
        Table actions = new Table(context.skin);
        actions.row();
        actions.add().expandX().fillX();

        String discardText = game.scheduler.strings.getText("reward_view_discard_button");
        discardButton = context.disposables.newTextButton(game, discardText == null ? "" : discardText);
        discardButton.addListener(new DiscardRewardListener(this));
        actions.add(discardButton);

        String activateText = game.scheduler.strings.getText("reward_view_activate_button");
        activateButton = context.disposables.newTextButton(game, activateText != null ? activateText : "");
        activateButton.addListener(new ActivateRewardListener(this));
        actions.add(activateButton).padLeft(context.scaled(5));
        return actions;
    }

    public Actor createActiveLabel() {
        String activeText = game.scheduler.strings.getText("reward_view_reward_active");
        rewardLabel = context.disposables.colorTextButton(game,
                activeText == null ? "" : activeText, OverlayColors.accent);
        rewardLabel.fillPercent = reward.active ? 100 : 0;
        rewardLabel.setDisabled(!reward.active);
        return rewardLabel;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean active = reward.active;
        boolean stateChanged = wasActive != active;
        if (stateChanged) {
            wasActive = active;

            ButtonSkin buttons = context.disposables;
            // On activation the badge is also made visible and its text is reset. The deactivate
            // branch does not hide the badge; it only empties and disables it.
            if (active) {
                setBackground(buttons.focusDrawable);

                if (rewardLabel != null) {
                    rewardLabel.setVisible(true);
                    rewardLabel.fillPercent = 100;
                    String activeText = game.scheduler.strings.getText("reward_view_reward_active");
                    rewardLabel.setText(activeText == null ? "" : activeText);
                    rewardLabel.setDisabled(false);
                }
            } else {
                setBackground(buttons.flatDrawable);

                if (rewardLabel != null) {
                    rewardLabel.fillPercent = 0;
                    rewardLabel.setDisabled(true);
                }
            }
        }

        // Button states are recomputed every frame, not only on a change, because the active count
        // depends on other cards. Example: with 4 rewards active, activate stays disabled on every
        // inactive card, and discard is enabled only on active ones.
        int totalActiveRewards = game.npcSystem.activeRewards.size();
        boolean atMaxRewards = totalActiveRewards >= 4;
        discardButton.setDisabled(!active);
        activateButton.setDisabled(active || atMaxRewards);

        super.draw(batch, parentAlpha);
    }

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
}
