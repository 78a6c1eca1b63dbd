/*
 * Handles the on-demand offering button in the rewards list. If the reward manager says an offer
 * can be made, it clears the old offers, generates new ones and switches to the offerings screen.
 * Otherwise it logs an error and stays where it is.
 */
package app.rewards.purchased.common;

import app.reward.RewardManager;
import app.save2.SaveUtils;
import app.game.ScreenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class GenerateOfferingsListener extends ChangeListener {
    public final RewardsListView view;

    public GenerateOfferingsListener(RewardsListView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        boolean success = false;
        RewardManager rewardManager = view.game.npcSystem;
        // The check is repeated here because RewardsListView.draw only updates the button's
        // visibility once per frame.
        if (rewardManager.canOfferReward()) {
            rewardManager.resetOffers();
            rewardManager.generateOffers();
            success = true;
        }

        if (success) {
            ScreenManager screenManager = view.screen;
            screenManager.switchTo(screenManager.offeringsScreen);
        } else {
            SaveUtils.logError("RewardsView failed to generate reward offerings on-demand.");
        }
    }
}
