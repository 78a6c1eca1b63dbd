/*
 * Deprecated class that extends no bonus type. Its constructor keeps none of its arguments, and
 * its equip method does nothing.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

@Deprecated
public class MaxSpiritItemBonus {

    MaxSpiritItemBonus(String name, boolean attackBonus, int increment) {
    }

    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
    }
}
