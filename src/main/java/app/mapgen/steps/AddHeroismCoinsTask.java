/*
 * Places a one-coin pickup on every empty tile of the main region, choosing each coin through a
 * TerrainTileSelector built from the task's seed. It is a queued Task that keeps the generator,
 * grid, region labels and region id array it was built with and does all its work in execute.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.geom.Point;
import app.effect.splat.CoinEntity;
import app.task.Task;
import app.terrain.AbstractTerrainGenerator;
import app.terrain.TerrainTileSelector;

public class AddHeroismCoinsTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final int[] roomIds;
    public final long seed;

    public AddHeroismCoinsTask(CellularAutomataGenerator generator,
                               Grid map,
                               int[] values,
                               int[] roomIds,
                               long seed) {
        this.generator = generator;
        this.map = map;
        this.values = values;
        this.roomIds = roomIds;
        this.seed = seed;
    }

    @Override
    public String getDescription() {
        return "add heroism coins";
    }

    @Override
    public void execute() {
        // The field is read through its AbstractTerrainGenerator supertype; only its game is used
        // here.
        AbstractTerrainGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.values;
        int[] roomIds = this.roomIds;
        long seed = this.seed;

        int rh = map.getZoneHeight();
        int rw = map.getZoneWidth();
        int regionId = roomIds[0];

        // One selector serves the whole pass, so every pickTile call draws from the same seeded
        // source.
        TerrainTileSelector selector = new TerrainTileSelector(generator.game, map, seed);

        for (int x = 0; x < rh; x++) {
            for (int y = 0; y < rw; y++) {
                // Same row-major indexing as the other steps: index x * rw + y, with x below the
                // zone height and y below the zone width.
                if (values[x * rw + y] != regionId) {
                    continue;
                }
                Tile tile = map.getTileAtPixel(x, y);
                if (tile == null || tile.content != null) {
                    continue;
                }

                Point position = tile.position;
                CoinEntity coin = selector.pickTile();
                coin.count = 1;
                // The coin is placed 8 units past the tile's position on each axis and linked to
                // the tile.
                coin.placeOn(generator.game, position.x + 8, position.y + 8, tile);
            }
        }
    }
}
