/*
 * An area status action whose status and damage both come from the owner's attack. The attack's
 * damage type picks the status-effect creator. The damage is the attack's damage raised by a bonus
 * multiplier, then scaled as magical damage.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DamageCalculationLogic;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;

public class CharacterAttackStatusAreaEffectAction extends StatusAreaEffectAction {
    @Override
    protected StatusEffectCreator getStatusEffectCreator(GameCharacter effectOwner) {
        DamageAttackPart damageAttackPart = effectOwner.getAttack().getDamageAttackPart();
        // With no damage part there is no damage type to look up, so no status creator is
        // returned.
        if (damageAttackPart == null) {
            return null;
        }

        return StatusEffectCreators.getByDamageType(damageAttackPart.getDamageType());
    }

    @Override
    protected int calculateEffectDamage(State state, AreaEffect areaEffect, GameCharacter effectOwner) {
        DamageAttackPart damageAttackPart = effectOwner.getAttack().getDamageAttackPart();
        if (damageAttackPart == null) {
            return 0;
        }

        int effectDamage = damageAttackPart.getDamage();

        float bonusMultiplier = getBonusMultiplier(state, effectOwner);

        if (bonusMultiplier > 1) {
            // The cast truncates the result: 7 damage with a multiplier of 1.3 gives 9.1, which is
            // kept as 9.
            effectDamage = (int)(effectDamage * bonusMultiplier);
        }

        return (int)DamageCalculationLogic.calculateSourceMagicalDamage(state, effectOwner, effectDamage, false);
    }

    protected float getBonusMultiplier(State state, GameCharacter effectOwner) {
        return 1;
    }
}
