/*
 * Callback interface with one notification for success and one for exit.
 */
package com.solnevan.heroism.model.ads;

public interface AdvertisementCallback {

    void onSuccess();
    void onExit();

}
