/*
 * Base for decorations that place a single fixture on a tile: decorate rolls the placement chance,
 * asks the subclass for a tile through getTile, then sets a randomly chosen fixture from the
 * grid's fixture cache on it.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

abstract class FixtureDecoration implements Decoration {

    private int placementChance;
    private FixtureDescription[] fixtureDescriptions;

    FixtureDecoration(int placementChance, FixtureDescription... descriptions) {
        this.placementChance = placementChance;
        this.fixtureDescriptions = descriptions;
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode node, Random random) {
        if (fixtureDescriptions == null || fixtureDescriptions.length == 0) {
            return false;
        }

        // nextInt(100) yields 0..99, so a chance of 30 passes on 31 of 100 draws; a chance of 100
        // or more skips the roll entirely.
        boolean attempted = placementChance >= 100 || random.nextInt(100) <= placementChance;
        if (!attempted) {
            return false;
        }

        // A null tile means the subclass found no place for the fixture, so the decoration reports
        // failure and decorateRoom does not count it.
        GridTile tile = getTile(grid, node, random);
        if (tile != null) {
            FixtureDescription description = fixtureDescriptions.length == 1 ?
                    fixtureDescriptions[0] :
                    fixtureDescriptions[random.nextInt(fixtureDescriptions.length)];
            tile.setFixture(grid.getCache().getFixtureCache().get(state, description));
            return true;
        }

        return false;
    }

    protected abstract GridTile getTile(Grid grid, BspNode node, Random random);
}
