/*
 * Characteristic bonus that adds its value to the armor component's item bonus when the item is
 * equipped.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class ArmorItemBonus extends CharacteristicItemBonus {

    ArmorItemBonus(String id, boolean major, int characteristic) {
        super(id, major, "item_bonus_characteristic_armor", characteristic);
    }

    /**
     * Uses incrementItemBonusScalar, the same path as the attack rating, damage and defense rating
     * bonuses.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getArmorComponent().incrementItemBonusScalar(getCharacteristic());
    }

}
