/*
 * Sends a monster along a path toward whatever entity the shared finder reports while probing its
 * current grid. The behavior is available only while no progress animation is busy.
 */
package ai.monster.behavior;

import app.map.grid.Grid;
import movement.position.PositionComponent;
import app.effect.splat.Pickup;
import game.core.GameContext;
import game.scan.GridScanner;
import app.pathing.NearbyFinder;

/**
 * Use this behavior for monsters that move towards the first entity found
 * in their current grid.
 */
public class RangedPathBehavior extends PathToBehavior implements Behavior {

    @Override
    public Pickup findPath(GameContext world, PositionComponent position) {
        Grid grid = position.getCurrentTileType();
        NearbyFinder.FirstEntityFinder finder = NearbyFinder.nearestEntity;

        // The finder is shared, so its result is cleared before scanning to keep a stale entity
        // from being returned.
        finder.found = null;
        GridScanner.forEachProbe(grid, finder);
        Pickup nearest = finder.found;
        return nearest;
    }

    @Override
    public boolean isAvailable(GameContext world) {
        return !world.animationSystem.progressBusy;
    }
}
