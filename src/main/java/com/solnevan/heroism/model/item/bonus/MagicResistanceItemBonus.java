/*
 * Item bonus that, on equip, adds the value from getCharacteristic() to the character's magic
 * resistance component. The poison and shock resistance bonuses extend it and replace this
 * behaviour.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class MagicResistanceItemBonus extends CharacteristicItemBonus {

    MagicResistanceItemBonus(String id, boolean major, String bonusKey, int increment) {
        super(id, major, bonusKey, increment);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getMagicResistanceComponent().incrementItemBonusScalar(getCharacteristic());
    }
}
