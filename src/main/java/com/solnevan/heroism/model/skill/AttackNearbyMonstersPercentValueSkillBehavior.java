/*
 * Queues one action of the attack against every enemy within the attack's range, returning false
 * when none is found. Whether it runs is decided by the PercentValueSkillAttackBehavior base
 * class.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.Action;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.util.FindEnemiesUtil;

public class AttackNearbyMonstersPercentValueSkillBehavior extends PercentValueSkillAttackBehavior {
    public AttackNearbyMonstersPercentValueSkillBehavior(IntegerValue percentageChanceValue, Attack attack) {
        super(percentageChanceValue, attack);
    }

    @Override
    protected boolean applyIfAppropriateInternal(State state, GameCharacter character) {
        Attack attack = getAttack();

        // Reads only the first monstersFound entries of the shared FindEnemiesUtil.ENEMIES_FOUND
        // array. Those entries are the ones this search filled.
        int monstersFound = FindEnemiesUtil.findEnemiesInRange(state, character, attack.getRange(), FindEnemiesUtil.ENEMIES_FOUND);

        if (monstersFound == 0) {
            return false;
        }

        for (int monsterIndex = 0; monsterIndex < monstersFound; ++monsterIndex) {
            GameCharacter monster = FindEnemiesUtil.ENEMIES_FOUND[monsterIndex];
            Action action = attack.createAction(state, character, monster);
            state.actionManager.addAction(action);
        }

        return true;
    }
}
