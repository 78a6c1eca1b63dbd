/*
 * Sends a creature to the tile the input controller points at and keeps reporting MOVE while it
 * walks there. An unconfirmed target on a passable tile is handed to the mover with targetPoint,
 * movement is switched on and the path is recomputed. The method then returns true only if the
 * mover holds a tile, is ready and the path is not idle.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.map.grid.Tile;
import app.target.TargetFinder;
import game.core.Game;
import movement.position.PositionComponent;

/**
 * Moves the companion to user-selected {@link TargetFinder#targetPoint}s
 */
public class CommonBonusFive implements Behavior {
    public CommonBonusFive() {
    }

    @Override
    public boolean apply(Game game, Creature creature) {
        CharacterMover characterMover = creature.mover;
        TargetFinder targetFinder = game.inputController;
        if (targetFinder.hasTarget) {
            Tile cell = targetFinder.currentTile;
            if (!targetFinder.confirmed && cell != null) {
                if (!cell.isPassable()) {
                    // Ignore player input.
                    return false;
                }
                characterMover.moveTo(targetFinder.targetPoint, cell);
                characterMover.setMoving(true);
                creature.pathState.updatePath();
            }
        }
        // Reached even without new input, so a walk started on an earlier call keeps being driven.
        if (characterMover.tile == null) {
            return false;
        }
        if (!characterMover.isReady()) {
            return false;
        }

        PositionComponent pathState = creature.pathState;
        if (pathState.isPathIdle()) {
            return false;
        } else {
            creature.activeAction = TurnActions.MOVE;
            characterMover.clearTarget();
            return true;
        }
    }
}
