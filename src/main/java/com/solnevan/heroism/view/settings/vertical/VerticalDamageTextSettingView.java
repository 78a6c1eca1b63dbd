/*
 * Binds the portrait on/off view to the damage-text visibility flag in the global game settings,
 * with a splat sprite and damage-text localisation keys.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class VerticalDamageTextSettingView extends VerticalBooleanSettingView {
  VerticalDamageTextSettingView(State state, ViewContext viewContext) {
    // Unlike most siblings, the sprite comes from effectsSpritesheet by name, not from
    // state.sprites.getSprite.
    super(state, viewContext, state.sprites.effectsSpritesheet.getSprite("Red Splat"),
            "settings_view_title_damage_text",
            "settings_view_status_active_damage_text",
            "settings_view_status_inactive_damage_text");
  }

  @Override
  protected boolean getCurrentValue() {
    return getState().globalState.gameSettings.isDamageTextVisible();
  }

  @Override
  protected void setCurrentValue(boolean value) {
    getState().globalState.gameSettings.setDamageTextVisible(value);
  }
}
