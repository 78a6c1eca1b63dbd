/*
 * Lists the video phases: loading, loaded and ready, playing, failed to load, or idle.
 */
package com.solnevan.heroism.model.ads;

public enum AdvertisementState {

    VIDEO_LOADING,
    VIDEO_LOADED_AND_READY,
    VIDEO_PLAYING,
    VIDEO_FAILED_TO_LOAD,

    IDLE

}
