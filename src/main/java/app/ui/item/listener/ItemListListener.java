package app.ui.item.listener;

import app.cloud.save.task.SaveMetadata;

import java.util.List;

/**
 * Callback for item list events.
 */
public interface ItemListListener {
    /**
     * Receives the items as a list of save metadata entries.
     */
    void onItemsChanged(List<SaveMetadata> items);
    void onTextChanged(String s);
}
