/*
 * Binds the generic on/off row to the dynamic lighting switch in the global game settings,
 * supplying a white elemental flash sprite as the icon and the title and status language keys.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalDynamicLightingSettingView extends HorizontalBooleanSettingView {

    HorizontalDynamicLightingSettingView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("MONSTER_ELEMENTAL_FLASH_WHITE"),
                "settings_view_title_dynamic_lighting",
                "settings_view_status_active_dynamic_lighting",
                "settings_view_status_inactive_dynamic_lighting");
    }

    /**
     * No state is cached here; each read and write goes to gameSettings.
     */
    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isDynamicLightingEnabled();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setDynamicLightingEnabled(currentValue);
    }

}
