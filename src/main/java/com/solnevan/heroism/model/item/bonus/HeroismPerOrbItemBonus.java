/*
 * Item bonus that, on equip, increments the character's item heroism-per-orb total by a fixed
 * amount. It shows the amount in its name and adds no attack part.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public class HeroismPerOrbItemBonus extends ItemBonus {

    /**
     * Used unchanged in both places; a value of 2 appears as 2 in the name and adds 2 to
     * itemBonusHeroismPerOrb.
     */
    private int bonus;

    HeroismPerOrbItemBonus(String id, boolean major, int bonus) {
        super(id, major, "item_bonus_heroism_per_orb");
        this.bonus = bonus;
    }

    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.bonus);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        character.getCharacterBonuses().itemBonusHeroismPerOrb.incrementValue(this.bonus);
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
