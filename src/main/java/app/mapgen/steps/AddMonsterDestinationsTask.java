/*
 * Registers up to 15 single-tile rectangles on the grid at random empty tiles of region 0, one per
 * attempt.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.Random;

public class AddMonsterDestinationsTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final Random random;

    public AddMonsterDestinationsTask(CellularAutomataGenerator generator,
                                      Grid map,
                                      int[] values,
                                      Random random) {
        this.generator = generator;
        this.map = map;
        this.values = values;
        this.random = random;
    }


    @Override
    public void execute() {
        CellularAutomataGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.values;
        Random random = this.random;

        // Region 0 is fixed here; unlike the other steps, no room id array is consulted.
        int regionId = 0;
        // Fifteen attempts, not fifteen successes: a null or occupied tile simply uses up its
        // attempt.
        for (int i = 0; i < 15; i++) {
            Tile tile = generator.findEmptyTileInRegion(map, values, random, regionId);
            if (tile == null || tile.content != null) {
                continue;
            }
            int x = tile.getColumn();
            int y = tile.getRow();
            // The rectangle is built from the tile's column and row, with size 1 by 1.
            map.addListener(new Rectangle(x, y, 1, 1));
        }
    }

    @Override
    public String getDescription() {
        return "add monster destinations";
    }
}
