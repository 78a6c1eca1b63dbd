/*
 * Runs one turn of automatic attacking for a unit. It bails out when input is confirmed, when the
 * world isn't ready and the unit's grid has no pending monsters, when isBlocked says so, or when
 * the unit has no attack. It then picks a target from findTarget and the mover's remembered
 * target, preferring the remembered one unless the new one is clearly nearer. The mover is
 * retargeted and the path rebuilt if the target changed. The unit then attacks or idles when
 * within range and in sight, or moves toward the target when canAttack allows.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import app.map.grid.Tile;
import com.game.app.pathing.LineOfSight;
import app.save2.SaveUtils;

public abstract class AutoAttackBehavior implements Behavior {
    /**
     * Gates only the approach step. A unit already in range attacks or idles whatever this
     * returns.
     */
    public abstract boolean canAttack(Game session);

    /**
     * Subclasses search for a target around pathState's offset. The attack's power is passed in as
     * a search hint; null means none was found.
     */
    public abstract Creature findTarget(Game game, PositionComponent pathState, int attackPower);

    @Override
    public boolean apply(Game world, Creature unit) {
        if (world.inputController.confirmed) {
            return false;
        }
        PositionComponent pathState = unit.pathState;
        if (!world.ready && pathState.getCurrentTileType().pendingMonsters == 0) {
            return false;
        }
        if (isBlocked(world)) {
            return false;
        }
        Attack attack = unit.getAttack();
        if (attack == null) {
            SaveUtils.logError("AutoAttackCharacterBehavior.applyIfAppropriate() character has no attack.");
            return false;
        }
        p unitPoint = pathState.offset;
        // findTarget runs on every call, even when the mover already has a live target.
        Creature target = findTarget(world, pathState, attack.getPower());
        CharacterMover mover = unit.mover;
        Creature moverTarget = mover.target;
        if (target == null) {
            // With no fresh target, a live remembered target is kept; a dead or absent one is
            // cleared and the behaviour yields.
            if (moverTarget == null || moverTarget.isDead()) {
                mover.clearTarget();
                return false;
            }
            target = moverTarget;
        } else if (moverTarget != null && !moverTarget.isDead() && moverTarget != target) {
            float moverDistance = moverTarget.pathState.getCurrentTile().distanceMap.distanceTo(world.frameStart);
            float targetDistance = target.pathState.getCurrentTile().distanceMap.distanceTo(world.frameStart);
            // Stay on the current target unless the new one is clearly nearer
            boolean keepCurrent;
            // distanceTo below 0 is treated as unreachable. With both reachable, the current
            // target stays unless it is at least 1.2 times as far: current 10 vs new 9 keeps it
            // (10 < 10.8), while current 12 vs new 9 switches. If only the current one is
            // reachable it stays; if it is unreachable, the new target wins.
            if (moverDistance > -1f && targetDistance > -1f) {
                keepCurrent = moverDistance < targetDistance * 1.2f;
            } else {
                keepCurrent = moverDistance > -1f && targetDistance < 0f;
            }
            if (keepCurrent) {
                target = moverTarget;
            }
        }
        PositionComponent targetState = target.pathState;
        p targetPoint = targetState.offset;
        Tile targetTile = targetState.getCurrentTile();
        // Recording the target's tile in mover.tile here means shouldRepath below sees a matching
        // tile and won't repath again this turn unless the path is idle.
        if (target != mover.target) {
            mover.releaseTarget();
            mover.target = target;
            mover.tile = targetTile;
            if (targetPoint != null) {
                mover.point.i(targetPoint);
            }
            pathState.updatePath();
        }
        float distSq = unitPoint.e(targetPoint);
        int range = attack.getPower() - 8;
        // Power 40 gives range 32, so in range means distSq <= 1024 and, after that, line of
        // sight.
        boolean inRange = distSq <= (range * range);
        if (inRange) {
            inRange = LineOfSight.hasLineOfSight(world, unit, target);
        }
        if (inRange) {
            unit.activeAction = attack.isReady(world, unit) ? TurnActions.ATTACK : TurnActions.IDLE;
            return true;
        }
        if (canAttack(world)) {
            if (AttackPriority.shouldRepath(unit, targetPoint, mover, targetTile)) {
                mover.setTarget(target);
                unit.pathState.updatePath();
            }
            unit.activeAction = TurnActions.MOVE;
            return true;
        }
        // Out of range with canAttack false, the behaviour yields even though the mover now holds
        // the target.
        return false;
    }

    /**
     * Hook for subclasses to skip the whole behaviour; the default never blocks.
     */
    public boolean isBlocked(Game world) {
        return false;
    }
}
