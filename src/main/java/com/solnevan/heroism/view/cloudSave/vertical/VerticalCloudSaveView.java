/*
 * Portrait variant of CloudSaveView that overrides only the factory hook, so the periodic cloud
 * sync toggle is built as the vertical setting row.
 */
package com.solnevan.heroism.view.cloudSave.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.cloudSave.common.CloudSaveView;

class VerticalCloudSaveView extends CloudSaveView {

    VerticalCloudSaveView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected Actor createPeriodicCloudSyncSettingView(State state, ViewContext viewContext) {
        return new VerticalPeriodicSyncSettingView(state, viewContext);
    }

}
