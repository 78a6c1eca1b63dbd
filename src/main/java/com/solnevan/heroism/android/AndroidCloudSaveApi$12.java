/*
 * Hands a loaded CloudSave, game bytes plus its SaveMetadata, to onCloudSaveLoaded; loadSaveGame
 * posts it to the UI thread only after the contents were read without an IOException.
 */
package com.solnevan.heroism.android;

import app.cloud.save.task.CloudSave;
import app.ui.item.listener.ItemActionListener;

public class AndroidCloudSaveApi$12 implements Runnable {
    public final ItemActionListener callback;
    public final CloudSave snapshot;

    public AndroidCloudSaveApi$12(final AndroidCloudSaveApi androidCloudSaveApi, final ItemActionListener callback, final CloudSave snapshot) {
        this.snapshot = snapshot;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onCloudSaveLoaded(this.snapshot);
    }
}
