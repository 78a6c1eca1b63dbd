/*
 * Characteristic bonus that raises the attack rating component's item bonus scalar by its value
 * when the item is equipped.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class AttackRatingItemBonus extends CharacteristicItemBonus {

    AttackRatingItemBonus(String id, boolean major, int characteristic) {
        super(id, major, "item_bonus_characteristic_attack_rating", characteristic);
    }

    /**
     * For example, a characteristic of 4 increments the attack rating scalar by 4.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacteristicsComponent().getAttackRatingComponent().incrementItemBonusScalar(getCharacteristic());
    }

}
