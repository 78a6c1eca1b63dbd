/*
 * Builds sprite effects that draw a named sprite from the effects spritesheet, either as a plain
 * effect or as the effect shown for a status effect. The sprite name, sound and optional light
 * creator are fixed at construction. Each call takes an instance from the cache pool when a cache
 * is given, or allocates a new one, then fills it through set.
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

public class BasicSpriteEffectCreator implements EffectCreator {
    private String spriteName;
    private SoundEvent soundEvent;
    private DynamicLightSourceCreator lightSourceCreator;

    BasicSpriteEffectCreator(String spriteName, SoundEvent soundEvent, DynamicLightSourceCreator lightSourceCreator) {
        this.spriteName = spriteName;
        this.soundEvent = soundEvent;
        this.lightSourceCreator = lightSourceCreator;
    }

    @Override
    public Effect createEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 effectPosition) {
        BasicSpriteEffect basicSpriteEffect;
        // With a cache the effect object is taken from its pool and reused instead of being
        // allocated on every call.
        if (cache == null) {
            basicSpriteEffect = new BasicSpriteEffect();
        } else {
            basicSpriteEffect = cache.getBasicSpriteEffectCache().get();
        }

        // Effects with no light creator get a null light, which Effect then never adds, moves or
        // removes.
        LightSource lightSource = lightSourceCreator != null ? lightSourceCreator.createLightSource(cache) : null;

        basicSpriteEffect.set(effectOwner, getEffectSprite(state), effectPosition, soundEvent, lightSource);
        return basicSpriteEffect;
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

        statusEffectSpriteEffect.set(effectOwner, getEffectSprite(state), effectPosition, soundEvent, lightSource);
        return statusEffectSpriteEffect;
    }

    @Override
    public DynamicLightSourceCreator getLightSourceCreator() {
        return lightSourceCreator;
    }

    @Override
    public Sprite getEffectSprite(State state) {
        // The sprite is looked up by name on every call rather than stored, so each effect gets it
        // from the state passed in.
        return state.sprites.effectsSpritesheet.getSprite(spriteName);
    }
}
