/*
 * Places three given fixtures in a row of tiles from DecorationUtil.findAvailableFloorTileRow,
 * after a percentage roll decides whether to try at all. Element 0 of the result gets the first
 * description, 1 the second and 2 the third.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

public class PlaceRow
    implements Decoration {

    private static final int MAX_ATTEMPTS = 10;

    /**
     * Percent-style gate: 100 or more always proceeds, and negative values never do.
     */
    private int placementChance;
    private FixtureDescription fixtureDescription1;
    private FixtureDescription fixtureDescription2;
    private FixtureDescription fixtureDescription3;

    public PlaceRow(int placementChance,
                    FixtureDescription fixtureDescription1,
                    FixtureDescription fixtureDescription2,
                    FixtureDescription fixtureDescription3) {
        this.placementChance = placementChance;
        this.fixtureDescription1 = fixtureDescription1;
        this.fixtureDescription2 = fixtureDescription2;
        this.fixtureDescription3 = fixtureDescription3;
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        // nextInt(100) gives 0 to 99 and placement goes ahead unless the roll exceeds the chance;
        // with a chance of 30, rolls 0 to 30 proceed, which is 31 in 100, and a chance of 0 still
        // proceeds on a roll of 0.
        if (placementChance < 100
                && random.nextInt(100) > placementChance) {
            return false;
        }

        GridTile[] gridTiles = DecorationUtil.findAvailableFloorTileRow(grid, bspNode, random, MAX_ATTEMPTS);
        // Anything but exactly three tiles is treated as failure, so no partial row is ever
        // placed.
        if (gridTiles == null || gridTiles.length != 3) {
            return false;
        }

        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        // Each tile gets its fixture straight from the cache; the order follows the index order of
        // the row DecorationUtil returned.
        gridTiles[0].setFixture(fixtureCache.get(state, fixtureDescription1));
        gridTiles[1].setFixture(fixtureCache.get(state, fixtureDescription2));
        gridTiles[2].setFixture(fixtureCache.get(state, fixtureDescription3));

        return true;
    }

}
