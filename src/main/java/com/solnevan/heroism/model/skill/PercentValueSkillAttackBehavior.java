/*
 * Per-turn character behavior that, whenever its attack is ready, rolls a percentage chance from
 * an IntegerValue and runs the subclass action on success.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.value.IntegerValue;

public abstract class PercentValueSkillAttackBehavior implements CharacterBehavior {
    private IntegerValue percentValue;
    private Attack attack;

    PercentValueSkillAttackBehavior(IntegerValue percentValue, Attack attack) {
        this.percentValue = percentValue;
        this.attack = attack;
    }

    public Attack getAttack() {
        return attack;
    }

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        boolean applied = false;

        // Goes through getAttack() rather than the field, so a subclass override is honoured.
        Attack attack = getAttack();

        if (attack.isAttackReady(state, character)) {
            boolean triggerHit = percentValue.isPercentageApplied(state, character);
            if (triggerHit) {
                applied = applyIfAppropriateInternal(state, character);
            }

            // Recorded whether or not the roll succeeded or the action applied, so a miss still
            // updates the attack's last-attack turn.
            attack.setLastAttackTurn(state.turnNumber);
        }

        return applied;
    }

    protected abstract boolean applyIfAppropriateInternal(State state, GameCharacter character);
}
