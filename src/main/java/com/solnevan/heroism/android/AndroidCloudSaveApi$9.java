/*
 * Delivers the finished list of SaveMetadata to onItemsChanged on the UI thread; listSaveMetadata
 * posts it even when the list is empty.
 */
package com.solnevan.heroism.android;

import app.ui.item.listener.ItemListListener;

import java.util.List;

public class AndroidCloudSaveApi$9 implements Runnable {
    public final ItemListListener callback;
    public final List saves;

    public AndroidCloudSaveApi$9(final AndroidCloudSaveApi androidCloudSaveApi, final ItemListListener callback, final List saves) {
        this.callback = callback;
        this.saves = saves;
    }

    @Override
    public void run() {
        this.callback.onItemsChanged(this.saves);
    }
}
