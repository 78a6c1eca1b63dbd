package app.travel.effect.type;

import app.effect.Effect;
import app.pool.ObjectCache;

/** Object cache for travel effects with shared default pool sizes. */
public abstract class BaseTravelType<E extends Effect> extends ObjectCache<E> {
    /**
     * Subclasses inherit initialSize 100 and growStep 25. HeavyType overrides growStep with 50.
     */
    @Override public int growStep() { return 25; }
    @Override public int initialSize() { return 100; }
}
