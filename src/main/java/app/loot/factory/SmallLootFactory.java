/*
 * Pools FastTravelPickup entries with an initial size of 0 and a grow step of only 2, the smallest
 * grow step among these factories.
 */
package app.loot.factory;

import app.effect.splat.FastTravelPickup;
import app.pool.Poolable;

public class SmallLootFactory extends BaseLootFactory {


    @Override
    public Poolable createEntry() {
        return new FastTravelPickup();
    }


    @Override
    public int growStep() {
        return 2;
    }

    @Override
    public int initialSize() {
        return 0;
    }

    public SmallLootFactory() {}
}
