/*
 * Handles the activate button on a reward card. If the card's reward is not already in the
 * manager's active list, it adds the reward, bumps the manager's counters, applies the reward to
 * the game, refreshes the modifiers and posts a granted notice to the message log. A null reward
 * does nothing, and a reward that is already active only writes a duplicate line to the log.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.ui.log.MessageLog;
import app.reward.Reward;
import app.reward.RewardManager;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ActivateRewardListener extends ChangeListener {
    public final RewardActionsView view;

    public ActivateRewardListener(RewardActionsView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        RewardManager rewardManager = view.game.npcSystem;
        Reward reward = view.reward;
        if (reward != null) {
            // There is no cap check here; the limit of active rewards is kept by
            // RewardActionsView.draw, which disables the activate button.
            if (rewardManager.activeRewards.contains(reward)) {
                LayoutUtil.appendAndLog(LayoutUtil.newBuilder("RewardManager.activateReward() duplicate reward: "),
                        reward.name);
            } else {
                rewardManager.activeRewards.add(reward);
                // RewardsListView.draw watches changeCount, so this increment makes the list
                // rebuild on its next frame.
                rewardManager.changeCount++;
                rewardManager.activationCount++;
                reward.apply(rewardManager.game);
                rewardManager.game.modifiers.update();
                Game game = rewardManager.game;
                MessageLog messageLog = game.messageLog;
                String message = game.scheduler.strings.getText("notification_reward_granted");
                messageLog.addMessage(message == null ? "" : message);
            }
        }
    }
}
