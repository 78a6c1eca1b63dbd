/*
 * Places a set number of fixtures, sending each placement's tile choice to
 * DecorationUtil.findAvailableFloorTile.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

public class PlaceMany
    extends MultipleFixtureDecoration {

    /**
     * Passed to DecorationUtil for each placement, not shared across placements.
     */
    private static final int MAX_ATTEMPTS = 10;

    public PlaceMany(int placementCount, FixtureDescription... fixtureDescriptions) {
        super(placementCount, fixtureDescriptions);
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        return DecorationUtil.findAvailableFloorTile(grid, bspNode, random, MAX_ATTEMPTS);
    }
}
