/*
 * Reports a committed cloud save on the UI thread: run casts the callback to the remote save
 * task's listener, logs the saveId taken from the committed metadata, and completes that task.
 * AndroidCloudSaveApi$2 creates it only when the commit returns non-null metadata.
 */
package com.solnevan.heroism.android;

import app.save2.SaveUtils;
import com.game.core.save.cloud.CloudSaveManager$RemoteSaveTask$SaveTaskListener;
import app.cloud.save.task.SaveMetadata;
import app.ui.item.listener.ViewListener;

public class AndroidCloudSaveApi$6 implements Runnable {
    public final ViewListener callback;
    public final SaveMetadata saveGame;

    public AndroidCloudSaveApi$6(final AndroidCloudSaveApi androidCloudSaveApi, final ViewListener callback, final SaveMetadata saveGame) {
        this.callback = callback;
        this.saveGame = saveGame;
    }

    @Override
    public void run() {
        CloudSaveManager$RemoteSaveTask$SaveTaskListener listener = (CloudSaveManager$RemoteSaveTask$SaveTaskListener) this.callback;
        SaveUtils.logInfo("CloudSaveManager.createRemoteSaveTask() onCloudSaveSuccess() saveId=" + this.saveGame.saveId);
        listener.this$1.complete();
    }
}
