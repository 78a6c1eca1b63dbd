/*
 * Scatters fixtures over a regular lattice inside a BSP node's room and, when present, its side
 * room. decorate checks that descriptions exist and then runs decorateRoom once per rectangle.
 * decorateRoom visits every second tile on both axes, randomly leaves some cells empty, picks a
 * description per cell and sometimes marks the fixture broken. All randomness comes from the
 * caller's Random, so the draw order below shapes the layout for a given seed.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

public class FixtureGridDecoration
    implements Decoration {

    /**
     * Candidate descriptions; each placed cell picks one uniformly, and null or empty makes
     * decorate do nothing.
     */
    private FixtureDescription[] fixtureDescriptions;

    public FixtureGridDecoration(FixtureDescription... fixtureDescriptions) {
        this.fixtureDescriptions = fixtureDescriptions;
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        // Without descriptions there is nothing to place, so the node is reported as not
        // decorated.
        if (fixtureDescriptions == null || fixtureDescriptions.length == 0) {
            return false;
        }

        Rectangle room = bspNode.getRoom();
        if (room != null) {
            decorateRoom(state, grid, room, random);
        }
        Rectangle sideRoom = bspNode.getSideRoom();
        if (sideRoom != null) {
            decorateRoom(state, grid, sideRoom, random);
        }

        // True means descriptions existed, even if every cell was skipped or off the grid.
        return true;
    }

    private void decorateRoom(State state, Grid grid, Rectangle room, Random random) {
        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        // The bounds are end-exclusive with a step of 2, so a room with x=3 and width=5 gets
        // columns 3, 5 and 7 only.
        for (int tileX = room.x; tileX < room.x + room.width; tileX += 2) {
            for (int tileY = room.y; tileY < room.y + room.height; tileY += 2) {
                // This roll is drawn before the tile lookup, so every lattice cell uses one draw,
                // and about a quarter of the cells stay empty.
                if (random.nextFloat() < 0.25f) {
                    continue;
                }

                GridTile gridTile = grid.getGridTile(tileX, tileY);
                if (gridTile != null) {
                    // With exactly one description no nextInt draw is made, which changes the
                    // random sequence compared with a multi-description list.
                    FixtureDescription fixtureDescription =
                            fixtureDescriptions.length == 1
                                    ? fixtureDescriptions[0]
                                    : fixtureDescriptions[random.nextInt(fixtureDescriptions.length)];
                    Fixture fixture = fixtureCache.get(state, fixtureDescription);
                    // Roughly one placed fixture in five is set up as broken before it is attached
                    // to the tile.
                    if (random.nextFloat() < 0.2f) {
                        fixture.initializeAsBroken(state);
                    }
                    gridTile.setFixture(fixture);
                }
            }
        }
    }

}
