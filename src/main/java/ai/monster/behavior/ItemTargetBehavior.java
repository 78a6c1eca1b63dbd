/*
 * Chooses as move destination whatever fixture the shared first-tile finder reports while probing
 * the monster's current grid. The behavior counts as blocked whenever fixtures are not busy.
 */
package ai.monster.behavior;

import fixture.core.FixtureInstance;
import app.map.grid.Grid;
import movement.position.PositionComponent;
import game.core.GameContext;
import game.scan.GridScanner;
import app.pathing.NearbyFinder;

/**
 * This moves monsters to the first fixture found in their current grid.
 */
public class ItemTargetBehavior extends MoveToBehavior {

    @Override
    public FixtureInstance findDestination(GameContext world, PositionComponent position) {
        Grid grid = position.getCurrentTileType();
        NearbyFinder.FirstTileFinder finder = NearbyFinder.firstTile;
        
        // The finder is shared, so clearing it first keeps a fixture from an earlier scan out of
        // this result when nothing is found.
        finder.found = null;
        GridScanner.forEachProbe(grid, finder);
        return finder.found;
    }

    @Override
    public boolean isBlocked(GameContext world) {
        return !world.animationSystem.fixturesBusy;
    }
}
