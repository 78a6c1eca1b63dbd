/*
 * Places a set number of fixtures, sending each placement's tile choice to
 * DecorationUtil.findAvailableFloorTileInYard.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

public class PlaceManyInYard
    extends MultipleFixtureDecoration {

    /**
     * Passed to DecorationUtil afresh for every placement the base loop makes.
     */
    private static final int MAX_ATTEMPTS = 10;

    public PlaceManyInYard(int placementCount, FixtureDescription... fixtureDescriptions) {
        super(placementCount, fixtureDescriptions);
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        return DecorationUtil.findAvailableFloorTileInYard(grid, bspNode, random, MAX_ATTEMPTS);
    }
}
