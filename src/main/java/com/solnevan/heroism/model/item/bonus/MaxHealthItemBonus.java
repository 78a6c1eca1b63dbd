/*
 * Item bonus that, when equipped, raises the max health component's item-bonus scalar by the
 * characteristic value. Its text key is fixed, so callers pass only the id, the major flag and the
 * increment.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class MaxHealthItemBonus extends CharacteristicItemBonus {

    MaxHealthItemBonus(String id, boolean major, int increment) {
        super(id, major, "item_bonus_characteristic_max_health", increment);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getMaxHealthComponent().incrementItemBonusScalar(getCharacteristic());
    }
}
