/*
 * Base for character behaviors that fire a skill's attack, but only while the skill's flag is set
 * and the attack reports itself ready. The subclass performs the attack, and this class then
 * stamps the attack's last-attack turn.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.value.BooleanValue;

public abstract class ActiveSkillAttackBehavior implements CharacterBehavior {
    private BooleanValue skillActiveBooleanValue;
    private Attack attack;

    public ActiveSkillAttackBehavior(BooleanValue skillActiveBooleanValue, Attack attack) {
        this.skillActiveBooleanValue = skillActiveBooleanValue;
        this.attack = attack;
    }

    public Attack getAttack() {
        return this.attack;
    }

    public void setAttack(Attack attack) {
        this.attack = attack;
    }

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        if (!this.skillActiveBooleanValue.isValue()) {
            return false;
        }

        Attack attack = getAttack();

        if (!attack.isAttackReady(state, character)) {
            return false;
        }

        boolean result = applyIfAppropriateInternal(state, character);
        // The turn is recorded even when the subclass returns false, for example when no target
        // was found.
        attack.setLastAttackTurn(state.turnNumber);
        return result;
    }

    protected abstract boolean applyIfAppropriateInternal(State state, GameCharacter character);
}
