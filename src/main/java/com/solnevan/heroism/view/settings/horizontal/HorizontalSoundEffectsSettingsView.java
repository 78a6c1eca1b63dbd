/*
 * Binds the toggle-plus-slider row to sound effects: the switch reads and writes whether sound
 * effects are enabled and the slider their volume, both in the global game settings, with a silver
 * bell sprite as the icon.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalSoundEffectsSettingsView extends HorizontalBooleanAndSliderSettingView {

    HorizontalSoundEffectsSettingsView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("ITEM_MUSIC_BELL_SILVER"),
                "settings_view_title_sound_effects",
                "settings_view_status_active",
                "settings_view_status");
    }

    @Override
    protected int getSliderValue() {
        return getState().globalState.gameSettings.getSoundEffectsVolume();
    }

    @Override
    protected void setSliderValue(int sliderValue) {
        getState().globalState.gameSettings.setSoundEffectsVolume(sliderValue);
    }

    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isSoundEffectsEnabled();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setSoundEffectsEnabled(currentValue);
    }

    @Override
    protected String getSliderLabelKey() {
        // Same key as the music row, so both audio sliders carry the same volume label; the status
        // keys above are the shared generic ones as well.
        return "settings_view_volume_title";
    }

}
