/*
 * Delivers a load error text to onSelected on the UI thread; postLoadFailure and the Throwable
 * handler in loadSaveGame both create it.
 */
package com.solnevan.heroism.android;

import app.ui.item.listener.ItemActionListener;

public class AndroidCloudSaveApi$13 implements Runnable {
    public final ItemActionListener callback;
    public final String message;

    public AndroidCloudSaveApi$13(final AndroidCloudSaveApi androidCloudSaveApi, final ItemActionListener callback, final String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        this.callback.onSelected(this.message);
    }
}
