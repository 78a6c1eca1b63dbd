/*
 * Handles the retry button on the ad error panel by asking the Android ad controller to load a
 * rewarded video again. It skips the request when the stats tracker says ads have been removed.
 */
package app.rewards.purchased.common;

import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.android.AndroidAdvertisementController;

public class RetryAdListener extends ChangeListener {
    public final RewardsAdErrorView view;

    public RetryAdListener(RewardsAdErrorView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        Game game = view.game.npcSystem.game;
        if (!game.statsTracker.adState.adsRemoved) {
            AndroidAdvertisementController ads = (AndroidAdvertisementController) game.platformFactory;
            ads.loadRewardedVideoAd();
        }
    }
}
