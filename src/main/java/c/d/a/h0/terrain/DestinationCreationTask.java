/*
 * Registers up to ten random empty tiles of an area with the grid, each as a one-tile Rectangle
 * passed to addListener.
 */
package c.d.a.h0.terrain;

import app.terrain.Rectangle;
import app.task.Task;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class DestinationCreationTask implements Task {
    public final ScatteredFixtureGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final Random random;


    public DestinationCreationTask(ScatteredFixtureGenerator generator, Grid level, Rectangle area, Random random) {
        this.generator = generator;
        this.level = level;
        this.area = area;
        this.random = random;
    }

    @Override
    public void execute() {
        Tile object;
        // Ten attempts, not ten results: null picks and tiles holding passable content are
        // skipped, and the same tile can be picked twice.
        int n = 10;
        for (int i = 0; i < n; i++) {
            object = generator.pickRandomTile(level, area, random);
            if (object != null && object.content == null) {
                // This Rectangle takes the column before the row, with width and height 1.
                level.addListener(new Rectangle(object.getColumn(), object.getRow(), 1, 1));
            }
        }
    }

    @Override
    public String getDescription() {
        return "create destinations";
    }
}
