/*
 * Places the goal fixture for a quest that is tied to a chosen tile. decorate first finds a floor
 * tile through the overridable getTile, asks the state's quest manager which fixture quest uses
 * that tile, and sets the goal's fixture description on it when both exist. Subclasses change only
 * how the tile is found.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.util.Log;

import java.util.Random;

public class PlaceQuestGoalFixture
    implements Decoration {

    /**
     * Protected so subclasses pass the same 1000 attempts to their own DecorationUtil search.
     */
    protected static final int MAX_ATTEMPTS = 1000;

    public PlaceQuestGoalFixture() {
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        GridTile gridTile = getTile(grid, bspNode, random);
        if (gridTile != null) {
            // The tile is chosen before any quest is known, so the quest lookup depends on that
            // tile.
            Quest fixtureQuest = state.questManager.getFixtureQuestUsingTile(state, gridTile);
            if (fixtureQuest != null) {
                FixtureDescription fixtureDescription = fixtureQuest.getGoal().getGoalFixtureDescription();
                if (fixtureDescription != null) {
                    FixtureCache fixtureCache = grid.getCache().getFixtureCache();
                    Fixture fixture = fixtureCache.get(state, fixtureDescription);
                    gridTile.setFixture(fixture);
                }
            }
            // True whenever a tile was found, even if no quest matched or the goal had no fixture
            // description and nothing was placed.
            return true;
        } else {
            Log.error("PlaceQuestGoalFeature.decorate() Failed to find tile for quest goal!");
            return false;
        }
    }

    protected GridTile getTile(Grid grid, BspNode bspNode, Random random) {
        return DecorationUtil.findAvailableFloorTile(grid, bspNode, random, MAX_ATTEMPTS);
    }
}
