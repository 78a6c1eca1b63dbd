/*
 * Derives area-effect damage from the owner's current attack instead of level-based spell damage,
 * then passes it through magical damage scaling.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DamageCalculationLogic;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public class CharacterAttackDamageAreaEffectAction extends DamageAreaEffectAction {
    @Override
    protected int calculateEffectDamage(State state, AreaEffect areaEffect, GameCharacter effectOwner) {
        DamageAttackPart damageAttackPart = effectOwner.getAttack().getDamageAttackPart();
        // An attack with no damage part yields 0, which makes DamageAreaEffectAction skip the hit
        // entirely.
        if (damageAttackPart == null) {
            return 0;
        }

        int effectDamage = damageAttackPart.getDamage();

        float bonusMultiplier = getBonusMultiplier(state, effectOwner);

        // Multipliers at or below 1 are ignored, and the result is truncated: damage 10 with a
        // multiplier of 1.5 becomes 15.
        if (bonusMultiplier > 1) {
            effectDamage = (int)(effectDamage * bonusMultiplier);
        }

        return (int)DamageCalculationLogic.calculateSourceMagicalDamage(state, effectOwner, effectDamage, false);
    }

    protected float getBonusMultiplier(State state, GameCharacter effectOwner) {
        return 1;
    }
}
