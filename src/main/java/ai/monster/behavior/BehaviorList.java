/*
 * Runs a creature's behaviours in order each turn, first resetting its action to IDLE so that only
 * a behaviour that returns true sets what it does. Subclasses such as LightingBehavior override
 * getBehaviors to choose a list from game state.
 */
package ai.monster.behavior;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import app.map.grid.Grid;
import app.map.grid.Layer;
import java.util.List;

public class BehaviorList {
    public boolean run(Game world, Creature unit) {
        final TurnAction action = TurnActions.IDLE;
        unit.activeAction = action;
        final PositionComponent pathState = unit.pathState;
        final Grid grid = pathState.getCurrentTileType();
        final Layer layer = pathState.getLayer();
        if (layer != null && grid != null) {
            // Behaviours only run when the unit has both a layer and a grid that
            // isLoadedNotActive. Otherwise its target is released, its path reset, and false
            // returned.
            if (grid.isLoadedNotActive()) {
                final List<Behavior> behaviors = this.getBehaviors(world);
                for (int i = 0, size = behaviors.size(); i < size; ++i) {
                    final Behavior behavior = behaviors.get(i);
                    // The first behaviour returning true ends the loop, so list order sets
                    // priority.
                    if (behavior.apply(world, unit)) {
                        break;
                    }
                }
                // True is returned even when no behaviour applied; the unit then stays IDLE.
                return true;
            }
        }
        unit.mover.releaseTarget();
        pathState.reset();
        return false;
    }

    public BehaviorList(final List<Behavior> behaviors) {
        this.behaviors = behaviors;
    }

    /**
     * Base version ignores world and returns the constructor list.
     */
    public List<Behavior> getBehaviors(final Game world) {
        return this.behaviors;
    }

    public final List<Behavior> behaviors;
}
