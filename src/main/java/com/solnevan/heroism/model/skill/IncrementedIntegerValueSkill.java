/*
 * Skill that raises a shared IntegerValue by a fixed step per skill level. It computes the target
 * from the value's initial amount and writes it only when the target exceeds the current value.
 * Resetting the skill also resets that value.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

public abstract class IncrementedIntegerValueSkill extends Skill {
    private int valuePerSkillLevel;

    protected IncrementedIntegerValueSkill(SkillTree skillTree, String id,
                                           String nameKey, String descriptionKey, String lockedDescriptionKey,
                                           Sprite sprite, int cost,
                                           int requiredCharacterLevel, int maxSkillLevel,
                                           int valuePerSkillLevel) {
        super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel);
        this.valuePerSkillLevel = valuePerSkillLevel;
    }

    @Override
    void resetSkill() {
        super.resetSkill();

        IntegerValue integerValue = getIntegerValue();
        integerValue.reset();
    }

    public abstract IntegerValue getIntegerValue();

    private int getValue(int skillLevel) {
        IntegerValue integerValue = getIntegerValue();
        // Counts one step more than the level. With initial value 10, step 5 and level 1, the
        // result is 10 + 5 * 2 = 20.
        return integerValue.getInitialValue() + valuePerSkillLevel * (skillLevel + 1);
    }

    public String getDescription(State state) {
        return state.lang.format(getDescriptionKey(), getValue(getSkillLevel()));
    }

    @Override
    protected void unlockInternal(State state) {
        int skillLevel = getSkillLevel();
        // unlock() has already incremented the level when this runs, so the target is computed for
        // the new level.
        int newValue = getValue(skillLevel);

        IntegerValue integerValue = getIntegerValue();
        int currentValue = integerValue.getValue();
        // Never lowers the value, so a higher value set by other code is left in place.
        if (currentValue < newValue) {
            integerValue.setValue(newValue);
        }
    }
}
