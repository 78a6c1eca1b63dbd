/*
 * Factory contract for building a TravelEffect around a position controller supplied by the
 * caller, together with the state, the cache and the character that launches it.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public interface TravelEffectCreator {
    TravelEffect createTravelEffect(State state,
                                    Cache cache,
                                    GameCharacter sourceCharacter,
                                    EffectPositionController effectPositionController);
}
