/*
 * Binds the generic on/off row to the gore-visibility flag in the global game settings, with a
 * ribcage item sprite as the icon and gore-specific language keys for the title and both status
 * texts.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalGoreSettingView extends HorizontalBooleanSettingView {

    HorizontalGoreSettingView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("ITEM_FLESH_RIBCAGE"),
                "settings_view_title_gore",
                "settings_view_status_active_gore",
                "settings_view_status_inactive_gore");
    }

    @Override
    protected boolean getCurrentValue() {
        return getState().globalState.gameSettings.isGoreVisible();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        getState().globalState.gameSettings.setGoreVisible(currentValue);
    }
}
