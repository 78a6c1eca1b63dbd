/*
 * Shows the controller's stored rewarded ad if it is loaded and ready; otherwise it logs the state
 * and requests a new load.
 */
package com.solnevan.heroism.android;

import app.video.VideoState;
import app.save2.SaveUtils;

public class AndroidAdvertisementController$2 implements Runnable {

    public final AndroidAdvertisementController controller;

    public AndroidAdvertisementController$2(AndroidAdvertisementController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.rewardedAd != null) {
            if (controller.state == VideoState.VIDEO_LOADED_AND_READY) {
                controller.rewardedAd.c(controller.activity,
                    controller);
                // PLAYING is set right after the call, so a second run before dismissal falls into
                // the error branch.
                controller.state = VideoState.VIDEO_PLAYING;
            } else {
                SaveUtils.logError("AndroidAdvertisementController.showVideo() ad not loaded and ready. state=" + controller.state);
                // If a load is already running, loadRewardedVideoAd returns at its guard, so this
                // adds no duplicate request.
                controller.loadRewardedVideoAd();
            }
        } else {
            SaveUtils.logError("AndroidAdvertisementController.showVideo() rewarded ad is null in the runnable.  state=" + controller.state);
            controller.loadRewardedVideoAd();
        }
    }
}
