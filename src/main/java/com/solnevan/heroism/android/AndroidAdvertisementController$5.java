/*
 * Forwards an accepted reward to the controller's RewardManager listener; when no listener is set,
 * the event is dropped.
 */
package com.solnevan.heroism.android;

public class AndroidAdvertisementController$5 implements Runnable {

    public final AndroidAdvertisementController controller;

    public AndroidAdvertisementController$5(AndroidAdvertisementController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.listener != null) {
            controller.listener.onRewardAccepted();
        }
    }
}
