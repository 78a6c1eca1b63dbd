/*
 * Item bonus tied to attack cooldown. On equip it increments the character's item cooldown bonus
 * by a fixed number of turns, and it reports the same number through getAttackCoolDownTurnBonus.
 * It contributes no attack part.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public class AttackSpeedItemBonus extends ItemBonus {

    /**
     * The one value feeds the display name, the equip increment and getAttackCoolDownTurnBonus.
     */
    private int speedIncrement;

    AttackSpeedItemBonus(String id, boolean major, int speedIncrement) {
        super(id, major, "item_bonus_characteristic_attack_speed");
        this.speedIncrement = speedIncrement;
    }

    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.speedIncrement);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacterBonuses().itemBonusAttackCoolDown.incrementValue(this.speedIncrement);
    }

    @Override
    public int getAttackCoolDownTurnBonus() {
        return speedIncrement;
    }

    @Override
    public AttackPart getAttackPart() {
        return null;
    }

    /**
     * False because the bonus adds no attack part, which matches the null from getAttackPart.
     */
    @Override
    public boolean isAttackBonus() {
        return false;
    }
}
