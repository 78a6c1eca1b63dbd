/*
 * Binds the portrait on/off view to the gore-visibility flag in the global game settings, with a
 * flesh sprite and gore-specific localisation keys.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class VerticalGoreSettingView extends VerticalBooleanSettingView {
  VerticalGoreSettingView(State state, ViewContext viewContext) {
    super(state, viewContext, state.sprites.getSprite("ITEM_FLESH_RIBCAGE"),
            "settings_view_title_gore",
            "settings_view_status_active_gore",
            "settings_view_status_inactive_gore");
  }

  @Override
  protected boolean getCurrentValue() {
    return getState().globalState.gameSettings.isGoreVisible();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    // The toggle writes into the shared gameSettings at once.
    getState().globalState.gameSettings.setGoreVisible(value);
  }
}
