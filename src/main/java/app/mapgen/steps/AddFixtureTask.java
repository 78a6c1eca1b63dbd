/*
 * Wraps one fixture placement as a task. When executed, it hands a fixed fixture description to
 * the generator's placeFixture for the level stored in element 0 of levelArgs.
 */
package app.mapgen.steps;

import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class AddFixtureTask implements Task {

    public final CellularAutomataGenerator generator;
    public final int[] levelArgs;
    public final Grid map;
    public final int[] mask;
    public final Random random;
    public final FixtureDescription sprite;

    public AddFixtureTask(CellularAutomataGenerator _generator, int[] _levelArgs, Grid _map, int[] _mask, Random _random, FixtureDescription _sprite) {
        generator = _generator;
        levelArgs = _levelArgs;
        map = _map;
        mask = _mask;
        random = _random;
        sprite = _sprite;
    }

    @Override
    public void execute() {
        // The level is read at execution rather than at construction. A caller that changes
        // element 0 before the task runs therefore changes the target level.
        final int level = levelArgs[0];
        generator.placeFixture(map, mask, random, level, sprite);
    }

    @Override
    public String getDescription() {
        return "add fixture";
    }

}
