/*
 * Keeps a unit within a radius of the point idealPosition returns. While the unit is within
 * distanceSq nothing happens and later behaviours run. When it is farther away, a free spot near
 * the ideal point becomes the destination if the unit has no destination tile, no running path, or
 * a destination that has drifted outside the radius. The action is then set to MOVE.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import app.map.grid.Tile;
import app.pathing.SpawnUtil;
import app.save2.SaveUtils;

public abstract class StayNearBehavior implements Behavior {
    public final int distanceSq;

    public abstract p idealPosition(Game world, Creature unit);

    public StayNearBehavior(int distance) {
        // Distance is scaled by 16 and squared: distance 3 gives 48, so distanceSq is 2304.
        this.distanceSq = (distance * 16) * (distance * 16);
    }

    @Override
    public boolean apply(Game world, Creature unit) {
        PositionComponent pathState = unit.pathState;
        p pointA = pathState.offset;
        p pointB = idealPosition(world, unit);
        if (pointB == null) {
            SaveUtils.logError("BaseStayNearBehavior.applyIfAppropriate() null ideal position");
            return false;
        }
        float distSq = pointA.e(pointB);
        // A distance exactly at the limit still counts as near enough.
        if (!(distSq > distanceSq)) {
            return false;
        }
        CharacterMover mover = unit.mover;
        Tile tile = mover.tile;
        // Works on a copy so mover.point is only overwritten once a passable tile has been found.
        p point = new p(mover.point);
        if (tile == null || pathState.isPathIdle()) {
            SpawnUtil.findFreeSpot(world.entityGroupC, pointB, point, 2);
            Tile target = world.entityGroupC.getTileAtPoint(point);
            if (target == null || !target.isPassable()) {
                return false;
            }
            mover.releaseTarget();
            mover.tile = target;
            mover.point.i(point);
            pathState.updatePath();
        } else {
            // From here distSq measures the ideal point against the mover's current destination,
            // not the unit's position.
            distSq = pointB.e(point);
            // Only pick a new spot once the current destination is too far from the ideal position
            if (distSq > distanceSq) {
                SpawnUtil.findFreeSpot(world.entityGroupC, pointB, point, 2);
                Tile target = world.entityGroupC.getTileAtPoint(point);
                if (target != null && target.isPassable()) {
                    mover.releaseTarget();
                    mover.tile = target;
                    mover.point.i(point);
                    pathState.updatePath();
                } else {
                    // No passable spot near the ideal point means the behaviour yields, leaving
                    // the old destination in place.
                    return false;
                }
            }
        }
        // Reached also when the existing destination is still close enough, so the current path is
        // simply followed.
        unit.activeAction = TurnActions.MOVE;
        mover.clearTarget();
        return true;
    }
}
