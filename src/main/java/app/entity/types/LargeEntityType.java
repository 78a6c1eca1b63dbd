/*
 * Supplies an object cache whose entries are new ItemInstance objects, with an initial size and
 * growth step of 150 each.
 */
package app.entity.types;

import app.item.loot.ItemInstance;
import app.pool.ObjectCache;
import app.pool.Poolable;

public class LargeEntityType extends ObjectCache {
    @Override
    public Poolable createEntry() {
        return new ItemInstance();
    }

    @Override
    public int growStep() {
        return 150;
    }

    @Override
    public int initialSize() {
        return 150;
    }
}
