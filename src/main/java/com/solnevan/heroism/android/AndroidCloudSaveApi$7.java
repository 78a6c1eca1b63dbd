/*
 * Signals a finished clear on the UI thread. run casts the callback to
 * ClearSaveTask$ClearSaveTaskListener, which throws ClassCastException for any other
 * ItemSelectListener, logs saveId and completes the outer ClearSaveTask. It is posted only from
 * the nested handler in AndroidCloudSaveApi$1.
 */
package com.solnevan.heroism.android;

import app.save2.SaveUtils;
import app.cloud.save.task.ClearSaveTask$ClearSaveTaskListener;
import app.ui.item.listener.ItemSelectListener;

public class AndroidCloudSaveApi$7 implements Runnable {
    public final ItemSelectListener callback;
    public final String saveId;

    public AndroidCloudSaveApi$7(final AndroidCloudSaveApi androidCloudSaveApi, final ItemSelectListener callback, final String saveId) {
        this.callback = callback;
        this.saveId = saveId;
    }

    @Override
    public void run() {
        ClearSaveTask$ClearSaveTaskListener listener = (ClearSaveTask$ClearSaveTaskListener) this.callback;
        SaveUtils.logInfo("CloudSaveManager.createClearSaveTask() onCloudSaveCleared() saveId=" + this.saveId);
        listener.this$0.complete();
    }
}
