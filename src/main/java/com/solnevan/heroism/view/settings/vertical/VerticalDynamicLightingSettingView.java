package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

/**
 * Binds the portrait on/off view to the dynamic-lighting flag in the global game settings, using a
 * white flash sprite and dynamic-lighting localisation keys.
 */
public class VerticalDynamicLightingSettingView extends VerticalBooleanSettingView {
  VerticalDynamicLightingSettingView(State state, ViewContext viewContext) {
    super(state, viewContext, state.sprites.getSprite("MONSTER_ELEMENTAL_FLASH_WHITE"),
            "settings_view_title_dynamic_lighting",
            "settings_view_status_active_dynamic_lighting",
            "settings_view_status_inactive_dynamic_lighting");
  }

  @Override
  protected boolean getCurrentValue() {
    return getState().globalState.gameSettings.isDynamicLightingEnabled();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    // The write goes straight into the shared gameSettings, with no extra step here.
    getState().globalState.gameSettings.setDynamicLightingEnabled(value);
  }
}
