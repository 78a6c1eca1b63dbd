/*
 * Reports a throwable raised while a save-list request was being started: run shows 'Exception
 * thrown. Message: ' plus its localized message, which reads 'null' when there is none, then logs
 * it.
 */
package com.solnevan.heroism.android;

import app.save2.SaveUtils;
import app.ui.item.listener.ItemListListener;

public class AndroidCloudSaveApi$11 implements Runnable {
    public final ItemListListener callback;
    public final Throwable error;

    public AndroidCloudSaveApi$11(final AndroidCloudSaveApi androidCloudSaveApi, final ItemListListener callback, final Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        this.callback.onTextChanged("Exception thrown. Message: " + this.error.getLocalizedMessage());
        SaveUtils.logErrorWithException("Failed to commit snapshot", this.error);
    }
}
