/*
 * Binds the generic on/off row to the damage-text visibility flag in the global game settings,
 * using the red splat sprite from the effects sheet rather than the plain sprite-name lookup most
 * other rows use.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalDamageTextSettingView extends HorizontalBooleanSettingView {

    HorizontalDamageTextSettingView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.effectsSpritesheet.getSprite("Red Splat"),
                "settings_view_title_damage_text",
                "settings_view_status_active_damage_text",
                "settings_view_status_inactive_damage_text");
    }

    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isDamageTextVisible();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setDamageTextVisible(currentValue);
    }

}
