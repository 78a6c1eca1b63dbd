/*
 * Common superclass for the pickup pools; it sets both the growStep and initialSize hooks to 25,
 * and subclasses may override either one.
 */
package app.loot.factory;

import app.effect.splat.Pickup;
import app.pool.ObjectCache;

public abstract class BaseLootFactory<E extends Pickup> extends ObjectCache<E> {
    public BaseLootFactory() {
    }

    @Override
    public int growStep() {
        return 25;
    }

    @Override
    public int initialSize() {
        return 25;
    }


}
