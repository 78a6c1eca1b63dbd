/*
 * Callback interface for a selected mode and for viewing a chosen cloud save.
 */
package app.ui.item.listener;

import app.cloud.save.task.CloudSave;

/**
 * Callback for item actions.
 */
public interface ItemActionListener {
    void onSelected(String mode);
    void onViewSelected(CloudSave cloud);
}
