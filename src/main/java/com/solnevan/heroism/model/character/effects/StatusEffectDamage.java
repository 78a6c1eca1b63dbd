/*
 * Carries one raw damage amount into status effect creation and merging.
 */
package com.solnevan.heroism.model.character.effects;

public class StatusEffectDamage {

    private int damage;

    public StatusEffectDamage(int damage) {
        this.damage = damage;
    }

    public int getTotalDamage() {
        return damage;
    }
}
