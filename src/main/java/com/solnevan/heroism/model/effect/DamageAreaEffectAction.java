/*
 * Applies a random amount of damage to each character an area effect touches. The bound comes from
 * calculateEffectDamage, which subclasses override to change the damage source.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Rand;

public class DamageAreaEffectAction implements AreaEffectAction {
    @Override
    public void onEffectApplied(State state, AreaEffect areaEffect, GameCharacter effectOwner, GameCharacter affectedCharacter) {
        int maxEffectDamage = calculateEffectDamage(state, areaEffect, effectOwner);
        if (maxEffectDamage == 0) {
            return;
        }

        // Each affected character gets its own roll, so damage varies per target. A roll of 0
        // returns before DamageLogic is called.
        int effectDamage = Rand.randomInt(maxEffectDamage + 1);

        if (effectDamage == 0) {
            return;
        }

        DamageLogic.applyDamageLogic(state, effectOwner, affectedCharacter, effectDamage, false);
    }

    protected int calculateEffectDamage(State state, AreaEffect areaEffect, GameCharacter effectOwner) {
        // The default maximum is a randomized spell damage scaled by the owner's level, then
        // raised by the owner's magical damage characteristics.
        int baseSpellDamage = Calc.calculateRandomizedValueForLevel(effectOwner.getCharacterLevel(), BalanceSettings.SPELL_DAMAGE, 1.0);

        return (int)effectOwner.getCharacteristicsComponent().getDamageComponent().getTotalMagicalDamage(state, effectOwner, baseSpellDamage);
    }

}
