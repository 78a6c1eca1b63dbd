/*
 * Connects the generic on/off row to the blood-visibility flag in the global game settings,
 * choosing the blood background sprite and the language keys for the title and the two status
 * texts.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalBloodSettingView extends HorizontalBooleanSettingView {

    HorizontalBloodSettingView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("BACKGROUND_BLOOD_00"),
                "settings_view_title_blood",
                "settings_view_status_active_blood",
                "settings_view_status_inactive_blood");
    }

    /**
     * Reads and writes go straight through gameSettings; this view keeps no copy of the flag.
     */
    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isBloodVisible();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setBloodVisible(currentValue);
    }
}
