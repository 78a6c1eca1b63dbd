/*
 * Pools DirectedSpriteEffect entries; the initial size stays at 100, but the grow step doubles to
 * 50.
 */
package app.travel.effect.type;

import app.effect.DirectedSpriteEffect;
import app.pool.Poolable;

public class HeavyType extends BaseTravelType {
    @Override public int growStep() { return 50; }
    @Override public int initialSize() { return 100; }

    @Override public Poolable createEntry() { return new DirectedSpriteEffect(); }
}
