/*
 * Abstract base for wizard skills tied to a spell creator; it forwards every setting to
 * SpellIntegerValueSkill and changes only the locked description text.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SpellIntegerValueSkill;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.sprite.Sprite;

public abstract class SpellDamageSkill extends SpellIntegerValueSkill {

    SpellDamageSkill(SkillTree skillTree, String id,
                     String titleKey, String descriptionKey, String lockedDescriptionKey,
                     Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
                     SpellCreator spellCreator, int expectedValuePerSkillLevel) {
        // The super constructor takes the per-level value before the spell creator, the reverse of
        // this constructor's order.
        super(skillTree, id,
                titleKey, descriptionKey, lockedDescriptionKey,
                sprite, cost, requiredCharacterLevel, maxSkillLevel, expectedValuePerSkillLevel,
                spellCreator);
    }

    @Override
    public String getLockedDescription(State state) {
        // The locked text is formatted with the per-level value, so it shows what one level adds.
        return state.lang.format(getLockedDescriptionKey(),
                getValuePerSkillLevel());
    }

}
