/*
 * Puts one coin on each empty floor tile in the area rectangle. The coin entities come from a
 * TerrainTileSelector built with the game, the grid and the task's seed. generateFeatures queues
 * this task only when the area was just cleared. It runs after the monster and boss tasks, so
 * tiles filled before it runs get no coin.
 */
package app.terrain.task;

import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.effect.splat.CoinEntity;
import app.task.Task;
import app.terrain.Rectangle;
import app.terrain.TerrainTileSelector;

/**
 * places a heroism coin on every free floor tile of the area
 */
public class HeroismCoinsTask implements Task {
    public final MazeTerrainGenerator terrainGenerator;

    public final Grid grid;
    public final Rectangle tileArea;
    public final long seed;

    public HeroismCoinsTask(MazeTerrainGenerator terrainGenerator, Grid grid, Rectangle tileArea, long seed) {
        this.terrainGenerator = terrainGenerator;
        this.grid = grid;
        this.tileArea = tileArea;
        this.seed = seed;
    }

    @Override
    public void execute() {
        // End coordinates are exclusive, matching the loop tests below.
        int endX = tileArea.x + tileArea.width;
        int endY = tileArea.y + tileArea.height;
        // One selector is made per run and asked once for each qualifying tile.
        TerrainTileSelector tileSelector = new TerrainTileSelector(terrainGenerator.game, grid, seed);
        for (int x = tileArea.x; x < endX; x++) {
            for (int y = tileArea.y; y < endY; y++) {
                Tile tile = grid.getTileAtPixel(x, y);
                // Walls, missing tiles and tiles already holding content, such as stairs or
                // fixtures, get no coin.
                if (tile != null && tile.content == null && tile.type == TileType.FLOOR) {
                    Point tilePixel = tile.position;
                    CoinEntity coinEntity = tileSelector.pickTile();
                    coinEntity.count = 1;
                    // The coin is placed 8 units right of and below the tile position: a tile at
                    // (32, 48) gets its coin at (40, 56).
                    coinEntity.placeOn(terrainGenerator.game, tilePixel.x + 8, tilePixel.y + 8, tile);
                }
            }
        }
    }

    @Override
    public String getDescription() {
        return "add heroism coins";
    }
}
