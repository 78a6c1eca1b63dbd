/*
 * Item bonus holding extra critical hit damage in percent. On equip it increments the character's
 * item critical bonus total by that amount. It shows the amount in its name and adds no attack
 * part.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public class CriticalHitDamageItemBonus extends ItemBonus {

    /**
     * Used unchanged in both the name and the equip step; a value of 25 adds 25 to
     * itemBonusCriticalHitBonusPercent.
     */
    private int bonus;

    CriticalHitDamageItemBonus(String id, boolean major, int bonus) {
        super(id, major, "item_bonus_critical_hit_damage");
        this.bonus = bonus;
    }

    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.bonus);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacterBonuses().itemBonusCriticalHitBonusPercent.incrementValue(this.bonus);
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
