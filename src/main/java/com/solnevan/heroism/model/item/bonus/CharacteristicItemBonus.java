/*
 * Abstract base for bonuses that carry one integer characteristic. It stores the value, uses it as
 * the only argument when formatting the name, and reports no attack part, leaving the equip effect
 * to subclasses.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;

public abstract class CharacteristicItemBonus extends ItemBonus {

    private int characteristic;

    CharacteristicItemBonus(String id, boolean major, String bonusKey, int characteristic) {
        super(id, major, bonusKey);
        this.characteristic = characteristic;
    }

    /**
     * Package-private, so only classes in this package read the raw value.
     */
    int getCharacteristic() {
        return characteristic;
    }

    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.characteristic);
    }

    @Override
    public AttackPart getAttackPart() {
        return null;
    }

    @Override
    public boolean isAttackBonus() {
        return false;
    }

}
