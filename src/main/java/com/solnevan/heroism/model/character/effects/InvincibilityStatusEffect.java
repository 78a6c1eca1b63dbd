/*
 * Keeps the character invincible for as long as the effect runs by setting the invincible flag on
 * every applied turn. It has no source character and no damage.
 * StatusEffectCreators.PLAYER_RESURRECTION_INVINCIBILITY_EFFECT builds it with a turn count taken
 * from the game state values.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

public class InvincibilityStatusEffect extends StatusEffect {

    InvincibilityStatusEffect(StatusEffectCreator statusEffectCreator,
                          long effectStartTurn,
                          int effectTurnDuration,
                          EffectCreator effectCreator,
                          boolean effectSpriteRendered) {

        // The source is null, so isMatch merges it only with invincibility effects that were also
        // added without a caster.
        super(statusEffectCreator,
                "character_effect_invincibility",
                null,
                effectStartTurn,
                effectTurnDuration,
                effectCreator,
                effectSpriteRendered);
    }

    @Override
    protected void applyEffectForTurn(State state, GameCharacter character) {
        // StatusEffectComponent clears this flag before every update, so invincibility ends on the
        // first update after the effect finishes.
        character.getStatusEffectComponent().setCharacterInvincible(true);
    }

    @Override
    boolean isDisablingEffect() {
        return false;
    }
}
