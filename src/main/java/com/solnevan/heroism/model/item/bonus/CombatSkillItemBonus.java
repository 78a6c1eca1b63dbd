/*
 * Attribute bonus that applies its one value twice on equip, to accuracy and to evasiveness.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class CombatSkillItemBonus extends AttributeItemBonus {


    CombatSkillItemBonus(String id, boolean major, int attribute) {
        super(id, major, "item_bonus_attribute_combat_skill", attribute);
    }

    /**
     * A value of 3 adds 3 to accuracy and 3 to evasiveness, whereas the accuracy and evasiveness
     * bonuses each touch only one of these.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        int adjustment = this.getAttribute();
        character.getCharacteristicsComponent().getAccuracyAttribute().addItemBonusValue(adjustment);
        character.getCharacteristicsComponent().getEvasivenessAttribute().addItemBonusValue(adjustment);
    }

}
