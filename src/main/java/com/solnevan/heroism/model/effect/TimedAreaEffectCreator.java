/*
 * Factory for TimedAreaEffect. Each call builds a new effect with the creator's sprite and sound,
 * a newly made light source and a fixed turn count. Callers with a specific area action use
 * createAreaEffect, and the generic createEffect routes there with the default action and logs
 * that it did so.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.DynamicLightSourceCreator;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

public class TimedAreaEffectCreator extends AreaEffectCreator {
    /**
     * The same turn count is given to every effect this creator builds.
     */
    private int effectTurns;

    public TimedAreaEffectCreator(String effectName,
                                  SoundEvent soundEvent,
                                  DynamicLightSourceCreator lightSourceCreator,
                                  int effectTurns) {
        super(effectName, soundEvent, lightSourceCreator);
        this.effectTurns = effectTurns;
    }

    @Override
    public AreaEffect createAreaEffect(State state,
                                       Cache cache,
                                       GameCharacter sourceCharacter,
                                       Vector2 position,
                                       AreaEffectAction action) {
        // A light source is made from the cache only when a light creator was configured;
        // otherwise the effect gets null.
        DynamicLightSourceCreator lightSourceCreator = getLightSourceCreator();
        return new TimedAreaEffect(sourceCharacter,
                getEffectSprite(state),
                position,
                getSoundEvent(),
                lightSourceCreator != null ? lightSourceCreator.createLightSource(cache) : null,
                action,
                getEffectTurns(sourceCharacter));
    }

    /**
     * Ignores the character and returns the configured count; the method is public and non-final,
     * so a subclass can make the duration depend on the character.
     */
    public int getEffectTurns(GameCharacter character) {
        return effectTurns;
    }

    @Override
    public Effect createEffect(State state,
                               Cache cache,
                               GameCharacter sourceCharacter,
                               Vector2 position) {
        // Logs the concrete creator class each time this generic path is used instead of
        // createAreaEffect.
        Log.info("TimedAreaEffectCreator - not using createAreaEffect - " + this.getClass().getName() );
        return createAreaEffect(state, cache, sourceCharacter, position, DEFAULT_EFFECT_ACTION);
    }
}
