/*
 * Binds the toggle-plus-slider row to music: the switch controls whether music is enabled and the
 * slider sets music volume, both in the global game settings. The status keys are the generic
 * ones, and the slider label key is the same as the sound-effects row, so both audio rows show
 * identical status and volume wording.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalMusicSettingsView extends HorizontalBooleanAndSliderSettingView {

    HorizontalMusicSettingsView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("ITEM_MUSIC_TRUMPET"),
                "settings_view_title_music",
                "settings_view_status_active",
                "settings_view_status");
    }

    @Override
    protected int getSliderValue() {
        return getState().globalState.gameSettings.getMusicVolume();
    }

    @Override
    protected void setSliderValue(int sliderValue) {
        getState().globalState.gameSettings.setMusicVolume(sliderValue);
    }

    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isMusicEnabled();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setMusicEnabled(currentValue);
    }

    @Override
    protected String getSliderLabelKey() {
        return "settings_view_volume_title";
    }

}
