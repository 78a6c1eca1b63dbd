/*
 * Attack behavior for shield sweep that reuses its base class's nearby-monster attack and leaves
 * out the attacking character's current target.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.AttackNearbyMonstersActiveSkillAttackBehavior;
import com.solnevan.heroism.model.value.BooleanValue;

public class ShieldSweepActiveSkillAttackBehavior extends AttackNearbyMonstersActiveSkillAttackBehavior {

    ShieldSweepActiveSkillAttackBehavior(BooleanValue activated, Attack attack) {
        super(activated, attack);
    }

    @Override
    protected GameCharacter getMonsterToExclude(State state, GameCharacter character) {
        // Hands the attacker's current target character back as the one monster to exclude.
        return character.getTarget().getTargetCharacter();
    }

}
