/*
 * Supplies a loot factory whose pool entries are new ItemDrop objects, with an initial size of 10
 * and a growth step of 20.
 */
package app.entity.types;

import app.item.loot.ItemDrop;
import app.loot.factory.BaseLootFactory;
import app.pool.Poolable;

public class SmallEntityType extends BaseLootFactory {
    @Override
    public Poolable createEntry() {
        return new ItemDrop();
    }

    @Override
    public int growStep() {
        return 20;
    }

    @Override
    public int initialSize() {
        return 10;
    }
}
