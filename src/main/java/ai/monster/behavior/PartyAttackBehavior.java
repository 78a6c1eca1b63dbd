/*
 * Makes a companion fight around the party leader. It keeps its current target while that target
 * is alive, on the world's layer and within maxDistanceSq of the leader. Otherwise it searches
 * around the leader for the nearest creature. The attack-or-approach step is then handed to the
 * inherited applyAttack.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.pathing.PathUtil;
import app.save2.SaveUtils;

public class PartyAttackBehavior extends AttackPriority implements Behavior {
    public PartyAttackBehavior(int range, int safeDistance) {
        // Range is scaled by 16 and squared: range 5 gives 80, so maxDistanceSq is 6400.
        this.maxDistanceSq = (range * 16) * (range * 16);
        this.searchRange = safeDistance * 16;
    }

    @Override
    public boolean apply(Game world, Creature companion) {
        Attack attack = companion.getAttack();
        if (attack == null) {
            SaveUtils.logInfo("PartyMemberAttackNearbyMonsterBehavior Companion has no attack. Should not use this behavior.");
            return false;
        }
        // Skips when the world isn't ready and the companion's grid has no pending monsters.
        if (!world.ready && companion.pathState.getCurrentTileType().pendingMonsters == 0) {
            return false;
        }
        CharacterMover mover = companion.mover;
        Creature target = mover.target;
        if (target != null) {
            if (world.entityGroupC != target.pathState.getLayer() || target.isDead()) {
                mover.releaseTarget();
                target = null;
            } else {
                p targetPoint = target.pathState.offset;
                // Distance is measured from the leader, not the companion, so a target that strays
                // too far from the party is dropped.
                float distSq = world.leader.pathState.offset.e(targetPoint);
                if (distSq >= this.maxDistanceSq) {
                    mover.releaseTarget();
                    target = null;
                }
            }
        }
        if (target == null) {
            p groupPoint = world.leader.pathState.offset;
            // The search radius is attack power plus searchRange: power 40 with safeDistance 2
            // gives 40 + 32 = 72.
            int attackRange = attack.getPower() + this.searchRange;
            target = PathUtil.findNearestTile(world, groupPoint, attackRange, null);
            if (target != null) {
                mover.setTarget(target);
                companion.pathState.updatePath();
            }
        }
        if (target == null) {
            return false;
        }
        // applyAttack may repath again through shouldRepath, and always sets the companion's
        // action.
        applyAttack(world, companion, target);
        return true;
    }

    public final int maxDistanceSq;
    public final int searchRange;
}
