package ai.monster.behavior;

import app.map.grid.Tile;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import c.b.a.t.p;
import game.core.GameContext;
import app.pathing.SpawnUtil;
import game.util.GameUtil;

/**
 * Use this behavior for minions that stay around their owners.
 */
public class MinionStayNearOwnerBehavior implements Behavior {
    public final int stayRadiusSquared;

    public MinionStayNearOwnerBehavior(int stayRadius) {
        // Tiles to pixels, then squared: a radius of 3 gives 48 and 2304. The int product
        // overflows for radii above 2896.
        int safeRadius = stayRadius * 16;
        this.stayRadiusSquared = safeRadius * safeRadius;
    }

    @Override
    public boolean apply(GameContext world, Creature creature) {
        PositionComponent position = creature.pathState;
        p charPos = position.location;
        // move back to the owner
        Creature owner = creature.getOwner();
        p ideal = null;
        if (owner == null) {
            GameUtil.logError("MinionStayNearOwnerCharacterBehavior Minion has no owner.");
        }
        else {
            ideal = owner.pathState.location;
        }
        if (ideal == null) {
            GameUtil.logError("BaseStayNearBehavior.applyIfAppropriate() null ideal position");
            // With no owner, both errors are logged.
            return false;
        }
        // are we too far away?
        float distSq = charPos.e(ideal);
        boolean outside = distSq > stayRadiusSquared;
        // A distance exactly on the radius still counts as inside.
        if (!outside) {
            return false;
        }
        // are we already heading there?
        CharacterMover movement = creature.mover;
        Tile target = movement.targetTile;
        p targetLoc = movement.origin;
        // An active path whose target lies within the radius of the owner is kept rather than
        // replaced.
        if (target != null && !position.isPathIdle()) {
            // is our current target close enough to our owner?
            float distToTarget = ideal.e(targetLoc);
            if (!(distToTarget > stayRadiusSquared)) {
                // no need to change it
                creature.activeAction = TurnActions.MOVE;
                movement.clearTarget();
                return true;
            }
        }
        // find a free spot near the ideal position
        p freeSpot = new p();
        SpawnUtil.findFreeSpot(world.entityGroupC, ideal, freeSpot, 2);
        // freeSpot is a separate point from the mover's origin, and the tile is read from it after the
        // free-spot search with a radius of 2.
        target = world.entityGroupC.getTileAtPoint(freeSpot);
        // With no passable tile, the current movement is left as it was, since stopMoving has not
        // run yet.
        if (target == null || !target.isPassable()) {
            return false;
        }
        movement.stopMoving();
        // give instructions to move in this direction
        movement.targetTile = target;
        movement.origin.i(freeSpot);
        position.updatePath();
        creature.activeAction = TurnActions.MOVE;
        movement.clearTarget();
        return true;
    }
}
