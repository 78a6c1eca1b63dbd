/*
 * Creates effects that have no sprite, only an optional sound, an optional light source and, for
 * timed effects, a turn count. When a cache is supplied, effect objects come from its pools;
 * otherwise new ones are allocated. getEffectSprite always returns null, so code that tracks
 * effects by sprite name cannot find these.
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

public class NoSpriteEffectCreator implements EffectCreator {
    private SoundEvent soundEvent;
    private DynamicLightSourceCreator lightSourceCreator;
    /**
     * Duration handed to each TimedSpriteEffect; status-effect sprites do not receive it.
     */
    private int effectTurns;

    NoSpriteEffectCreator(SoundEvent soundEvent, DynamicLightSourceCreator lightSourceCreator, int effectTurns) {
        this.soundEvent = soundEvent;
        this.lightSourceCreator = lightSourceCreator;
        this.effectTurns = effectTurns;
    }

    @Override
    public Effect createEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 position) {
        TimedSpriteEffect effect;
        if (cache == null) {
            effect = new TimedSpriteEffect();
        } else {
            effect = cache.getTimedSpriteEffectCache().get();
        }

        LightSource lightSource = null;
        if (this.lightSourceCreator != null) {
            // A fresh light source per effect, built through the same cache (which may be null).
            lightSource = this.lightSourceCreator.createLightSource(cache);
        }

        // The null argument is the sprite, which is what makes the effect sprite-less.
        effect.set(effectOwner, null, position, this.soundEvent, lightSource, this.effectTurns);

        return effect;
    }

    @Override
    public StatusEffectSpriteEffect createEffectForStatusEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 position) {
        StatusEffectSpriteEffect effect;
        if (cache == null) {
            effect = new StatusEffectSpriteEffect();
        } else {
            effect = cache.getStatusEffectSpriteEffectCache().get();
        }

        LightSource lightSource = null;
        if (this.lightSourceCreator != null) {
            lightSource = this.lightSourceCreator.createLightSource(cache);
        }

        effect.set(effectOwner, null, position, this.soundEvent, lightSource);

        return effect;
    }

    @Override
    public DynamicLightSourceCreator getLightSourceCreator() {
        return this.lightSourceCreator;
    }

    @Override
    public Sprite getEffectSprite(State state) {
        return null;
    }
}
