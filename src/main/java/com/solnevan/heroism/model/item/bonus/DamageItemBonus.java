/*
 * Characteristic bonus that adds its value to the damage component on equip and also exposes that
 * value through getDamageBonus.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class DamageItemBonus extends CharacteristicItemBonus {

    DamageItemBonus(String id, boolean major, int characteristic) {
        super(id, major, "item_bonus_characteristic_damage", characteristic);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getDamageComponent().incrementItemBonusScalar(getCharacteristic());
    }

    /**
     * Returns the same value that applyBonusToCharacterOnEquip pushes into the damage component.
     */
    @Override
    public int getDamageBonus() {
        return getCharacteristic();
    }

}
