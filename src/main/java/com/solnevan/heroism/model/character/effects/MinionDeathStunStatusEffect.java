/*
 * A stun with no source character that sets the character's health back to its maximum when it
 * finishes. The maximum comes from the max health component. It keeps the stun behavior of
 * StunStatusEffect and adds only this finish step. StatusEffectCreators.MINION_DEATH_STUN_EFFECT
 * builds it with the long four-second duration.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.effect.EffectCreator;

public class MinionDeathStunStatusEffect extends StunStatusEffect {

    MinionDeathStunStatusEffect(StatusEffectCreator statusEffectCreator,
                                long effectStartTurn,
                                int effectTurnDuration,
                                EffectCreator effectCreator,
                                boolean effectSpriteRendered) {

        // The null source means isMatch merges it only with other uncaused effects from the same
        // creator.
        super(statusEffectCreator,
                null,
                effectStartTurn,
                effectTurnDuration,
                effectCreator,
                effectSpriteRendered);
    }

    @Override
    protected void onEffectFinished(State state, GameCharacter character) {
        CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
        // This runs both when the duration runs out and when
        // StatusEffectComponent.clearAllStatusEffects ends the effect.
        characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, character));
    }
}
