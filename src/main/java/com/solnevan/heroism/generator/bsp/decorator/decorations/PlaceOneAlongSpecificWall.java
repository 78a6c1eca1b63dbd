/*
 * Places one fixture subject to a placement chance, on a floor tile chosen by
 * DecorationUtil.findAvailableFloorTileAlongWall for one given direction.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Direction;

import java.util.Random;

public class PlaceOneAlongSpecificWall
    extends FixtureDecoration {

    private static final int MAX_ATTEMPTS = 10;

    /**
     * Fixed at construction and not checked, so whatever Direction is given, null included, goes
     * straight to DecorationUtil.
     */
    private Direction direction;

    public PlaceOneAlongSpecificWall(int placementChance, Direction direction, FixtureDescription... fixtureDescriptions) {
        super(placementChance, fixtureDescriptions);
        this.direction = direction;
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        // The same direction is used on every call; there is no fallback to other walls.
        return DecorationUtil.findAvailableFloorTileAlongWall(grid, bspNode, random, direction, MAX_ATTEMPTS);
    }
}
