/*
 * Runs the generator's shared static edgeRule over every tile of the grid, after pointing the rule
 * at this task's grid, random source and values array.
 */
package app.mapgen.steps;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class InitRandomFloorsTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final Random random;

    public InitRandomFloorsTask(CellularAutomataGenerator generator,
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

        // edgeRule is one static instance, so its grid, random and values must be set right before
        // the pass; another task that set them in between would redirect it.
        final CellularAutomataGenerator.TileRuleBase edgeRule = CellularAutomataGenerator.edgeRule;
        edgeRule.grid = map;
        edgeRule.random = random;
        edgeRule.values = values;

        // All three fields are set before this call, which visits each tile of the grid.
        CaveGenerator.forEachTileItem(map, edgeRule);
    }

    @Override
    public String getDescription() {
        return "initialize random floors and walls";
    }
}
