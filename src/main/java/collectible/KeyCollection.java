/*
 * Holds key items and indexes them by keyId, so containsId answers without scanning the list;
 * clearItems empties both.
 */
package collectible;

import app.keys.KeyItem;

import java.util.HashMap;
import java.util.Map;

public class KeyCollection extends Collection2<Collectible> {

    public final Map<Long, KeyItem> identifiedById = new HashMap<>();

    public KeyCollection(CollectionManager manager, String titleKey, String spriteName) {
        super(manager, titleKey, spriteName);
    }

    /**
     * Casts to KeyItem, so any other collectible throws here; a repeated keyId replaces the
     * earlier map entry.
     */
    @Override
    public void addItem(Collectible item) {
        KeyItem keyItem = (KeyItem) item;
        super.addItem(keyItem);
        identifiedById.put(keyItem.keyId, keyItem);
    }

    public void registerItem(KeyItem keyItem) {
        super.addItem(keyItem);
        identifiedById.put(keyItem.keyId, keyItem);
    }

    @Override
    public void clearItems() {
        super.clearItems();
        identifiedById.clear();
    }

    /**
     * Keys never make a collection affordable.
     */
    @Override
    public boolean hasAffordable(double xp) {
        return false;
    }

    public boolean containsId(Long keyId) {
        return identifiedById.containsKey(keyId);
    }
}
