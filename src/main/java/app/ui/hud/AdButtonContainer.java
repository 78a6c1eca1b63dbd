/*
 * Shows a chest button that opens the ad screen while a reward offer is available, for at most 200
 * frameStart units. isActive decides whether an ad should be offered and restarts the timer
 * whenever that decision flips. draw adds or removes the button only when the shown state changes.
 * When the button is hidden, draw clears the pending reward and resets the offers, so an offer
 * that times out is withdrawn.
 */
package app.ui.hud;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.reward.RewardManager;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;
import app.video.VideoState;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.android.AndroidAdvertisementController;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class AdButtonContainer extends Table implements Activatable {

    public final GameContext game;
    public final ScreenScale context;
    public final ScreenManager controller;
    public final boolean rightAligned;
    public boolean adShowing;
    public long lastChangeTime;
    public boolean buttonShown;

    public AdButtonContainer(GameContext game, ScreenScale context, ScreenManager controller, boolean rightAligned) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.controller = controller;
        this.rightAligned = rightAligned;
        lastChangeTime = game.frameStart;
        buttonShown = false;
    }

    @Override
    public boolean isActive() {
        boolean active = true;
        RewardManager loot = game.npcSystem;
        boolean adShouldBeShowing = false;
        // With the adOptions flag set, any offered reward is enough. Otherwise the video must not
        // be playing, settings must allow ads, a video must be loaded and ready, and an offer must
        // exist.
        if (loot.game.statsTracker.adOptions.enabled) {
            adShouldBeShowing = !loot.offeredRewards.isEmpty();
        } else {
            // platformFactory is cast to AndroidAdvertisementController, so this branch throws
            // ClassCastException with any other platform factory.
            if (((AndroidAdvertisementController) loot.game.platformFactory).isVideoPlaying()) {
                adShouldBeShowing = false;
            } else {
                adShouldBeShowing = loot.game.settings.options.adsAllowed
                        && ((AndroidAdvertisementController) loot.game.platformFactory).state == VideoState.VIDEO_LOADED_AND_READY
                        && !loot.offeredRewards.isEmpty();

            }
        }
        if (adShowing != adShouldBeShowing) {
            adShowing = adShouldBeShowing;
            lastChangeTime = game.frameStart;
        }
        // Example: offers appear at frameStart 500, so the button is active through 699 and
        // inactive from 700, even though adShouldBeShowing stays true.
        if (!adShowing || (game.frameStart - lastChangeTime) >= 200) {
            active = false;
        }
        return active;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean active = isActive();
        if (buttonShown != active) {
            buttonShown = active;
            clearChildren();
            if (buttonShown) {
                if (rightAligned) {
                    add(createAdButton()).padLeft(context.scaled(5));
                } else {
                    add(createAdButton()).padTop(context.scaled(5));
                }
            } else {
                RewardManager loot = game.npcSystem;
                loot.pendingReward = null;
                loot.resetOffers();
                // lastChangeTime now equals this frame, so if adShouldBeShowing is still true
                // after the reset, the next draw falls inside the 200-unit window and the button
                // appears again.
                lastChangeTime = game.frameStart;
            }
        }
        super.draw(batch, parentAlpha);
    }

    public final Button createAdButton() {
        Sprite buttonSprite = SpriteUtil.getChestSprite(game);
        SpriteImageButton btn = context.disposables.toggleButton(game, buttonSprite, false, true);
        btn.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                controller.switchTo(controller.adScreen);
            }
        });
        return btn;
    }
}
