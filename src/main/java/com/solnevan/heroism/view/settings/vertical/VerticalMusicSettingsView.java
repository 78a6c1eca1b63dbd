/*
 * Binds the portrait toggle-plus-slider view to music. The toggle sets whether music is enabled,
 * and the slider sets the music volume in the global game settings.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class VerticalMusicSettingsView extends VerticalBooleanAndSliderSettingView {
  VerticalMusicSettingsView(State state, ViewContext viewContext) {
    super(state, viewContext, state.sprites.getSprite("ITEM_MUSIC_TRUMPET"),
            "settings_view_title_music",
            "settings_view_status_active",
            "settings_view_status");
  }

  @Override
  protected int getSliderValue() {
    return getState().globalState.gameSettings.getMusicVolume();
  }

  @Override
  protected void setSliderValue(int value) {
    // The slider value goes straight to the music volume setting with no scaling in this class.
    getState().globalState.gameSettings.setMusicVolume(value);
  }

  @Override
  protected boolean getCurrentValue() {
    return getState().globalState.gameSettings.isMusicEnabled();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    getState().globalState.gameSettings.setMusicEnabled(value);
  }

  @Override
  protected String getSliderLabelKey() {
    // The volume title key is shared with the sound effects view.
    return "settings_view_volume_title";
  }
}
