/*
 * Attacks the nearest enemy within the attack's range with one queued action, returning false if
 * there is none. Whether it runs at all is decided by the PercentValueSkillAttackBehavior base
 * class from its percentage value.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.util.FindEnemiesUtil;

public class AttackClosestMonsterPercentValueSkillBehavior extends PercentValueSkillAttackBehavior {
    public AttackClosestMonsterPercentValueSkillBehavior(IntegerValue percentageChanceValue, Attack attack) {
        super(percentageChanceValue, attack);
    }

    @Override
    protected boolean applyIfAppropriateInternal(State state, GameCharacter character) {
        Attack attack = getAttack();

        GameCharacter nearestEnemyInRange = FindEnemiesUtil.findClosestEnemyInRange(state, character, attack.getRange());
        // Only one enemy, the closest, is attacked per call.
        if (nearestEnemyInRange != null) {
            state.actionManager.addAction(attack.createAction(state, character, nearestEnemyInRange));
            return true;
        }
        return false;
    }
}
