/*
 * Deprecated abstract integer-valued wizard skill that adds only an attack profile id to the
 * BasicIntegerValueSkill settings.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

@Deprecated
public abstract class SpellMultipleTargetSkill extends BasicIntegerValueSkill {
    private String attackProfileId;

    /**
     * Stores the profile id; every other argument passes to the parent constructor in the same
     * order.
     */
    SpellMultipleTargetSkill(SkillTree skillTree, String id,
                             String titleKey, String descriptionKey, String lockedDescriptionKey,
                             Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
                             int expectedValueIncrement,
                             String attackProfileId) {
        super(skillTree, id,
                titleKey, descriptionKey, lockedDescriptionKey,
                sprite, cost, requiredCharacterLevel, maxSkillLevel,
                expectedValueIncrement);

        this.attackProfileId = attackProfileId;
    }

}
