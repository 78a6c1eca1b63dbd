/*
 * Handles the discard button on a reward card by passing the card's reward to the manager's
 * discardReward. It keeps no state apart from the card it serves.
 */
package app.rewards.purchased.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class DiscardRewardListener extends ChangeListener {
    public final RewardActionsView view;

    public DiscardRewardListener(RewardActionsView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        view.game.npcSystem.discardReward(view.reward);
    }
}
