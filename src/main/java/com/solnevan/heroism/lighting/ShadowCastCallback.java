/*
 * Receives each tile a cast reaches, with its ring distance and visible fraction.
 */
package com.solnevan.heroism.lighting;

import com.solnevan.heroism.model.grid.GridTile;

public interface ShadowCastCallback {
    void tileLighted(GridTile tile, int distanceFromSource, float visibility);
}
