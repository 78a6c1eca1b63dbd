/*
 * Runs a monster's patrol. Once the path has been idle for at least 3000 elapsedTime units since
 * lastUpdateTime, it picks a tile inside one of its grid's listeners rectangles and points the
 * mover at it. While a path is still running, it only keeps the MOVE action.
 */
package ai.monster.behavior;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.character.turn.TurnActions;
import app.pathing.RandomUtil;
import c.a.b.a.a_2;
import app.terrain.Rectangle;
import java.util.List;
import c.d.a.l0.character.CharacterMover;
import movement.position.PositionComponent;

/**
 *  Walks to a random clear floor tile inside one of the current grid's passage rectangles.
 */

public class MonsterPatrolBehavior implements Behavior {

    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        PositionComponent positionComponent = focusCreature.pathState;
        Tile sourceTile = positionComponent.getCurrentTile();
        if (sourceTile == null) {
            return false;
        }

        if (positionComponent.isPathIdle()) {
            long currentTime = context.elapsedTime;
            // Example: with lastUpdateTime at 10000, an idle creature waits until elapsedTime
            // reaches 13000 before picking a new spot.
            if (currentTime - positionComponent.lastUpdateTime < 3000) {
                return false;
            }
            Tile pathTarget;
            // pick a clear floor tile inside a random passage of our grid, up to 5 tries.
            pathTarget = null;

            Grid targetZone = sourceTile.getWorld();
            // The grid's listeners list holds the Rectangle areas used as candidate regions; with
            // none, no target is found and the behavior returns false.
            List<Rectangle> zonePassages = targetZone.listeners;
            if ((zonePassages != null) && (!zonePassages.isEmpty())) {
                int tries = 0;
                do {
                    Rectangle passageRec = a_2.h(zonePassages);
                    // Coordinates come from RandomUtil.nextInt of the rectangle's width and
                    // height, offset by its x and y, and are looked up with getTileAtPixel.
                    int miniX = RandomUtil.nextInt(passageRec.width) + passageRec.x;
                    int miniY = RandomUtil.nextInt(passageRec.height) + passageRec.y;
                    pathTarget = targetZone.getTileAtPixel(miniX, miniY);
                    // A tile that is missing, not FLOOR, or not clear counts as a miss; after five
                    // misses the patrol gives up for this call.
                    if ((pathTarget == null) || (pathTarget.type != TileType.FLOOR) || !pathTarget.isClear()) {
                        pathTarget = null;
                    }
                    tries++;
                } while ((pathTarget == null) && (tries < 5));
            }
            if (pathTarget == null) {
                return false;
            }
            if (!pathTarget.isPassable()) {
                return false;
            }

            CharacterMover mover = focusCreature.mover;

            // The mover is stopped before the new targetTile and targetPosition are written;
            // updatePath then plans toward them.
            mover.stop();
            mover.targetTile = pathTarget;
            pathTarget.centerOn(mover.targetPosition);
            focusCreature.pathState.updatePath();
        }
        focusCreature.activeAction = TurnActions.MOVE;
        // clearTarget runs on every successful call, including calls that only kept an existing
        // path.
        focusCreature.mover.clearTarget();
        return true;
    }
}
