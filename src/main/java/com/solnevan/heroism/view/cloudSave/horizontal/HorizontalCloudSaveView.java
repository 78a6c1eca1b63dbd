/*
 * Landscape variant of CloudSaveView whose only change is the factory hook, so the periodic cloud
 * sync toggle is built as the horizontal setting row.
 */
package com.solnevan.heroism.view.cloudSave.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.cloudSave.common.CloudSaveView;

class HorizontalCloudSaveView extends CloudSaveView {

    HorizontalCloudSaveView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected Actor createPeriodicCloudSyncSettingView(State state, ViewContext viewContext) {
        return new HorizontalPeriodicSyncSettingView(state, viewContext);
    }

}
