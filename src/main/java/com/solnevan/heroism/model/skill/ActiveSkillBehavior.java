/*
 * Gates a character behavior on a skill's boolean flag. While the flag is false it returns false
 * without consulting the subclass; otherwise the subclass's result is returned.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.value.BooleanValue;

public abstract class ActiveSkillBehavior implements CharacterBehavior {
    private BooleanValue skillActiveBooleanValue;

    public ActiveSkillBehavior(BooleanValue skillActiveBooleanValue) {
        this.skillActiveBooleanValue = skillActiveBooleanValue;
    }

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        if (!this.skillActiveBooleanValue.isValue()) {
            return false;
        }

        return applyIfAppropriateInternal(state, character);
    }

    protected abstract boolean applyIfAppropriateInternal(State state, GameCharacter character);
}
