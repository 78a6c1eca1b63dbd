/*
 * Area-effect action that may put a status effect on a character standing in the area. It
 * calculates a maximum damage from the owner's level and magical damage, then rolls a random
 * amount. A subclass supplies the status effect to add, and the status effect is added only if the
 * roll is non-zero and the receiver is not already affected.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

public abstract class StatusAreaEffectAction implements AreaEffectAction {
    @Override
    public void onEffectApplied(State state, AreaEffect areaEffect, GameCharacter effectOwner, GameCharacter effectReceiver) {
        int maxEffectDamage = calculateEffectDamage(state, areaEffect, effectOwner);
        // A zero maximum means nothing can be applied, so the roll is skipped.
        if (maxEffectDamage == 0) {
            Log.info("StatusAreaEffectAction.onEffectApplied damage = 0");
            return;
        }
        // Raises the bound passed to Rand.randomInt by one before rolling; a roll of 0 still means
        // nothing is applied.
        maxEffectDamage++;
        int effectDamage = Rand.randomInt(maxEffectDamage);
        if (effectDamage == 0) {
            Log.info("StatusAreaEffectAction.onEffectApplied no applied damage");
            return;
        }
        StatusEffectCreator statusEffectCreator = getStatusEffectCreator(effectOwner);
        if (statusEffectCreator == null) {
            Log.info("StatusAreaEffectAction.onEffectApplied no effect creator");
            return;
        }
        // addStatusEffectIfNotAffected leaves an existing effect alone, so standing in the area
        // does not stack it.
        effectReceiver.getStatusEffectComponent().addStatusEffectIfNotAffected(state, statusEffectCreator, effectOwner, new StatusEffectDamage(effectDamage));
    }

    /**
     * Starts from a level-based randomized spell damage and passes it through the owner's total
     * magical damage, truncated to an int; subclasses may override.
     */
    protected int calculateEffectDamage(State state, AreaEffect areaEffect, GameCharacter effectOwner) {
        int randomizedSpellDamage = Calc.calculateRandomizedValueForLevel(effectOwner.getCharacterLevel(), BalanceSettings.SPELL_DAMAGE, 1.0);
        return (int) effectOwner.getCharacteristicsComponent().getDamageComponent().getTotalMagicalDamage(state, effectOwner, randomizedSpellDamage);
    }

    /**
     * Returning null makes onEffectApplied skip the receiver.
     */
    protected abstract StatusEffectCreator getStatusEffectCreator(GameCharacter effectOwner);
}
