/*
 * While the skill flag is set and the attack is ready, queues one action of this behavior's attack
 * against the nearest enemy within the attack's range. It returns false when no enemy is in range.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.util.FindEnemiesUtil;

public class AttackClosestMonsterActiveSkillBehavior extends ActiveSkillAttackBehavior {
    public AttackClosestMonsterActiveSkillBehavior(BooleanValue skillActiveBooleanValue, Attack attack) {
        super(skillActiveBooleanValue, attack);
    }

    @Override
    protected boolean applyIfAppropriateInternal(State state, GameCharacter character) {
        Attack attack = getAttack();

        GameCharacter nearestEnemyInRange = FindEnemiesUtil.findClosestEnemyInRange(state, character, attack.getRange());
        // With no enemy in range no action is queued, but the base class still records the attack
        // turn.
        if (nearestEnemyInRange != null) {
            state.actionManager.addAction(attack.createAction(state, character, nearestEnemyInRange));
            return true;
        }
        return false;
    }
}
