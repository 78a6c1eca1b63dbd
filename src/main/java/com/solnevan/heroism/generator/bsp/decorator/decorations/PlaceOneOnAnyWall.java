/*
 * Places one fixture subject to a placement chance, with a wall tile chosen by
 * DecorationUtil.findAvailableWallTileOnAnyWall.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

public class PlaceOneOnAnyWall
    extends FixtureDecoration {

    /**
     * Attempt count passed through to the DecorationUtil wall search.
     */
    private static final int MAX_ATTEMPTS = 10;

    public PlaceOneOnAnyWall(int placementChance, FixtureDescription... fixtureDescriptions) {
        super(placementChance, fixtureDescriptions);
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        return DecorationUtil.findAvailableWallTileOnAnyWall(grid, bspNode, random, MAX_ATTEMPTS);
    }
}
