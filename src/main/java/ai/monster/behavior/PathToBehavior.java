/*
 * Sends a unit to a pickup and interacts with it on arrival. A pickup already held by the mover is
 * kept while valid; otherwise findDestination supplies one, the mover is placed on it and the path
 * rebuilt. The action is MOVE while a path runs and INTERACT_ENTITY once the path is idle, the
 * unit has arrived and the pickup reports isCollected.
 */
package ai.monster.behavior;

import game.core.Game;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import app.effect.splat.Pickup;

public abstract class PathToBehavior implements Behavior {
    public abstract Pickup findDestination(Game world, PositionComponent pathState);

    public boolean isInvalidPickup(Pickup pickup) {
        // A pickup is unusable when null, pulled in, flagged collected, without a cell, or locked.
        return pickup == null || pickup.pulledIn || pickup.collected || pickup.cell == null || pickup.isLocked();
    }

    public boolean isBlocked(Game world) {
        return false;
    }

    @Override
    public boolean apply(Game world, Creature unit) {
        if (world.inputController.confirmed) {
            return false;
        }
        if (world.inputController.hasTarget) {
            return false;
        }
        if (this.isBlocked(world)) {
            return false;
        }
        boolean invalidGrid = !world.entityGroupC.isOpen();
        final PositionComponent pathState = unit.pathState;
        // With entityGroupC not open, the behaviour only runs when the unit's grid has pending
        // heroes.
        if (invalidGrid && pathState.getCurrentTileType().pendingHeroes == 0) {
            return false;
        }
        final CharacterMover mover = unit.mover;
        Pickup pickup = mover.getPickup();
        if (this.isInvalidPickup(pickup)) {
            pickup = this.findDestination(world, pathState);
            if (this.isInvalidPickup(pickup)) {
                return false;
            }
            // A fresh pickup reporting isCollected is kicked before the mover is placed on its
            // position and target node.
            if (pickup.isCollected()) {
                pickup.kick();
            }
            mover.placeOn(pickup, pickup.position, pickup.targetNode);
            pathState.updatePath();
        }
        if (this.isInvalidPickup(pickup)) {
            return false;
        }
        TurnAction action;
        if (pathState.isPathIdle()) {
            // An idle path only counts as done when both isCollected and hasArrived hold;
            // otherwise the behaviour yields.
            if (!(pickup.isCollected() && pathState.hasArrived())) {
                return false;
            }
            action = TurnActions.INTERACT_ENTITY;
        } else {
            action = TurnActions.MOVE;
        }
        unit.activeAction = action;
        mover.clearTarget();
        return true;
    }
}
