/*
 * Places one essential fixture, using DecorationUtil.findAvailableFloorTileIncludingEntrances with
 * 100 attempts, and logs an error when the inherited decorate reports failure.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Log;

import java.util.Random;

public class PlaceOneImportant
    extends FixtureDecoration {

    private static final int MAX_ATTEMPTS = 100;

    public PlaceOneImportant(FixtureDescription... fixtureDescriptions) {
        // MAX_ATTEMPTS (100) is also passed as the constructor's first argument, which the other
        // FixtureDecoration subclasses name placementChance.
        super(MAX_ATTEMPTS, fixtureDescriptions);
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        boolean decorated = super.decorate(state, grid, bspNode, random);
        // Failure is logged but not thrown, so generation carries on and the caller still sees
        // false.
        if (!decorated) {
            Log.error("PlaceOneImportant.decorate() FAILED TO DECORATE ROOM WITH IMPORTANT THING!!!!!!!!!!!!!!!!!");
        }
        return decorated;
    }

    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        return DecorationUtil.findAvailableFloorTileIncludingEntrances(grid, bspNode, random, MAX_ATTEMPTS);
    }
}
