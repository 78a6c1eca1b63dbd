/*
 * Holds the player's adjustable options as plain fields that start at the defaults declared here.
 * Most setters only store the value, with two exceptions: the ambient brightness setter also
 * pushes the new value to TileLighting, and the screen rotation setter maps any out-of-range code
 * back to dynamic. Percent-style values are stored as whole numbers and turned into 0-based
 * fractions by the fraction getters, which divide by 100. onSaveLoad reads the stored rotation
 * code and applies it through a ScreenRotationController.
 */
package com.solnevan.heroism;

import com.solnevan.heroism.lighting.TileLighting;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.ScreenRotationController;

/**
 * Game settings object holding the state of the global level settings.
 */
public class GameSettings {

    /**
     * Volume, brightness and opacity defaults are whole percentages, since their consumers divide
     * them by 100; the reward offering delay is a count of minutes.
     */
    public static final int DEFAULT_SOUND_EFFECTS_VOLUME_PERCENT = 50;
    public static final int DEFAULT_MUSIC_VOLUME_PERCENT = 50;
    public static final int DEFAULT_AMBIENT_BRIGHTNESS = 35;
    public static final int DEFAULT_MINI_MAP_OPACITY = 25;
    public static final int DEFAULT_REWARD_OFFERING_DELAY_MINUTES = 5;

    /**
     * Rotation codes stored in screenRotationSetting; the setter accepts only 0 to 2, and
     * onSaveLoad switches on these same three values.
     */
    public static final int SCREEN_ROTATION_DYNAMIC = 0;
    public static final int SCREEN_ROTATION_VERTICAL = 1;
    public static final int SCREEN_ROTATION_HORIZONTAL = 2;

    private boolean infoTextVisible = true;
    private boolean panArrowsVisible = true;
    private boolean bloodVisible = true;
    private boolean goreVisible = true;
    private boolean miniMapVisible = true;
    private int miniMapOpacity = DEFAULT_MINI_MAP_OPACITY;
    private boolean damageTextVisible = true;
    private boolean rewardOfferingsEnabled = true;
    private int rewardOfferingDelayMinutes = DEFAULT_REWARD_OFFERING_DELAY_MINUTES;
    private boolean cloudSyncOnStartup = false;
    private boolean periodicCloudSyncEnabled = false;
    /**
     * Always one of the SCREEN_ROTATION_* codes when set through setScreenRotationSetting.
     */
    private int screenRotationSetting = SCREEN_ROTATION_DYNAMIC;

    private boolean soundEffectsEnabled = true;
    private boolean musicEnabled = true;
    private int soundEffectsVolume = DEFAULT_SOUND_EFFECTS_VOLUME_PERCENT;
    private int musicVolume = DEFAULT_MUSIC_VOLUME_PERCENT;
    private int ambientBrightness = DEFAULT_AMBIENT_BRIGHTNESS;
    private boolean dynamicLightingEnabled = true;

    public boolean isInfoTextVisible() {
        return infoTextVisible;
    }

    public void setInfoTextVisible(boolean infoTextVisible) {
        this.infoTextVisible = infoTextVisible;
    }

    public boolean isPanArrowsVisible() {
        return panArrowsVisible;
    }

    public void setPanArrowsVisible(boolean panArrowsVisible) {
        this.panArrowsVisible = panArrowsVisible;
    }

    public boolean isBloodVisible() {
        return bloodVisible;
    }

    public void setBloodVisible(boolean bloodVisible) {
        this.bloodVisible = bloodVisible;
    }

    public boolean isGoreVisible() {
        return goreVisible;
    }

    public void setGoreVisible(boolean goreVisible) {
        this.goreVisible = goreVisible;
    }

    public boolean isDamageTextVisible() {
        return damageTextVisible;
    }

    public void setDamageTextVisible(boolean damageTextVisible) {
        this.damageTextVisible = damageTextVisible;
    }

    public boolean isMiniMapVisible() { return miniMapVisible; }

    public void setMiniMapVisible(boolean miniMapVisible) { this.miniMapVisible = miniMapVisible; }

    public int getMiniMapOpacity() { return miniMapOpacity; }

    /**
     * Divides the stored percent by 100 with no clamping, so the default 25 gives 0.25.
     */
    public float getMiniMapOpacityFraction() {
        return (float)miniMapOpacity / 100.0f;
    }

