/*
 * Task that defers a call to the generator's scatterFixtures with the stored map, mask, random
 * source and level arguments. The fixtures scattered are whatever that generator's own
 * implementation places.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class DecorateCavernTask implements Task {

    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] mask;
    public final Random random;
    public final int[] levelArgs;

    public DecorateCavernTask(CellularAutomataGenerator _generator,
                              Grid _map, int[] _mask, Random _random, int[] _levelArgs) {
        generator = _generator;
        map = _map;
        mask = _mask;
        random = _random;
        levelArgs = _levelArgs;
    }

    @Override
    public void execute() {
        generator.scatterFixtures(map, mask, random, levelArgs);
    }

    @Override
    public String getDescription() {
        return "decorate cavern";
    }

}
