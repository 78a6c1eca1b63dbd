/*
 * Runs the shared static smoothRule over every tile of the grid, after pointing it at this task's
 * grid, random source and values array.
 */
package app.mapgen.steps;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class WallLogicTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final Random random;

    public WallLogicTask(CellularAutomataGenerator generator,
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

        // smoothRule is one static instance, so its fields are set again before each pass; two
        // passes running at once would mix their grids.
        final CellularAutomataGenerator.TileRuleBase smoothRule = CellularAutomataGenerator.smoothRule;
        smoothRule.grid = map;
        smoothRule.random = random;
        smoothRule.values = values;

        CaveGenerator.forEachTileItem(map, smoothRule);
    }

    @Override
    public String getDescription() {
        return "wall logic";
    }
}
