/*
 * Variant of the quest-goal placement that searches for its tile with
 * DecorationUtil.findAvailableFloorTileAlongAnyWall, keeping the inherited 1000 attempts.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.Random;

public class PlaceQuestGoalFixtureAlongAnyWall
    extends PlaceQuestGoalFixture {

    public PlaceQuestGoalFixtureAlongAnyWall() {
    }

    /**
     * Only the tile search differs; the quest lookup and placement in decorate are inherited
     * unchanged.
     */
    @Override
    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        return DecorationUtil.findAvailableFloorTileAlongAnyWall(grid, bspNode, random, MAX_ATTEMPTS);
    }
}
