/*
 * Binds the portrait on/off view to the pan-arrows visibility flag in the global game settings,
 * using a gamepad sprite and pan-arrow localisation keys.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class VerticalPanArrowsSettingView extends VerticalBooleanSettingView {
  VerticalPanArrowsSettingView(State state, ViewContext viewContext) {
    super(state, viewContext, state.sprites.getSprite("MISC_TRANSPARENT_GAMEPAD_MINI_1"),
            "settings_view_title_pan_arrows",
            "settings_view_status_active_pan_arrows",
            "settings_view_status_inactive_pan_arrows");
  }

  @Override
  protected boolean getCurrentValue() {
    return getState().globalState.gameSettings.isPanArrowsVisible();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    // Writes the flag straight into the shared gameSettings.
    getState().globalState.gameSettings.setPanArrowsVisible(value);
  }
}
