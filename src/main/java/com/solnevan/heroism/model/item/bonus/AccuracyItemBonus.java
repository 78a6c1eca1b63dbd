/*
 * Attribute bonus that, when equipped, raises the character's accuracy by its value.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class AccuracyItemBonus extends AttributeItemBonus {

    AccuracyItemBonus(String id, boolean major, int attribute) {
        super(id, major, "item_bonus_attribute_accuracy", attribute);
    }

    /**
     * Touches only accuracy; CombatSkillItemBonus adds the same kind of value to evasiveness as
     * well.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getAccuracyAttribute().addItemBonusValue(this.getAttribute());
    }

}
