/*
 * Decides when an attacker should rebuild its path to a target, and plays one turn of
 * attack-or-approach against a given target. AutoAttackBehavior uses shouldRepath directly, and
 * PartyAttackBehavior inherits applyAttack, which also relies on it. shouldRepath answers true
 * when no path is running. If the mover is aimed at a different tile, it also answers true when
 * the path is short or the target has moved far enough from its tile's centre for the path's
 * length. applyAttack always leaves the attacker's activeAction set to ATTACK, IDLE or MOVE.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import app.geom.Point;
import app.map.grid.Tile;
import com.game.app.pathing.LineOfSight;
import java.util.List;

public class AttackPriority {

    public static boolean shouldRepath(Creature character, p targetOffset, CharacterMover mover, Tile targetTile) {
        PositionComponent pathState = character.pathState;
        if (pathState.isPathIdle()) {
            return true;
        }
        // If the mover is already aimed at the target's tile, the running path stays and no repath
        // happens.
        if (targetTile != mover.tile) {
            List<Tile> pathTILES = pathState.pathTiles;
            if (pathTILES != null && !pathTILES.isEmpty()) {
                int pathSize = pathTILES.size();
                // A path of three tiles or fewer is cheap to rebuild, so any tile change repaths
                // it at once.
                if (pathSize <= 3) {
                    return true;
                }
                Point targetPoint = targetTile.location;
                // The +8 offsets measure from the middle of the target's tile, taken from its
                // top-left location.
                float dist = targetOffset.d(targetPoint.x + 8, targetPoint.y + 8);
                // Longer paths need a larger distance before repathing
                float distThreshold = 0f;
                // Because sizes up to 3 have already returned, the last branch only covers size 4
                // (threshold 256). Sizes 5-9 use 1024, 10-14 use 2304 and 15 or more use 6400. For
                // example, a 12-tile path with dist 2000 is kept, since 2000 < 2304.
                if (pathSize >= 15) {
                    distThreshold = 80f * 80f;
                } else if (pathSize >= 10) {
                    distThreshold = 48f * 48f;
                } else if (pathSize >= 5) {
                    distThreshold = 32f * 32f;
                } else if (pathSize >= 3) {
                    distThreshold = 16f * 16f;
                }
                if (dist >= distThreshold) {
                    return true;
                }
                return false;
            }
            // A changed tile with a null or empty path list always repaths.
            return true;
        }
        return false;
    }

    public void applyAttack(Game world, Creature attacker, Creature target) {
        p targetPos = target.pathState.offset;
        float distSq = attacker.pathState.offset.e(targetPos);
        Attack attack = attacker.getAttack();
        // Range is attack power minus 8, squared to match distSq. Power 40 gives range 32, so the
        // target is in range when distSq <= 1024.
        int range = attack.getPower() - 8;
        boolean inRange = distSq <= (range * range);
        if (inRange) {
            // Line of sight is only tested once the distance check passes.
            inRange = LineOfSight.hasLineOfSight(world, attacker, target);
        }
        if (inRange) {
            // Within range, a cooling-down attack makes the attacker wait as IDLE rather than move
            // closer.
            attacker.activeAction = attack.isReady(world, attacker) ? TurnActions.ATTACK : TurnActions.IDLE;
        } else {
            CharacterMover mover = attacker.mover;
            if (shouldRepath(attacker, targetPos, mover, target.pathState.getCurrentTile())) {
                mover.setTarget(target);
                attacker.pathState.updatePath();
            }
            // MOVE is set even when no repath happened, so the existing path keeps being followed.
            attacker.activeAction = TurnActions.MOVE;
        }
    }
}
