package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import game.core.GameContext;
import game.util.GameUtil;

/**
 * Use this behavior for minions that attack whatever their owner is attacking.
 */
public class MinionAttackOwnerTargetBehavior extends AttackPriority implements Behavior {

    /**
     * Attacks and returns true on every call while the owner's target is alive, so the minion
     * keeps following the owner's choice. Returns false, letting other behaviors run, when there
     * is no attack, no owner or no live owner target.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        // attack if we can
        if (creature.getAttack() == null) {
            GameUtil.logInfo("MinionAttackOwnerTargetBehavior Minion has no attack.");
            return false;
        }
        
        Creature owner = creature.getOwner();
        if (owner == null) {
            GameUtil.logInfo("MinionAttackOwnerTargetBehavior Minion has no owner.");
            return false;
        }
        
        // who is our owner attacking?
        Creature ownerTarget = owner.mover.target;
        Creature currentTarget;
        CharacterMover movement = creature.mover;
        currentTarget = movement.target;
        if (ownerTarget != null && !ownerTarget.isDead()) {
            // if owner's target differs from our target, change targets and clear path
            if (ownerTarget != currentTarget) {
                // A new target rebuilds the path so the old route is dropped.
                movement.setTarget(ownerTarget);
                PositionComponent position = creature.pathState;
                position.updatePath();
            }
            else {
                // already targeting the owner's target
                currentTarget = ownerTarget;
            }
            applyAttack(world, creature, ownerTarget);
            return true;
        }
        else {
            if (currentTarget != null) {
                // Movement is stopped only if the minion had a target of its own.
                movement.stopMoving();
            }
            return false;
        }
    }

}
