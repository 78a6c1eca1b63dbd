/*
 * Cache sizing for tinted lights: initialSize 25 and growStep 25. Subclasses supply entries
 * through createEntry.
 */
package app.dungeon.config;

import app.light.TintedLight;
import app.pool.ObjectCache;

/**
 * Shared sizing for light object caches.
 */
public abstract class BaseLevelConfig<E extends TintedLight> extends ObjectCache<E> {

    @Override
    public int initialSize() {
        return 25;
    }

    @Override
    public int growStep() {
        return 25;
    }
}
