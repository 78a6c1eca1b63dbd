/*
 * While the skill flag is set and the attack is ready, queues one action of the attack against
 * every enemy within its range. Subclasses may leave one monster out by overriding
 * getMonsterToExclude. It returns false when no enemy is found.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.Action;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.util.FindEnemiesUtil;

public class AttackNearbyMonstersActiveSkillAttackBehavior extends ActiveSkillAttackBehavior {
    public AttackNearbyMonstersActiveSkillAttackBehavior(BooleanValue skillActiveBooleanValue, Attack attack) {
        super(skillActiveBooleanValue, attack);
    }

    @Override
    protected boolean applyIfAppropriateInternal(State state, GameCharacter character) {
        Attack attack = getAttack();

        int enemyIndex;

        int monstersFound;
        // The base returns null, so every enemy in range is attacked unless a subclass names one
        // to skip.
        GameCharacter monsterToExclude = getMonsterToExclude(state, character);
        if (monsterToExclude != null) {
            // FindEnemiesUtil.ENEMIES_FOUND is a shared static array, and the returned count says
            // how many leading entries this search filled. Entries beyond that count are not part
            // of this result.
            monstersFound = FindEnemiesUtil.findEnemiesInRangeExcluding(state, character, attack.getRange(), FindEnemiesUtil.ENEMIES_FOUND, monsterToExclude);
        } else {
            monstersFound = FindEnemiesUtil.findEnemiesInRange(state, character, attack.getRange(), FindEnemiesUtil.ENEMIES_FOUND);
        }

        if (monstersFound == 0) {
            return false;
        }

        // Each enemy gets its own action, all queued in the same call.
        for (enemyIndex = 0; enemyIndex < monstersFound; ++enemyIndex) {
            GameCharacter enemy = FindEnemiesUtil.ENEMIES_FOUND[enemyIndex];
            Action action = attack.createAction(state, character, enemy);
            state.actionManager.addAction(action);
        }
        return true;
    }

    protected GameCharacter getMonsterToExclude(State state, GameCharacter character) {
        return null;
    }
}
