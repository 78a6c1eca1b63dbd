/*
 * Places one fixture subject to a placement chance near a corner that is picked at random on each
 * getTile call, then hands the search to DecorationUtil.findAvailableFloorTileNearCorner.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Direction;

import java.util.Random;

public class PlaceOneNearAnyCorner
    extends FixtureDecoration {

    private static final int MAX_ATTEMPTS = 10;

    public PlaceOneNearAnyCorner(int placementChance, FixtureDescription... fixtureDescriptions) {
        super(placementChance, fixtureDescriptions);
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        // Two independent 50/50 draws make each of the four corners a 25% pick, for example NORTH
        // with WEST; both draws happen before the search consumes any randomness.
        Direction northSouthDirection = random.nextFloat() < 0.5f ? Direction.NORTH : Direction.SOUTH;
        Direction eastWestDirection = random.nextFloat() < 0.5f ? Direction.EAST : Direction.WEST;
        return DecorationUtil.findAvailableFloorTileNearCorner(grid, bspNode, random, northSouthDirection, eastWestDirection, MAX_ATTEMPTS);
    }
}
