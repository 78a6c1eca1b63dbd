/*
 * Places one fixture subject to a placement chance on a wall tile of one given direction, chosen
 * by DecorationUtil.findAvailableWallTileOnSpecificWall.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Direction;

import java.util.Random;

public class PlaceOneOnSpecificWall
    extends FixtureDecoration {

    private static final int MAX_ATTEMPTS = 10;

    /**
     * Set once in the constructor without validation and used unchanged on every getTile call.
     */
    private Direction direction;

    public PlaceOneOnSpecificWall(int placementChance, Direction direction, FixtureDescription... fixtureDescriptions) {
        super(placementChance, fixtureDescriptions);
        this.direction = direction;
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        // Only this one direction is tried; if DecorationUtil returns null, no other wall is
        // searched.
        return DecorationUtil.findAvailableWallTileOnSpecificWall(grid, bspNode, random, direction, MAX_ATTEMPTS);
    }
}
