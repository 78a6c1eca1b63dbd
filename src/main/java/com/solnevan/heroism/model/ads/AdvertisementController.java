/*
 * Controls video playback: takes a callback, reports state and error text, and reloads and shows
 * video.
 */
package com.solnevan.heroism.model.ads;

import com.solnevan.heroism.State;

public interface AdvertisementController {

    void setCallback(AdvertisementCallback callback);

    void onUserResume();

    AdvertisementState getAdvertisementState();
    String getErrorMessage(State state);

    void reloadVideo();
    void showVideo();

    boolean isVideoPlaying();

}
