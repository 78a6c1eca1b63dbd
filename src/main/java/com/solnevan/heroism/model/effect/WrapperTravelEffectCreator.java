/*
 * Adapts an EffectCreator into a TravelEffectCreator. Each call takes a TravelEffect from the
 * cache and fills it with the wrapped creator's sprite, a light from that creator's light source
 * creator and a fixed sound.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.sound.SoundEvent;

public class WrapperTravelEffectCreator implements TravelEffectCreator {

    private EffectCreator effectCreator;
    private SoundEvent soundEvent;

    public WrapperTravelEffectCreator(EffectCreator effectCreator, SoundEvent soundEvent) {
        this.effectCreator = effectCreator;
        this.soundEvent = soundEvent;
    }

    /**
     * Package-private; sets the sound to TRAVEL_EFFECT_SOUND. Every wrapper constant in
     * TravelEffectCreators is built this way.
     */
    WrapperTravelEffectCreator(EffectCreator effectCreator) {
        this.effectCreator = effectCreator;
        this.soundEvent = SoundEvent.TRAVEL_EFFECT_SOUND;
    }

    @Override
    public TravelEffect createTravelEffect(State state,
                                           Cache cache,
                                           GameCharacter attacker,
                                           EffectPositionController effectPositionController) {
        // Without a cache this returns null instead of constructing an effect, so callers must
        // handle a null result.
        if (cache == null) {
            return null;
        }
        TravelEffect effect = cache.getTravelEffectCache().get();
        effect.set(attacker,
                this.effectCreator.getEffectSprite(state),
                effectPositionController,
                this.soundEvent,
                this.effectCreator.getLightSourceCreator().createLightSource(cache));
        return effect;
    }
}
