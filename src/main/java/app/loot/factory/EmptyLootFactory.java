/*
 * Pools BonesEntity entries; unlike the base it reports an initial size of 0 and a grow step of
 * 100 rather than 25 each.
 */
package app.loot.factory;

import app.effect.splat.BonesEntity;
import app.pool.Poolable;

public class EmptyLootFactory extends BaseLootFactory {

    public EmptyLootFactory() {
    }

    @Override
    public Poolable createEntry() {
        return new BonesEntity();
    }

    @Override
    public int growStep() {
        return 100;
    }

    @Override
    public int initialSize() {
        return 0;
    }


}
