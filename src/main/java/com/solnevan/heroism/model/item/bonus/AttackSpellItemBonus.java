/*
 * Item bonus that adds a magical damage attack. The constructor builds one MagicalDamageAttackPart
 * from the damage, damage type and effect creators, and getAttackPart hands out that instance.
 * Equipping changes no character stats; the bonus acts only through its attack part, which
 * isAttackBonus signals.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.MagicalDamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;

public class AttackSpellItemBonus extends ItemBonus {

    private int damage;

    /**
     * Built once per bonus, so every caller of getAttackPart receives the same instance.
     */
    private MagicalDamageAttackPart attackPart;

    AttackSpellItemBonus(String id, boolean major, String bonusKey, DamageType damageType, EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, int damage) {
        super(id, major, bonusKey);
        this.damage = damage;
        this.attackPart = new MagicalDamageAttackPart(damage, damageType, effectCreator, travelEffectCreator);
    }

    /**
     * Shows the raw damage number; a bonus built with damage 12 formats its key with 12.
     */
    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.damage);
    }

    @Override
    public AttackPart getAttackPart() {
        return this.attackPart;
    }

    /**
     * Nothing is applied on equip because the whole effect comes from the attack part.
     */
    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        // DO NOTHING HERE
    }

    @Override
    public boolean isAttackBonus() {
        return true;
    }

}
