/*
 * Cache sizing for lights: initialSize 25 and growStep 50. Subclasses supply entries through
 * createEntry.
 */
package app.dungeon.config;

import app.light.Light;
import app.pool.ObjectCache;

public abstract class ExtendedBaseConfig<L extends Light> extends ObjectCache<L> {

    @Override
    public int initialSize() {
        return 25;
    }

    @Override
    public int growStep() {
        return 50;
    }
}
