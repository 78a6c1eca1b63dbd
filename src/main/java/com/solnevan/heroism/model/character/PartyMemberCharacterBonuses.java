/*
 * Computes the party-member attack cool-down bonus from the item bonus alone, counted only when it
 * applies to the given state and character. The displayed and actual values use the same
 * calculation.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;

public class PartyMemberCharacterBonuses extends CharacterBonuses {

    @Override
    public int getDisplayedAttackCoolDownBonus(State state, GameCharacter character) {
        // Starts at 0, so an item bonus that does not apply leaves no change.
        int attackCoolDownBonus = 0;
        if (itemBonusAttackCoolDown.isValueApplicable(state, character)) {
            attackCoolDownBonus += itemBonusAttackCoolDown.getValue();
        }

        return attackCoolDownBonus;
    }

    @Override
    public int getAttackCoolDownBonus(State state, GameCharacter character) {
        int attackCoolDownBonus = 0;
        if (itemBonusAttackCoolDown.isValueApplicable(state, character)) {
            attackCoolDownBonus += itemBonusAttackCoolDown.getValue();
        }

        return attackCoolDownBonus;
    }
}
