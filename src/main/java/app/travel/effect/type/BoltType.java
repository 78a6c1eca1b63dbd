/*
 * Pools SpriteEffect entries with BaseTravelType's default pool sizes.
 */
package app.travel.effect.type;

import app.effect.SpriteEffect;
import app.pool.Poolable;

public class BoltType extends BaseTravelType {

    @Override public Poolable createEntry() { return new SpriteEffect(); }
}
