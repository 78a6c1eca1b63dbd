/*
 * Pools LightningEffect entries with BaseTravelType's default pool sizes.
 */
package app.travel.effect.type;

import app.effect.LightningEffect;
import app.pool.Poolable;

public class SpearType extends BaseTravelType {

    @Override public Poolable createEntry() { return new LightningEffect(); }
}
