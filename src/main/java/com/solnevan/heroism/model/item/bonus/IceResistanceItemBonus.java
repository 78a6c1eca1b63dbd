/*
 * Magic resistance bonus that adds its characteristic value to the character's ice resistance when
 * equipped.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class IceResistanceItemBonus extends MagicResistanceItemBonus {

    IceResistanceItemBonus(String id, boolean major, String bonusKey, int characteristic) {
        super(id, major, bonusKey, characteristic);
    }

    /**
     * Mirrors FireResistanceItemBonus, changing only the resistance it targets.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getIceResistance().addItemBonusValue(this.getCharacteristic());
    }

}
