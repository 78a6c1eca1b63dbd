/*
 * Opens one door in each outer edge of the maze area, in the order bottom, right, top, left. Each
 * loop draws random positions along its edge until the tile one step inward exists and is not a
 * wall, then calls the generator's createWallDoor there, so each door leads into open maze. A side
 * with no such inward tile keeps its loop drawing without end, so the maze must already be carved
 * when this runs.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.Random;

public class OuterWallDoorsTask implements Task {
    public final MazeOverlandTerrainGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final Random random;

    public OuterWallDoorsTask(MazeOverlandTerrainGenerator generator, Grid level, Rectangle area, Random random) {
        this.generator = generator;
        this.level = level;
        this.area = area;
        this.random = random;
    }

    @Override
    public void execute() {
        // For each side, pick a random wall spot whose inner neighbour is not a wall and open a door there
        for (; ; ) {
            int x = area.x + random.nextInt(area.width);
            // Bottom edge row: with area.y 0 and height 21 this is row 20, and row 19 is the one
            // checked.
            int y = area.y + area.height - 1;
            Tile below = level.getTileAtPixel(x, y - 1);
            if (below == null || below.type == TileType.WALL) continue;
            generator.createWallDoor(level, x, y, random);
            break;
        }

        for (; ; ) {
            // Right edge column; the tile to its left is the inward neighbour that is checked.
            int x = area.x + area.width - 1;
            int y = area.y + random.nextInt(area.height);
            Tile left = level.getTileAtPixel(x - 1, y);
            if (left == null || left.type == TileType.WALL) continue;
            generator.createWallDoor(level, x, y, random);
            break;
        }

        for (; ; ) {
            int x = area.x + random.nextInt(area.width);
            int y = area.y;
            Tile above = level.getTileAtPixel(x, y + 1);
            if (above == null || above.type == TileType.WALL) continue;
            generator.createWallDoor(level, x, y, random);
            break;
        }

        for (; ; ) {
            int x = area.x;
            int y = area.y + random.nextInt(area.height);
            Tile right = level.getTileAtPixel(x + 1, y);
            if (right == null || right.type == TileType.WALL) continue;
            generator.createWallDoor(level, x, y, random);
            break;
        }
    }

    @Override
    public String getDescription() {
        return "create outer wall doors";
    }
}
