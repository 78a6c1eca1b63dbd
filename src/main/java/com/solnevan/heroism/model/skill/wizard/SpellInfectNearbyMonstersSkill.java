/*
 * Abstract integer-valued wizard skill that keeps an attack profile id, an effect creator and a
 * travel effect creator on top of the BasicIntegerValueSkill settings.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public abstract class SpellInfectNearbyMonstersSkill extends BasicIntegerValueSkill {
    private String attackProfileId;
    private EffectCreator effectCreator;
    private TravelEffectCreator travelEffectCreator;

    /**
     * Package-private, so only subclasses in this package can build it. The last three arguments
     * go to the fields; the rest pass to BasicIntegerValueSkill in unchanged order.
     */
    SpellInfectNearbyMonstersSkill(SkillTree skillTree, String id,
                                   String titleKey, String descriptionKey, String lockedDescriptionKey,
                                   Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
                                   int expectedValueIncrement,
                                   String attackProfileId,
                                   EffectCreator effectCreator,
                                   TravelEffectCreator travelEffectCreator) {
        super(skillTree, id,
                titleKey, descriptionKey, lockedDescriptionKey,
                sprite, cost, requiredCharacterLevel, maxSkillLevel,
                expectedValueIncrement);

        this.attackProfileId = attackProfileId;
        this.effectCreator = effectCreator;
        this.travelEffectCreator = travelEffectCreator;
    }
}
