/*
 * Drives a float stat from the skill level: the target value is valuePerSkillLevel times the skill
 * level. Unlocking raises the subclass's FloatValue to that product but never lowers it.
 * resetSkill resets that value.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.FloatValue;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BasicFloatValueSkill extends Skill {
    private float valuePerSkillLevel;

    public BasicFloatValueSkill(SkillTree skillTree, String id, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel, float valuePerSkillLevel) {
        super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey,  sprite, cost, requiredCharacterLevel, maxSkillLevel);
        this.valuePerSkillLevel = valuePerSkillLevel;
    }

    @Override
    public String getDescription(State state) {
        // Shows the per-level product, not the live value. For example, 0.5 per level at level 3
        // shows 1.5.
        return state.lang.format(getDescriptionKey(), valuePerSkillLevel * (float) getSkillLevel());
    }

    @Override
    void resetSkill() {
        super.resetSkill();
        getValue().reset();
    }

    @Override
    protected void unlockInternal(State state) {
        float skillLevelValue = valuePerSkillLevel * getSkillLevel();
        FloatValue valueToUpdate = getValue();
        // A value already above the product, from any source, is kept unchanged.
        if (valueToUpdate.getValue() < skillLevelValue) {
            valueToUpdate.setValue(skillLevelValue);
        }
    }

    public abstract FloatValue getValue();
}
