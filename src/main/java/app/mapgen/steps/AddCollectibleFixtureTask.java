/*
 * A deferred map-generation step that rolls a percentile die against a chance supplied by the
 * scene graph. On success it asks the scene graph for a collectible fixture description and has
 * the generator place it on cells of the given level. If the roll fails or no fixture is found,
 * nothing changes.
 */
package app.mapgen.steps;

import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class AddCollectibleFixtureTask implements Task {

    public final CellularAutomataGenerator generator;
    public final boolean isCollectible;
    public final int[] levelArgs;
    public final Grid map;
    public final int[] mask;
    public final Random random;

    public AddCollectibleFixtureTask(CellularAutomataGenerator _generator, Random _random, boolean _isCollectible, int[] _levelArgs, Grid _map, int[] _mask) {
        generator = _generator;
        random = _random;
        isCollectible = _isCollectible;
        levelArgs = _levelArgs;
        map = _map;
        mask = _mask;
    }

    @Override
    public void execute() {
        // Rolls are 0..99 and the test is <, so a chance of c passes on c rolls in 100; a
        // chance of 0 never passes.
        int diceRoll = random.nextInt(100); // 0 to 99
        // The chance depends on the collectible flag and on the current animation and item system
        // rates. It is read when the task runs, not when it is built.
        int chance = generator.game.sceneGraph.chanceOf(isCollectible, generator.game.animationSystem.rate, generator.game.itemSystem.rate);

        if (diceRoll < chance) {
            final FixtureDescription sprite = generator.game.sceneGraph.findCollectible(generator.game);
            if (sprite != null) {
                // Only element 0 of levelArgs is used. The field holds the caller's array, so the
                // level is whatever that element contains at execution time.
                final int level = levelArgs[0];
                generator.placeFixture(map, mask, random, level, sprite);
            }
        }
    }

    @Override
    public String getDescription() {
        return "add collectible fixture";
    }

}
