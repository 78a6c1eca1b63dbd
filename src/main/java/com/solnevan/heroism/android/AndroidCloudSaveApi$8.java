/*
 * Fails a clear request on the UI thread; postClearFailure creates it. run casts the callback to
 * the clear task's listener and logs saveId with the error text. It then fails the outer
 * ClearSaveTask with the 'cloud_save_task_error_failed_to_clear_save_from_cloud' string, formatted
 * with error and looked up through the task's manager, game and localization.
 */
package com.solnevan.heroism.android;

import app.save2.SaveUtils;
import app.cloud.save.task.ClearSaveTask;
import app.cloud.save.task.ClearSaveTask$ClearSaveTaskListener;
import app.ui.item.listener.ItemSelectListener;

public class AndroidCloudSaveApi$8 implements Runnable {
    public final ItemSelectListener callback;
    public final String saveId;
    public final String error;

    public AndroidCloudSaveApi$8(final AndroidCloudSaveApi androidCloudSaveApi, final ItemSelectListener callback, final String saveId, final String error) {
        this.callback = callback;
        this.saveId = saveId;
        this.error = error;
    }

    @Override
    public void run() {
        ClearSaveTask$ClearSaveTaskListener listener = (ClearSaveTask$ClearSaveTaskListener) this.callback;
        SaveUtils.logInfo("CloudSaveManager.createClearSaveTask() onCloudSaveClearFail() saveId=" + this.saveId + " Error: " + this.error);
        ClearSaveTask task = listener.this$0;
        task.fail(task.manager.game.localization.format("cloud_save_task_error_failed_to_clear_save_from_cloud", this.error));
    }
}
