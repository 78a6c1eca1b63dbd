/*
 * Base for decorations that place a fixed number of fixtures in a node. decorate repeats the
 * placement placementCount times, asks the subclass's getTile for a target each time and fills any
 * tile it gets with a fixture from the grid's fixture cache. Subclasses decide only where a tile
 * comes from.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

abstract class MultipleFixtureDecoration
    implements Decoration {

    private int placementCount;
    private FixtureDescription[] fixtureDescriptions;

    MultipleFixtureDecoration(int placementCount, FixtureDescription... fixtureDescriptions) {
        this.placementCount = placementCount;
        this.fixtureDescriptions = fixtureDescriptions;
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        if (fixtureDescriptions == null || fixtureDescriptions.length == 0) {
            return false;
        }

        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        // A zero or negative placementCount skips the loop, but the method still returns true.
        for (int placementNumber = 0; placementNumber < placementCount; placementNumber++) {
            GridTile gridTile = getTile(grid, bspNode, random);
            // A null from getTile drops only this placement; the loop continues with the remaining
            // ones.
            if (gridTile != null) {
                FixtureDescription fixtureDescription =
                        fixtureDescriptions.length == 1
                                ? fixtureDescriptions[0]
                                : fixtureDescriptions[random.nextInt(fixtureDescriptions.length)];
                gridTile.setFixture(fixtureCache.get(state, fixtureDescription));
            }
        }

        // Reports success whenever descriptions exist, no matter how many placements landed.
        return true;
    }

    /**
     * Called once per placement; returning null means no tile for this attempt.
     */
    protected abstract GridTile getTile(Grid grid, BspNode bspNode, Random random);
}
