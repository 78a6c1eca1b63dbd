/*
 * Builds static light sources for a tile. It takes an instance from the tile's grid cache when
 * that grid has one and creates a new one otherwise, then fills it in with set.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.grid.GridTile;

public class StaticLightSourceCreator {

    /**
     * tile must not be null, because its grid is read first.
     */
    public static LightSource createBasicLightSource(GridTile tile,
                                                     Color lightSourceColor,
                                                     int tileRadius) {
        Cache cache = tile.getGrid().getCache();

        BasicLightSource basicLightSource =
                (cache == null) ? new BasicLightSource() : cache.getBasicLightSourceCache().get();
        basicLightSource.set(tile, lightSourceColor, tileRadius);

        return basicLightSource;
    }

    public static LightSource createFlickeringLightSource(GridTile tile,
                                                          int tileRadius) {
        Cache cache = tile.getGrid().getCache();

        FlickeringLightSource flickeringLightSource =
                (cache == null) ? new FlickeringLightSource() : cache.getFlickeringLightSourceCache().get();
        flickeringLightSource.set(tile, tileRadius);

        return flickeringLightSource;
    }
}
