/*
 * Binds the portrait toggle-plus-slider view to the mini map settings. The toggle drives mini map
 * visibility and the slider drives its opacity, both stored in the global game settings. The icon
 * comes from SpriteUtil rather than a fixed sprite name.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class VerticalMiniMapSettingView extends VerticalBooleanAndSliderSettingView {
  VerticalMiniMapSettingView(State state, ViewContext viewContext) {
    super(state, viewContext, SpriteUtil.getMapSprite(state),
            "settings_view_title_mini_map_visible",
            "settings_view_status_active_mini_map_visible",
            "settings_view_status_inactive_mini_map_visible");
  }

  @Override
  protected int getSliderValue() {
    // The opacity is passed through as the settings store it, an int, with no conversion here.
    return getState().globalState.gameSettings.getMiniMapOpacity();
  }

  @Override
  protected void setSliderValue(int value) {
    getState().globalState.gameSettings.setMiniMapOpacity(value);
  }

  @Override
  protected boolean getCurrentValue() {
    return getState().globalState.gameSettings.isMiniMapVisible();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    getState().globalState.gameSettings.setMiniMapVisible(value);
  }

  @Override
  protected String getSliderLabelKey() {
    // This slider title key is specific to the mini map, whereas the audio views share a volume
    // key.
    return "settings_view_slider_title_mini_map_opacity";
  }
}
