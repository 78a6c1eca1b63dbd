/*
 * Pools TimedAreaEffect entries with BaseTravelType's default pool sizes.
 */
package app.travel.effect.type;

import app.effect.TimedAreaEffect;
import app.pool.Poolable;

public class WaveType extends BaseTravelType {
    @Override public Poolable createEntry() { return new TimedAreaEffect(); }
}
