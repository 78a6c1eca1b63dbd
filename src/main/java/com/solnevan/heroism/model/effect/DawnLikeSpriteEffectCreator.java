/*
 * Builds timed sprite effects that last a configured number of turns. Their sprites are looked up
 * by name in the general sprite collection rather than the effects spritesheet. Sprite, sound,
 * optional light creator and turn count are fixed at construction. Each created effect comes from
 * the cache pool if a cache is given, or is newly allocated, and is then filled through set.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.DynamicLightSourceCreator;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;

public class DawnLikeSpriteEffectCreator implements EffectCreator {
    private String spriteName;
    private SoundEvent soundEvent;
    private DynamicLightSourceCreator lightSourceCreator;
    /**
     * The turn count passed to every TimedSpriteEffect this creator builds.
     */
    private int effectTurns;

    DawnLikeSpriteEffectCreator(String spriteName, SoundEvent soundEvent, DynamicLightSourceCreator lightSourceCreator, int effectTurns) {
        this.spriteName = spriteName;
        this.soundEvent = soundEvent;
        this.lightSourceCreator = lightSourceCreator;
        this.effectTurns = effectTurns;
    }

    @Override
    public Effect createEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 effectPosition) {
        TimedSpriteEffect timedSpriteEffect;
        if (cache == null) {
            timedSpriteEffect = new TimedSpriteEffect();
        } else {
            timedSpriteEffect = cache.getTimedSpriteEffectCache().get();
        }

        // Each effect gets its own light from the creator, drawn with the same cache. Without a
        // creator the light is null.
        LightSource lightSource = lightSourceCreator != null ? lightSourceCreator.createLightSource(cache) : null;

        timedSpriteEffect.set(effectOwner, getEffectSprite(state), effectPosition, soundEvent, lightSource, effectTurns);
        return timedSpriteEffect;
    }

    @Override
    public StatusEffectSpriteEffect createEffectForStatusEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 effectPosition) {
        StatusEffectSpriteEffect statusEffectSpriteEffect;
        if (cache == null) {
            statusEffectSpriteEffect = new StatusEffectSpriteEffect();
        } else {
            statusEffectSpriteEffect = cache.getStatusEffectSpriteEffectCache().get();
        }

        LightSource lightSource = lightSourceCreator != null ? lightSourceCreator.createLightSource(cache) : null;

        // The status-effect variant does not receive effectTurns.
        statusEffectSpriteEffect.set(effectOwner, getEffectSprite(state), effectPosition, soundEvent, lightSource);
        return statusEffectSpriteEffect;
    }

    @Override
    public DynamicLightSourceCreator getLightSourceCreator() {
        return lightSourceCreator;
    }

    @Override
    public Sprite getEffectSprite(State state) {
        // Looked up in state.sprites directly, unlike the effects spritesheet used by
        // BasicSpriteEffectCreator.
        return state.sprites.getSprite(spriteName);
    }
}
