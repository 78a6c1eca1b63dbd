/*
 * Reports a failed cloud save on the UI thread. run casts the callback to
 * CloudSaveManager$RemoteSaveTask$SaveTaskListener, so any other ViewListener throws
 * ClassCastException. It logs the owning task's val$e with the error code, then fails that task
 * with the localized 'cloud_save_task_error_failed_to_save_to_cloud' text formatted with
 * errorCode.
 */
package com.solnevan.heroism.android;

import app.save2.SaveUtils;
import com.game.core.save.cloud.CloudSaveManager$RemoteSaveTask;
import com.game.core.save.cloud.CloudSaveManager$RemoteSaveTask$SaveTaskListener;
import app.ui.item.listener.ViewListener;

public class AndroidCloudSaveApi$5 implements Runnable {
    public final ViewListener callback;
    /**
     * Plain text from postSaveFailure, such as 'Save conflict', not a numeric code.
     */
    public final String errorCode;

    public AndroidCloudSaveApi$5(final AndroidCloudSaveApi androidCloudSaveApi, final ViewListener callback, final String errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        CloudSaveManager$RemoteSaveTask$SaveTaskListener listener = (CloudSaveManager$RemoteSaveTask$SaveTaskListener) this.callback;
        SaveUtils.logError("CloudSaveManager.createRemoteSaveTask() onCloudSaveFailed() Cloud save NOT saved. saveId="
                + listener.this$1.val$e + " errorCode=" + this.errorCode);
        CloudSaveManager$RemoteSaveTask task = listener.this$1;
        task.fail(task.this$0.game.localization.format("cloud_save_task_error_failed_to_save_to_cloud", this.errorCode));
    }
}
