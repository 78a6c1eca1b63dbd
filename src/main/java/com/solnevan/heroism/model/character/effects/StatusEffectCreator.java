/*
 * Factory contract for one kind of status effect. It exposes a matching id and the sprite effect
 * creator, and builds a new StatusEffect on demand.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

public interface StatusEffectCreator {
    /**
     * StatusEffectComponent passes state.turnNumber as the start turn. The damage may be null.
     */
    StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage damage);
    EffectCreator getEffectCreator();
    String getId();
}
