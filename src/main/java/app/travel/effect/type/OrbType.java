/*
 * Pools EffectHandle entries by extending ObjectCache directly rather than BaseTravelType, with
 * the initial size and grow step both set to 20.
 */
package app.travel.effect.type;

import app.effect.EffectHandle;
import app.pool.ObjectCache;
import app.pool.Poolable;

public class OrbType extends ObjectCache {
    @Override
    public Poolable createEntry() {
        return new EffectHandle();
    }

    @Override
    public int growStep() {
        return 20;
    }

    @Override
    public int initialSize() {
        return 20;
    }
}
