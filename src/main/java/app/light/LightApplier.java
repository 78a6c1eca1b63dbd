/*
 * Callback the shadow caster calls per lit tile, with ring distance and the unshadowed share.
 */
package app.light;

import app.map.grid.Tile;

public interface LightApplier
{
    void apply(Tile tile, int distance, float fraction);
}
