/*
 * Drives an integer stat from the skill level: the target is the value's initial amount plus
 * valuePerSkillLevel times the skill level. Unlocking raises the subclass's IntegerValue to that
 * target but never lowers it, and resetSkill resets it. The description shows the live value,
 * while the locked description shows the per-level amount.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BasicIntegerValueSkill extends Skill {
    private int valuePerSkillLevel;

    public BasicIntegerValueSkill(SkillTree skillTree, String id, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel, int valuePerSkillLevel) {
        super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel);
        this.valuePerSkillLevel = valuePerSkillLevel;
    }

    protected int getValuePerSkillLevel() {
        return this.valuePerSkillLevel;
    }

    @Override
    public String getDescription(State state) {
        return state.lang.format(getDescriptionKey(), getIntegerValue().getValue());
    }

    @Override
    void resetSkill() {
        super.resetSkill();
        getIntegerValue().reset();
    }

    @Override
    public String getLockedDescription(State state) {
        return state.lang.format(getLockedDescriptionKey(), this.valuePerSkillLevel);
    }

    @Override
    protected void unlockInternal(State state) {
        IntegerValue integerValue = getIntegerValue();
        // Initial 10, 5 per level, skill level 3 gives 10 + 5 * 3 = 25. The value is set to 25
        // only if it is currently lower.
        int skillLevelValue = integerValue.getInitialValue() + this.valuePerSkillLevel * getSkillLevel();
        if (integerValue.getValue() < skillLevelValue) {
            integerValue.setValue(skillLevelValue);
        }
    }

    public abstract IntegerValue getIntegerValue();
}
