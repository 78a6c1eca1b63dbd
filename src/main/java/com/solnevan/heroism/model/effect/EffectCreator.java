/*
 * Contract for factories that build configured effects, optionally from a cache pool. Each builds
 * either a standalone effect or the effect displayed for a status effect, and exposes its sprite
 * and light creator.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.DynamicLightSourceCreator;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sprite.Sprite;

public interface EffectCreator {
    Sprite getEffectSprite(State state);
    Effect createEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 effectPosition);
    StatusEffectSpriteEffect createEffectForStatusEffect(State state, Cache cache, GameCharacter effectOwner, Vector2 effectPosition);
    DynamicLightSourceCreator getLightSourceCreator();
}
