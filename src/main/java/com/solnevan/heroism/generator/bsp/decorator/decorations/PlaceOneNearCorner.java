/*
 * Places one fixture subject to a placement chance near one fixed corner, given as a north/south
 * and an east/west direction. The directions are checked in the constructor and then passed with
 * an attempt count to DecorationUtil.findAvailableFloorTileNearCorner.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Direction;

import java.util.Random;

public class PlaceOneNearCorner
    extends FixtureDecoration {

    private static final int MAX_ATTEMPTS = 10;

    private Direction northSouth;
    private Direction eastWest;

    public PlaceOneNearCorner(int placementChance, Direction northSouth, Direction eastWest, FixtureDescription... fixtureDescriptions) {
        super(placementChance, fixtureDescriptions);

        // Rejects anything but NORTH or SOUTH, null included, after super has already stored the
        // chance and descriptions.
        if (northSouth != Direction.NORTH && northSouth != Direction.SOUTH) {
            throw new IllegalArgumentException("Invalid north south direction:" + northSouth);
        }

        if (eastWest != Direction.EAST && eastWest != Direction.WEST) {
            throw new IllegalArgumentException("Invalid east west direction:" + eastWest);
        }

        this.northSouth = northSouth;
        this.eastWest = eastWest;
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        // The corner never changes between calls, unlike PlaceOneNearAnyCorner, which draws one on
        // every call.
        return DecorationUtil.findAvailableFloorTileNearCorner(grid, bspNode, random, northSouth, eastWest, MAX_ATTEMPTS);
    }
}
