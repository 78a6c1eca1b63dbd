/*
 * Spell attack bonus that wraps an InstantTravelMagicalDamageAttackPart. Like
 * AttackSpellItemBonus, it builds the attack part once, shows the damage in its name, leaves stats
 * untouched on equip and reports itself as an attack bonus.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.InstantTravelMagicalDamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;

public class InstantTravelAttackSpellItemBonus extends ItemBonus {

    private int damage;

    private AttackPart attackPart;

    InstantTravelAttackSpellItemBonus(String id, boolean major, String bonusKey, DamageType damageType, EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, int damage) {
        // The fourth base-constructor argument, true, sets this class apart from
        // AttackSpellItemBonus, which uses the three-argument form.
        super(id, major, bonusKey, true);
        this.damage = damage;
        this.attackPart = new InstantTravelMagicalDamageAttackPart(damage, damageType, effectCreator, travelEffectCreator);
    }

    /**
     * A bonus built with damage 15 formats its key with 15.
     */
    @Override
    public String getBonusName(State state) {
        return state.lang.format(getBonusKey(), this.damage);
    }

    @Override
    public AttackPart getAttackPart() {
        return this.attackPart;
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        // DO NOTHING HERE
    }

    @Override
    public boolean isAttackBonus() {
        return true;
    }

}
