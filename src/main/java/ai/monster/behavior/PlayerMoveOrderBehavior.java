/*
 * Turns a confirmed tile pick from the input controller into a move order and keeps the creature
 * moving while the order lasts. When inputController holds a confirmed target tile, apply points
 * the mover at it and resets the creature's PositionComponent path fields directly. On each call
 * that gets past that step, it reports MOVE only if the mover has a target tile, isReachable is
 * true and the path is not idle.
 */
package ai.monster.behavior;

import game.core.GameContext;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.map.grid.Tile;
import app.target.TargetFinder;
import movement.position.PositionComponent;

public class PlayerMoveOrderBehavior implements Behavior {
    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        CharacterMover mover = focusCreature.mover;
        TargetFinder targetFinder = context.inputController;

        if (targetFinder.hasTarget) {
            Tile currentTarget = targetFinder.currentTile;
            boolean createPath = targetFinder.confirmed;
            // An unconfirmed pick returns false at once, which skips even an order already in
            // progress.
            if (!createPath) {
                return false;
            }
            if (currentTarget == null) {
                return false;
            }

            mover.setTargetAt(targetFinder.targetPoint, currentTarget);
            mover.setMoving(true);
            PositionComponent positionComponent = focusCreature.pathState;

            // restart the path toward the mover's new target
            positionComponent.pathFinished = false;
            Tile baseTile = positionComponent.currentTile;
            if (baseTile == null) {
                // Without a current tile there is nothing to start from, so the path is marked
                // failed.
                positionComponent.markFailed();
            } else {
                // The target position and tile are copied from the mover reached through
                // positionComponent.owner; a null target tile also marks the path failed.
                positionComponent.targetPosition.i(positionComponent.owner.mover.targetPosition);
                positionComponent.targetTile = positionComponent.owner.mover.targetTile;
                if (positionComponent.targetTile == null) {
                    positionComponent.markFailed();
                } else {
                    // Old path tiles are dropped, state is set to 1 and pathFinished to true;
                    // these fields are written by hand here rather than through updatePath.
                    if (!positionComponent.pathTiles.isEmpty()) {
                        positionComponent.pathTiles.clear();
                    }
                    positionComponent.state = 1;
                    positionComponent.pathFinished = true;
                }
            }
        }
        if (mover.targetTile == null) {
            return false;
        }
        // An unreachable target or an idle path falls through to false without clearing the
        // mover's target.
        if (mover.isReachable()) {
            if (!focusCreature.pathState.isPathIdle()) {
                focusCreature.activeAction = TurnActions.MOVE;
                mover.clearTarget();
                return true;
            }
        }
        return false;
    }

}
