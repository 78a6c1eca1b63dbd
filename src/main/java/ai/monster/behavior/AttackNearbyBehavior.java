/*
 * Gives AutoAttackBehavior its target search. Attacking is always allowed, and the target is the
 * nearest creature PathUtil finds around the unit's offset, within radii scaled from the
 * constructor distance.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.pathing.PathUtil;

public class AttackNearbyBehavior extends AutoAttackBehavior {
    public final int distance;
    public final int searchRadius;

    public AttackNearbyBehavior(int safeDistance) {
        this.distance = safeDistance;
        // Multiplies by 16, so a distance of 2 gives a searchRadius of 32, and findTarget passes
        // distance * 3, here 6, as the last argument.
        this.searchRadius = safeDistance * 16;
    }

    @Override
    public boolean canAttack(Game world) {
        return true;
    }

    @Override
    public Creature findTarget(Game game, PositionComponent pathState, int attackPower) {
        p point = pathState.offset;
        return PathUtil.findNearestTileAt(game, point, searchRadius, null, true, distance * 3);
    }
}
