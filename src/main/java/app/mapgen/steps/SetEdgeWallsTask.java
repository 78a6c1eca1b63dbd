/*
 * Writes 1 into every border cell of the zone's values array, indexed row-major as x * w + y.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.task.Task;

public class SetEdgeWallsTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;

    public SetEdgeWallsTask(CellularAutomataGenerator generator,
                            Grid map,
                            int[] values) {
        this.generator = generator;
        this.map = map;
        this.values = values;
    }

    @Override
    public String getDescription() {
        return "set edge tiles as walls";
    }

    @Override
    public void execute() {
        CellularAutomataGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.values;

        int h = map.getZoneHeight();
        int w = map.getZoneWidth();
        // Left and right columns: for h = 4 and w = 5 these are indices 0, 5, 10, 15 and 4, 9, 14,
        // 19.
        for (int x = 0; x < h; x++) {
            values[x * w + 0] = 1;
            values[x * w + (w - 1)] = 1;
        }
        // Top and bottom rows are 0 to 4 and 15 to 19 in the same example; the corners are written
        // twice with the same value.
        for (int y = 0; y < w; y++) {
            values[y] = 1;
            values[(h - 1) * w + y] = 1;
        }
    }
}
