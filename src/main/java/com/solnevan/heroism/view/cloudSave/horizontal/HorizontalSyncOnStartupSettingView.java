/*
 * Horizontal on/off row for the cloud-sync-on-startup flag, marked deprecated. It gives the base
 * boolean view the cloud save sprite and this flag's title and status language keys. Its get and
 * set hooks map onto the startup sync flag in the game settings.
 */
package com.solnevan.heroism.view.cloudSave.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.settings.horizontal.HorizontalBooleanSettingView;

@Deprecated
public class HorizontalSyncOnStartupSettingView extends HorizontalBooleanSettingView {

    HorizontalSyncOnStartupSettingView(State state, ViewContext viewContext) {
        super(state, viewContext,
                SpriteUtil.getCloudSaveSprite(state),
                "settings_view_title_cloud_sync_on_startup",
                "settings_view_status_cloud_sync_on_startup_enabled",
                "settings_view_status_cloud_sync_on_startup_disabled");
    }

    @Override
    protected boolean getCurrentValue() {
        // Reads the startup sync flag from the game settings on every call rather than caching it.
        return getState().globalState.gameSettings.isCloudSyncOnStartup();
    }

    @Override
    protected void setCurrentValue(boolean currentValue) {
        // Stores the new value in the game settings in global state, where every reader of this
        // flag sees it.
        getState().globalState.gameSettings.setCloudSyncOnStartup(currentValue);
    }

}
