/*
 * Abstract base for bonuses that carry one integer attribute value. It stores the value, formats
 * it into the display name and reports no attack part. Subclasses only choose which character
 * attribute receives the value on equip.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;

public abstract class AttributeItemBonus extends ItemBonus {

    private int attribute;

    AttributeItemBonus(String id, boolean major, String bonusKey, int attribute) {
        super(id, major, bonusKey);
        this.attribute = attribute;
    }

    /**
     * Public, so code outside this package can read the value.
     */
    public int getAttribute() {
        return attribute;
    }

    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.attribute);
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
