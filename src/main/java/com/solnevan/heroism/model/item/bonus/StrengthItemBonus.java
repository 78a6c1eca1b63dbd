/*
 * Attribute item bonus that, when equipped, adds the value from getAttribute() to the character's
 * strength attribute. The text key is fixed in the constructor, so only the id, the major flag and
 * the increment vary.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class StrengthItemBonus extends AttributeItemBonus {
    StrengthItemBonus(String id, boolean major, int increment) {
        super(id, major, "item_bonus_attribute_strength", increment);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getStrengthAttribute().addItemBonusValue(getAttribute());
    }
}
