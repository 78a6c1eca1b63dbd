/*
 * Vertical on/off row for periodic cloud sync. The base boolean view gets the cloud save sprite
 * and the title and enabled/disabled status language keys. Reads and writes go to the periodic
 * sync flag in the game settings of global state.
 */
package com.solnevan.heroism.view.cloudSave.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.settings.vertical.VerticalBooleanSettingView;

public class VerticalPeriodicSyncSettingView extends VerticalBooleanSettingView {

    VerticalPeriodicSyncSettingView(State state, ViewContext viewContext) {
        super(state, viewContext,
                SpriteUtil.getCloudSaveSprite(state),
                "settings_view_title_periodic_cloud_sync",
                "settings_view_status_periodic_cloud_sync_enabled",
                "settings_view_status_periodic_cloud_sync_disabled");
    }

    @Override
    protected boolean getCurrentValue() {
        // Fetches the flag from the game settings each time; the view stores no copy.
        return getState().globalState.gameSettings.isPeriodicCloudSyncEnabled();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        // The change lands directly in the game settings in global state and is visible to every
        // other reader of the flag.
        getState().globalState.gameSettings.setPeriodicCloudSyncEnabled(currentValue);
    }

}
