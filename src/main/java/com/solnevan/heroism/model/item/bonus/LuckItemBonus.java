/*
 * Luck attribute bonus: passes its text key and rolled value to AttributeItemBonus and, on equip,
 * adds that value to the character's luck as an item bonus.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class LuckItemBonus extends AttributeItemBonus {
    LuckItemBonus(String id, boolean isMajor, int attribute) {
        super(id, isMajor, "item_bonus_attribute_luck", attribute);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getLuckAttribute().addItemBonusValue(getAttribute());
    }
}
