/*
 * Makes a monster wander one tile at a time in a random axis direction. After the path goes idle,
 * it waits 3000 elapsedTime units past lastUpdateTime. It then tries up to three random neighbours
 * of its current tile and heads for the first clear one. While a path is running, it only keeps
 * the MOVE action.
 */
package ai.monster.behavior;

import game.core.GameContext;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.map.grid.Tile;
import movement.position.PositionComponent;

public class MonsterRandomWanderBehavior implements Behavior {
    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        PositionComponent positionComponent = focusCreature.pathState;
        // The idle wait is checked before the current tile, so the 3000-unit wait applies even to
        // a creature with no tile.
        if (positionComponent.isPathIdle()) {
            long currentTime = context.elapsedTime;
            if (currentTime - positionComponent.lastUpdateTime < 3000) {
                return false;
            }
        }
        Tile sourceTile = positionComponent.getCurrentTile();
        if (sourceTile == null) {
            return false;
        }

        CharacterMover mover = focusCreature.mover;

        if (positionComponent.isPathIdle()) {
            Tile pathTarget;
            // try up to 3 random neighbouring tiles until a clear one is found.
            pathTarget = null;
            int tries = 0;
            int sourceTileX = sourceTile.getX();
            int sourceTileY = sourceTile.getY();
            do {
                int xd=0;
                int yd=0;
                // Math.random() is split into four equal bands: below 0.25 gives +x, below 0.5
                // gives -x, below 0.75 gives +y, and the rest give -y. For example, 0.6 gives yd =
                // 1.
                double direction = Math.random();
                if (direction < 0.25) {
                    xd = 1;
                } else if (direction < 0.5) {
                    xd = -1;
                } else if (direction < 0.75) {
                    yd = 1;
                } else {
                    yd = -1;
                }
                int nextX = sourceTileX + xd;
                int nextY = sourceTileY + yd;

                // Neighbours are looked up through sourceTile.getTileAt with absolute coordinates;
                // a null or unclear result counts as a failed try.
                pathTarget = sourceTile.getTileAt(nextX, nextY);
                tries++;
            }  while ((pathTarget == null || !pathTarget.isClear()) && (tries < 3));

            // After three failed tries the creature stays put for this call.
            if ((pathTarget == null) || (!pathTarget.isClear())) {
                return false;
            }
            // The mover is stopped before targetTile and targetPosition are overwritten;
            // updatePath then plans the one-tile move.
            mover.stop();
            mover.targetTile = pathTarget;
            pathTarget.centerOn(mover.targetPosition);
            positionComponent.updatePath();
        }
        focusCreature.activeAction = TurnActions.MOVE;
        mover.clearTarget();
        return true;
    }
}
