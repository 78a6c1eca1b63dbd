/*
 * Pools PointSpriteEffect entries with BaseTravelType's default pool sizes.
 */
package app.travel.effect.type;

import app.effect.PointSpriteEffect;
import app.pool.Poolable;

public class RayType extends BaseTravelType {
    @Override public Poolable createEntry() { return new PointSpriteEffect(); }
}
