/*
 * Keeps the character disabled while the effect runs, without dealing damage. It is disabling both
 * at attach time, through isDisablingEffect, and on every applied turn, because
 * StatusEffectComponent clears the disabled flag before each update.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

public class SleepStatusEffect extends StatusEffect {

    SleepStatusEffect(StatusEffectCreator statusEffectCreator,
                          GameCharacter sourceCharacter,
                          long effectStartTurn,
                          int effectTurnDuration,
                          EffectCreator effectCreator,
                          boolean effectSpriteRendered) {

        super(statusEffectCreator,
                "character_effect_sleep",
                sourceCharacter,
                effectStartTurn,
                effectTurnDuration,
                effectCreator,
                effectSpriteRendered);
    }

    @Override
    protected void applyEffectForTurn(State state, GameCharacter character) {
        // The flag is set again each turn because the component resets it at the start of every
        // update. Sleep therefore lifts on the first update after the effect finishes.
        character.getStatusEffectComponent().setCharacterDisabled(true);
    }

    @Override
    boolean isDisablingEffect() {
        // Makes StatusEffectComponent.addStatusEffect disable the character immediately, before
        // the first turn update runs.
        return true;
    }

}
