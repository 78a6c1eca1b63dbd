/*
 * Item bonus that raises the character's walking-speed percentage bonus by a stored increment when
 * equipped. Its display name is formatted from a fixed key with that increment, and it is never an
 * attack bonus.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public class WalkingSpeedItemBonus extends ItemBonus {
    /**
     * Held here rather than in a characteristic base class because this bonus writes to the
     * character bonuses, not to a characteristics component.
     */
    private int speedIncrement;

    WalkingSpeedItemBonus(String id, boolean major, int speedIncrement) {
        super(id, major, "item_bonus_characteristic_walking_speed");
        this.speedIncrement = speedIncrement;
    }

    @Override
    public AttackPart getAttackPart() {
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean isAttackBonus() {
        return false;
    }

    @Override
    public String getBonusName(State state) {
        // The increment is the format argument of the fixed key, so the displayed name shows the
        // same number that equipping adds.
        return state.lang.format(getBonusKey(), this.speedIncrement);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        // Targets the shared walking-speed percent value in the character bonuses, not a component
        // of the characteristics.
        character.getCharacterBonuses().itemBonusWalkingSpeedPercent.incrementValue(speedIncrement);
    }
}
