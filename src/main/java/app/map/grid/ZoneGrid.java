/*
 * Top-level region for a Layer. The constructor creates a gridColumns by gridRows array of Grids,
 * each offset from the origin by the settings' spacing. The region's size is the world size taken
 * from the layer's settings.
 */
package app.map.grid;

import app.geom.Point;
import c.b.a.w.a_2;

public class ZoneGrid extends GridRegion {
    public final Layer world;
    public final a_2<Grid> zones;

    public ZoneGrid(Layer world, Point origin, long seedId) {
        super(origin);
        this.world = world;
        int x = origin.x;
        int y = origin.y;
        GridSettings config = world.settings;
        a_2<Grid> tiles = new a_2<>(true, config.gridColumns * config.gridRows);

        // Column-major order: all rows of column 0 come first, so grid (i, j) lands at index i *
        // gridRows + j. With gridRows 3, grid (1, 2) is at index 5.
        for (int i = 0; i < config.gridColumns; i++) {
            for (int j = 0; j < config.gridRows; j++) {
                Grid worldGrid = new Grid(this,
                        new Point(x + i * config.gridSpacingX, y + j * config.gridSpacingY),
                        config, seedId);
                tiles.b(worldGrid);
            }
        }
        this.zones = tiles;
    }

    @Override
    public int getWidth() {
        return this.world.settings.worldWidth;
    }

    @Override
    public int getHeight() {
        return this.world.settings.worldHeight;
    }
}
