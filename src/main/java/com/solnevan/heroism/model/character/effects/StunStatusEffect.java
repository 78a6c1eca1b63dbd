/*
 * Status effect that marks its character disabled through the status effect component on each turn
 * it applies, and reports itself as a disabling effect. The constructor passes the
 * character_effect_stun key and every other argument straight to StatusEffect.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

public class StunStatusEffect extends StatusEffect {

    StunStatusEffect(StatusEffectCreator creator, GameCharacter character, long startTurnNumber,
                     int durationTurns, EffectCreator effectCreator, boolean visible) {
        super(creator, "character_effect_stun", character, startTurnNumber, durationTurns,
              effectCreator, visible);
    }

    @Override
    protected void applyEffectForTurn(State state, GameCharacter character) {
        character.getStatusEffectComponent().setCharacterDisabled(true);
    }

    @Override
    boolean isDisablingEffect() {
        return true;
    }
}
