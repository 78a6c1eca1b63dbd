/*
 * Magic resistance bonus that adds its characteristic value to the character's fire resistance
 * when equipped.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class FireResistanceItemBonus extends MagicResistanceItemBonus {

    FireResistanceItemBonus(String id, boolean major, String bonusKey, int characteristic) {
        super(id, major, bonusKey, characteristic);
    }

    /**
     * Uses addItemBonusValue on the fire resistance, as the attribute bonuses do, instead of the
     * scalar path.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getFireResistance().addItemBonusValue(this.getCharacteristic());
    }

}
