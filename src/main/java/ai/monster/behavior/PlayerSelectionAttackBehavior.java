/*
 * Attacks the creature the player has selected through the input controller. apply drops a current
 * target that died or left the world grid. It switches to a newly selected living creature for
 * which isPlayer is true. It then calls the inherited applyAttack while the mover reports the
 * target reachable.
 */
package ai.monster.behavior;

import game.core.GameContext;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.save2.SaveUtils;
import app.target.TargetFinder;

public class PlayerSelectionAttackBehavior extends AttackPriority implements Behavior {
    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        // A confirmed pick is what PlayerMoveOrderBehavior acts on, so this behavior returns false
        // whenever confirmed is set.
        if (context.inputController.confirmed) { return false; }

        if (focusCreature.getAttack() == null) {
            SaveUtils.logError("PlayerSelectionAttackBehavior no attack.");
            return false;
        }

        CharacterMover mover = focusCreature.mover;

        Creature target = mover.target;
        // Stopping the mover here keeps a target that died or moved to another world grid from
        // being attacked or chased.
        if ((target != null)
            && ((context.entityGroupC != target.pathState.getWorldGrid())
            || (target.isDead()))) {
            mover.stop();
            target = null;
        }

        TargetFinder targetFinder = context.inputController;
        if (targetFinder.hasTarget) {
            Creature currentAction = targetFinder.currentAction;
            // currentAction holds the selected Creature. It is taken only if it is alive, isPlayer
            // is true and it differs from the current target, so selecting the same creature again
            // does not replan the path.
            if ((currentAction != null)
                && (!currentAction.isDead())
                    && (currentAction.isPlayer())
                    && (currentAction != target)) {
                target = currentAction;
                mover.setTarget(target);
                mover.setMoving(true);
                focusCreature.pathState.updatePath();
            }
        }

        if (target == null) {
            return false;
        }
        if (!mover.isReachable()) {
            return false;
        }
        applyAttack(context, focusCreature, target);
        return true;
    }
}
