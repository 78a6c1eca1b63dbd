/*
 * Places one fixture subject to a placement chance in the corner given by a north/south and an
 * east/west direction, with the tile chosen by DecorationUtil.findAvailableFloorTileInCorner.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Direction;

import java.util.Random;

public class PlaceOneInCorner
    extends FixtureDecoration {

    private Direction northSouth;
    private Direction eastWest;

    public PlaceOneInCorner(int placementChance, Direction northSouth, Direction eastWest, FixtureDescription... fixtureDescriptions) {
        super(placementChance, fixtureDescriptions);

        // Any value other than NORTH or SOUTH, null included, is rejected; the super constructor
        // has already run when this throws.
        if (northSouth != Direction.NORTH && northSouth != Direction.SOUTH) {
            throw new IllegalArgumentException("Invalid north south direction:" + northSouth);
        }

        if (eastWest != Direction.EAST && eastWest != Direction.WEST) {
            throw new IllegalArgumentException("Invalid east west direction:" + eastWest);
        }

        // Stored only after both checks pass, so getTile always receives one vertical and one
        // horizontal direction.
        this.northSouth = northSouth;
        this.eastWest = eastWest;
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        // Unlike its siblings, no attempt count is passed to DecorationUtil here.
        return DecorationUtil.findAvailableFloorTileInCorner(grid, bspNode, random, northSouth, eastWest);
    }
}
