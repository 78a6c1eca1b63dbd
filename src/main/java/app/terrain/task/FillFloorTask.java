/*
 * Turns every tile in the area rectangle into floor and clears its content, wiping anything left
 * from earlier generation. The generator argument passed to the constructor is not kept.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;

/**
 * clear the grid area (tileArea) to floors
 */
public class FillFloorTask implements Task {
    public final Grid grid;
    public final Rectangle tileArea;

    public FillFloorTask(MazeTerrainGenerator mazeTerrainGenerator, Grid grid, Rectangle tileArea) {
        this.grid = grid;
        this.tileArea = tileArea;
    }

    @Override
    public void execute() {
        // Both bounds are exclusive. An area at x 10 with width 37 covers x 10 through 46.
        for (int x = tileArea.x; x < tileArea.x + tileArea.width; x++) {
            for (int y = tileArea.y; y < tileArea.y + tileArea.height; y++) {
                // Positions with no tile give null and are skipped.
                Tile tile = grid.getTileAtPixel(x, y);
                if (tile != null) {
                    tile.type = TileType.FLOOR;
                    // Clearing content matters because setTile refuses to change a tile that holds
                    // content, so walls queued after this would otherwise miss such tiles.
                    tile.setContent(null);
                }
            }
        }
    }

    @Override
    public String getDescription() {
        return "fill grid with floor";
    }
}
