/*
 * Binds the portrait on/off view to the blood-visibility flag in the global game settings, with a
 * blood background sprite and its own localisation keys.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class VerticalBloodSettingView extends VerticalBooleanSettingView {
  VerticalBloodSettingView(State state, ViewContext viewContext) {
    super(state, viewContext, state.sprites.getSprite("BACKGROUND_BLOOD_00"),
            "settings_view_title_blood",
            "settings_view_status_active_blood",
            "settings_view_status_inactive_blood");
  }

  @Override
  protected boolean getCurrentValue() {
    // Reads straight from the shared gameSettings each time, so the view reflects changes made
    // anywhere else.
    return getState().globalState.gameSettings.isBloodVisible();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    getState().globalState.gameSettings.setBloodVisible(value);
  }
}
