/*
 * Pools TimedPointEffect entries with BaseTravelType's default pool sizes.
 */
package app.travel.effect.type;

import app.effect.TimedPointEffect;
import app.pool.Poolable;

public class BlastType extends BaseTravelType {
    @Override public Poolable createEntry() { return new TimedPointEffect(); }
}
