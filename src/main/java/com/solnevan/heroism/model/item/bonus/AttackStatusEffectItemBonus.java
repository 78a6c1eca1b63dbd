/*
 * Item bonus that attaches a status effect to attacks. Its constructor wraps the travel effect,
 * status effect creator and damage in one StatusEffectAttackPart, and getAttackPart returns that
 * instance. Equipping changes no stats. The display name depends on whether damage was supplied.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.StatusEffectAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreator;

public class AttackStatusEffectItemBonus extends ItemBonus {

    /**
     * getBonusName checks this for null, so a bonus without damage still gets a name.
     */
    private StatusEffectDamage statusEffectDamage;

    private AttackPart attackPart;

    AttackStatusEffectItemBonus(String id, boolean major, String bonusKey, TravelEffectCreator travelEffectCreator, StatusEffectCreator statusEffectCreator, StatusEffectDamage statusEffectDamage) {
        super(id, major, bonusKey);
        this.statusEffectDamage = statusEffectDamage;
        this.attackPart = new StatusEffectAttackPart(travelEffectCreator, statusEffectCreator, statusEffectDamage);
    }

    /**
     * With damage present, the name shows its total; a getTotalDamage of 20 formats as 20. Without
     * damage, the base class naming is used instead.
     */
    @Override
    public String getBonusName(State state) {
        if (this.statusEffectDamage != null) {
            return state.lang.format(getBonusKey(), this.statusEffectDamage.getTotalDamage());
        } else {
            return super.getBonusName(state);
        }
    }

    @Override
    public AttackPart getAttackPart() {
        return this.attackPart;
    }

    /**
     * Left empty because the bonus works only through its attack part.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        // DO NOTHING
    }

    @Override
    public boolean isAttackBonus() {
        return true;
    }

}
