/*
 * Pools BloodSplatter entries, keeping the base initial size of 25 but growing in steps of 50
 * instead of 25.
 */
package app.loot.factory;

import app.effect.splat.BloodSplatter;
import app.pool.Poolable;

public class CommonLootFactory extends BaseLootFactory {


    @Override
    public Poolable createEntry() {
        return new BloodSplatter();
    }

    @Override
    public int growStep() {
        return 50;
    }

    @Override
    public int initialSize() {
        return 25;
    }

    public CommonLootFactory() {}
}
