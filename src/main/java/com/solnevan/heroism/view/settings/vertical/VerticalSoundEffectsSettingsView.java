/*
 * Binds the portrait toggle-plus-slider view to sound effects. The toggle sets whether sound
 * effects are enabled, and the slider sets their volume in the global game settings. It uses a
 * bell sprite and shares its status and volume label keys with the music view.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class VerticalSoundEffectsSettingsView extends VerticalBooleanAndSliderSettingView {
  VerticalSoundEffectsSettingsView(State state, ViewContext viewContext) {
    super(state, viewContext, state.sprites.getSprite("ITEM_MUSIC_BELL_SILVER"),
            "settings_view_title_sound_effects",
            "settings_view_status_active",
            "settings_view_status");
  }

  @Override
  protected int getSliderValue() {
    // Returns the stored sound effects volume unchanged, and the base class feeds it to the
    // slider.
    return getState().globalState.gameSettings.getSoundEffectsVolume();
  }

  @Override
  protected void setSliderValue(int value) {
    // Each slider value goes straight to the sound effects volume setting.
    getState().globalState.gameSettings.setSoundEffectsVolume(value);
  }

  @Override
  protected boolean getCurrentValue() {
    // The enabled flag is kept apart from the volume, so turning sound off does not change the
    // slider value.
    return getState().globalState.gameSettings.isSoundEffectsEnabled();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    getState().globalState.gameSettings.setSoundEffectsEnabled(value);
  }

  @Override
  protected String getSliderLabelKey() {
    return "settings_view_volume_title";
  }
}
