/*
 * Item bonus holding a health regeneration increase in percent. On equip it increments the
 * character's item regeneration percentage by that amount. It shows the amount in its name and
 * adds no attack part.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public class HealthRegenerationItemBonus extends ItemBonus {

    /**
     * Used unchanged in both places; a value of 10 appears as 10 in the name and adds 10 to
     * itemBonusHealthRegenerationPercent.
     */
    private int percentIncrement;

    HealthRegenerationItemBonus(String id, boolean major, int percentIncrement) {
        super(id, major, "item_bonus_characteristic_health_regeneration");
        this.percentIncrement = percentIncrement;
    }

    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.percentIncrement);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacterBonuses().itemBonusHealthRegenerationPercent.incrementValue(this.percentIncrement);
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
