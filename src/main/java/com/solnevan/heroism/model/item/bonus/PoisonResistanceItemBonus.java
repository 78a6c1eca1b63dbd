/*
 * Subclass of the magic resistance bonus that, on equip, adds the characteristic value to poison
 * resistance. Its override does not call the parent, so magic resistance is left unchanged.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class PoisonResistanceItemBonus extends MagicResistanceItemBonus {

    PoisonResistanceItemBonus(String id, boolean major, String bonusKey, int increment) {
        super(id, major, bonusKey, increment);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        // Uses addItemBonusValue on the poison resistance, not the incrementItemBonusScalar call
        // that the parent uses.
        character.getCharacteristicsComponent().getPoisonResistance().addItemBonusValue(getCharacteristic());
    }
}
