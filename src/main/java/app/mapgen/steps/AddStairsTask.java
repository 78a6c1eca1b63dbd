/*
 * Places a level's exits through the generator: first an up staircase, then either a sky portal or
 * a down staircase. The choice depends on whether the map's zone is the generator's origin zone.
 */
package app.mapgen.steps;

import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class AddStairsTask implements Task {

    public final CellularAutomataGenerator generator;
    public final int[] levelArgs;
    public final Grid map;
    public final int[] mask;
    public final Random random;

    public AddStairsTask(CellularAutomataGenerator _generator, int[] _levelArgs, Grid _map, int[] _mask, Random _random) {
        generator = _generator;
        levelArgs = _levelArgs;
        map = _map;
        mask = _mask;
        random = _random;
    }

    @Override
    public void execute() {
        final int level = levelArgs[0];

        // place up stairs.
        generator.placeFixture(map, mask, random, level, StairFixtures.stairsUpLarge);

        // down stairs or quest portal
        if (map.parentZone.settings.index == map.parentZone.settings.generator.originIndex) {
            // place portal object.
            generator.placeFixture(map, mask, random, level, PortalFixtures.ornateSkyPortal);
        } else {
            // place down stairs.
            generator.placeFixture(map, mask, random, level, StairFixtures.stairsDownLarge);
        }
    }

    @Override
    public String getDescription() {
        return "add stairs";
    }

}
