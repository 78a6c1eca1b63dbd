/*
 * Base for parts that deal a set amount of a DamageType; the package-private constructor limits
 * subclasses to this package, and setDamage lets subclasses or package classes change the amount
 * later.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;

public abstract class DamageAttackPart extends AttackPart {

    private int damage;
    private DamageType damageType;

    DamageAttackPart(int damage, DamageType damageType, EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
        super(effectCreator, travelEffectCreator);
        this.damage = damage;
        this.damageType = damageType;
    }

    public int getDamage() {
        return damage;
    }

    protected void setDamage(int damage) {
        this.damage = damage;
    }

    public DamageType getDamageType() {
        return damageType;
    }

}
