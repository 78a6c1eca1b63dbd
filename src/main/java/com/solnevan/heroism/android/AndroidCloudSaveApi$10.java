/*
 * Carries one error message for a save-list request to the UI thread, where run hands it to
 * onTextChanged; postListFailure builds it with the sender's activity.
 */
package com.solnevan.heroism.android;

import app.ui.item.listener.ItemListListener;

public class AndroidCloudSaveApi$10 implements Runnable {
    public final ItemListListener callback;
    public final String message;

    public AndroidCloudSaveApi$10(final AndroidCloudSaveApi androidCloudSaveApi, final ItemListListener callback, final String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        this.callback.onTextChanged(this.message);
    }
}
