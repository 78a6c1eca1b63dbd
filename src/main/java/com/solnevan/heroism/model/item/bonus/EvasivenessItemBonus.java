/*
 * Attribute bonus that, when equipped, raises the character's evasiveness by its value.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class EvasivenessItemBonus extends AttributeItemBonus {

    EvasivenessItemBonus(String id, boolean major, int attribute) {
        super(id, major, "item_bonus_attribute_evasiveness", attribute);
    }

    /**
     * Touches only evasiveness; CombatSkillItemBonus adds the same kind of value to accuracy too.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getEvasivenessAttribute().addItemBonusValue(this.getAttribute());
    }

}
