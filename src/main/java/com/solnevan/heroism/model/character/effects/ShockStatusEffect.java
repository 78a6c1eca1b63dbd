/*
 * Deals shock damage over time. It fixes the shock name key and DamageType.SHOCK and passes
 * everything else to MagicalDamageStatusEffect, which converts the raw damage once and spreads it
 * across turns. StatusEffectCreators.SHOCK_EFFECT builds it with the standard two-second duration.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

class ShockStatusEffect extends MagicalDamageStatusEffect {

    ShockStatusEffect(StatusEffectCreator statusEffectCreator,
                        GameCharacter sourceCharacter,
                        long effectStartTurn,
                        int effectTurnDuration,
                        EffectCreator effectCreator,
                        boolean effectSpriteRendered,
                        int damage) {

        super(statusEffectCreator,
                "character_effect_shock",
                sourceCharacter,
                effectStartTurn,
                effectTurnDuration,
                effectCreator,
                effectSpriteRendered,
                damage,
                DamageType.SHOCK);
    }

}