    public void setMiniMapOpacity(int miniMapOpacity) { this.miniMapOpacity = miniMapOpacity; }

    public boolean isDynamicLightingEnabled() {
        return dynamicLightingEnabled;
    }

    public void setDynamicLightingEnabled(boolean dynamicLightingEnabled) {
        this.dynamicLightingEnabled = dynamicLightingEnabled;
    }

    public boolean isSoundEffectsEnabled() {
        return soundEffectsEnabled;
    }

    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        this.soundEffectsEnabled = soundEffectsEnabled;
    }

    public boolean isMusicEnabled() {
        return musicEnabled;
    }

    public void setMusicEnabled(boolean musicEnabled) {
        this.musicEnabled = musicEnabled;
    }

    public int getSoundEffectsVolume() {
        return soundEffectsVolume;
    }

    /**
     * Same percent-to-fraction rule as the other fraction getters: the default 50 gives 0.5.
     */
    public float getSoundEffectsVolumeFraction() {
        return (float)soundEffectsVolume / 100.0f;
    }

    public void setSoundEffectsVolume(int soundEffectsVolume) {
        this.soundEffectsVolume = soundEffectsVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public float getMusicVolumeFraction() {
        return (float)musicVolume / 100.0f;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getAmbientBrightness() { return ambientBrightness; }

    /**
     * Stores the percent and then hands TileLighting the matching fraction, so 35 becomes 0.35f.
     * The field initializer does not go through this setter, so the lighting code learns of the
     * default only when this method is called explicitly.
     */
    public void setAmbientBrightness(int ambientBrightness) {
        this.ambientBrightness = ambientBrightness;
        TileLighting.onBrightnessSettingsChanged(((float)ambientBrightness) / 100f);
    }

    public boolean isCloudSyncOnStartup() {
        return cloudSyncOnStartup;
    }

    public void setCloudSyncOnStartup(boolean cloudSyncOnStartup) {
        this.cloudSyncOnStartup = cloudSyncOnStartup;
    }

    public boolean isPeriodicCloudSyncEnabled() {
        return periodicCloudSyncEnabled;
    }

    public void setPeriodicCloudSyncEnabled(boolean periodicCloudSyncEnabled) {
        this.periodicCloudSyncEnabled = periodicCloudSyncEnabled;
    }

    public boolean isRewardOfferingsEnabled() {
        return rewardOfferingsEnabled;
    }

    public void setRewardOfferingsEnabled(boolean rewardOfferingsEnabled) {
        this.rewardOfferingsEnabled = rewardOfferingsEnabled;
    }

    public int getRewardOfferingDelayMinutes() { return rewardOfferingDelayMinutes; }

    public void setRewardOfferingDelayMinutes(int rewardOfferingDelayMinutes) {
        this.rewardOfferingDelayMinutes = rewardOfferingDelayMinutes;
    }

    public int getScreenRotationSetting() {
        return screenRotationSetting;
    }

    public void setScreenRotationSetting(int screenRotationSetting) {
        this.screenRotationSetting = screenRotationSetting;

        // The code is assigned first and then checked, so any value below 0 or above 2 falls back
        // to dynamic; for example, 5 is stored as 0.
        if ((0 > this.screenRotationSetting) || (this.screenRotationSetting > 2)) {
            this.screenRotationSetting = SCREEN_ROTATION_DYNAMIC;
        }
    }

    /**
     * Applies the stored rotation code to the device view through the controller. It does nothing
     * when the controller reports that rotation is unsupported, and the stored setting is left
     * unchanged either way.
     */
    public void onSaveLoad(ScreenRotationController screenRotationController) {
        if (screenRotationController.isScreenRotationSupported()) {
            switch (screenRotationSetting) {
                case SCREEN_ROTATION_DYNAMIC:
                    screenRotationController.setScreenToSensor();
                    break;
                case SCREEN_ROTATION_VERTICAL:
                    screenRotationController.setScreenToVerticalOnly();
                    break;
                case SCREEN_ROTATION_HORIZONTAL:
                    screenRotationController.setScreenToHorizontalOnly();
                    break;
                // Reached only if the field holds a code outside 0 to 2. In that case it logs the
                // value and uses sensor-driven rotation, the same fallback the setter uses.
                default:
                    Log.error("GameSettings.onSaveLoad() Invalid screen rotation setting: " + screenRotationSetting);
                    screenRotationController.setScreenToSensor();
                    break;
            }
        }
    }
}
