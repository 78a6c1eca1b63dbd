/*
 * Walks a creature to a pickup selected through the input controller and collects it. While the
 * selection is unconfirmed, a targeted pickup is passed to moveToPickup with the target point and
 * tile. The mover's pickup target then decides the turn. The turn is claimed only for an instant,
 * non-depleted, uncollected pickup on a tile, once the mover is ready and has no creature target.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import app.effect.splat.Pickup;
import app.map.grid.Tile;
import app.target.TargetFinder;
import game.core.Game;
import movement.position.PositionComponent;

/**
 * Collects pickups targeted by companions.
 */
public class CommonBonusThree implements Behavior {
    public CommonBonusThree() {
    }

    @Override
    public boolean apply(Game game, Creature creature) {
        TargetFinder targetFinder = game.inputController;
        if (targetFinder.confirmed) {
            return false;
        } else {
            CharacterMover mover = creature.mover;
            PositionComponent pathState = creature.pathState;
            if (targetFinder.hasTarget) {
                Pickup pickup = targetFinder.currentUnit;
                if (pickup != null) {
                    mover.moveToPickup(pickup, targetFinder.targetPoint, targetFinder.currentTile);
                    mover.setMoving(true);
                    pathState.updatePath();
                }
            }
            // Read from the mover rather than the input, so a pickup chosen on an earlier call is
            // still pursued.
            Pickup pickup = mover.getPickupTarget();
            if (pickup != null) {
                if (!pickup.isInstant()) {
                    return false;
                }
                if (!pickup.isDepleted()) {
                    Tile tile = pickup.cell;
                    if (tile == null) {
                        return false;
                    }

                    if (!mover.isReady()) {
                        return false;
                    }
                    if (mover.target != null) {
                        return false;
                    }
                    // An already collected pickup is dropped from the mover so later calls stop
                    // chasing it.
                    if (pickup.collected) {
                        mover.releaseTarget();
                        return false;
                    }
                    TurnAction action;
                    // A running path gives MOVE, and an idle, arrived path gives INTERACT_ENTITY;
                    // an idle path without arrival gives up.
                    if (pathState.isPathIdle()) {
                        if (!pathState.hasArrived()) {
                            return false;
                        }
                        action = TurnActions.INTERACT_ENTITY;
                    } else {
                        action = TurnActions.MOVE;
                    }
                    creature.activeAction = action;
                    mover.clearTarget();
                    return true;
                }
            }
            return false;
        }
    }
}
