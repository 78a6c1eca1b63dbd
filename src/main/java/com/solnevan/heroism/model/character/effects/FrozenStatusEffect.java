/*
 * Deals ice damage over time and also marks the character frozen on every turn it applies. The
 * damage handling, including the first-turn conversion and merging, comes from
 * MagicalDamageStatusEffect. Because it reports itself as disabling, attaching it also disables
 * the character at once.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

public class FrozenStatusEffect extends MagicalDamageStatusEffect {

    FrozenStatusEffect(StatusEffectCreator statusEffectCreator,
                        GameCharacter sourceCharacter,
                        long effectStartTurn,
                        int effectTurnDuration,
                        EffectCreator effectCreator,
                        boolean effectSpriteRendered,
                        int damage) {

        super(statusEffectCreator,
                "character_effect_freeze",
                sourceCharacter,
                effectStartTurn,
                effectTurnDuration,
                effectCreator,
                effectSpriteRendered,
                damage,
                DamageType.ICE);
    }

    @Override
    protected void applyEffectForTurn(State state, GameCharacter character) {
        // The inherited damage step runs first, and then the frozen flag is set.
        // StatusEffectComponent clears that flag at the start of every update, so it lasts only
        // while this effect keeps applying.
        super.applyEffectForTurn(state, character);
        character.getStatusEffectComponent().setFrozen(true);
    }

    @Override
    boolean isDisablingEffect() {
        // When true, StatusEffectComponent.addStatusEffect sets characterDisabled as soon as the
        // effect is attached.
        return true;
    }
}
