/*
 * Pools AreaEffect entries with BaseTravelType's default pool sizes.
 */
package app.travel.effect.type;

import app.effect.AreaEffect;
import app.pool.Poolable;

public class ArrowType extends BaseTravelType {
    @Override public Poolable createEntry() { return new AreaEffect(); }
}
