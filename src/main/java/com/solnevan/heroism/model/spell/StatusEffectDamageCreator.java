/*
 * Turns a spell level into the damage a status effect deals.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.model.character.effects.StatusEffectDamage;

public interface StatusEffectDamageCreator {
    StatusEffectDamage createStatusEffectDamage(int level);
}
