/*
 * Binds the generic on/off row to the pan-arrows visibility flag in the global game settings,
 * using a small gamepad sprite as its icon and pan-arrow language keys for the title and both
 * status texts.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalPanArrowsSettingView extends HorizontalBooleanSettingView {

    HorizontalPanArrowsSettingView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("MISC_TRANSPARENT_GAMEPAD_MINI_1"),
                "settings_view_title_pan_arrows",
                "settings_view_status_active_pan_arrows",
                "settings_view_status_inactive_pan_arrows");
    }

    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isPanArrowsVisible();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setPanArrowsVisible(currentValue);
    }
}
