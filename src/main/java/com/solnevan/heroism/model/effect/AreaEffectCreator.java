/*
 * Builds AreaEffects from a sprite name, a sound and an optional light-source creator. Each effect
 * gets its sprite looked up by name in the effects spritesheet at creation time. When a
 * light-source creator is set, each effect gets a new light source from it. The generic
 * createEffect path logs a message and applies the default damage action, and the status-effect
 * path logs an error and returns null.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.DynamicLightSourceCreator;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public class AreaEffectCreator implements EffectCreator {

   /**
    * One shared action instance is used by every effect created through createEffect.
    */
   static final AreaEffectAction DEFAULT_EFFECT_ACTION = new DamageAreaEffectAction();

   private String spriteName;
   private SoundEvent soundEvent;
   private DynamicLightSourceCreator lightSourceCreator;

   AreaEffectCreator(String spriteName, SoundEvent soundEvent, DynamicLightSourceCreator lightSourceCreator) {
      this.spriteName = spriteName;
      this.soundEvent = soundEvent;
      this.lightSourceCreator = lightSourceCreator;
   }

   public SoundEvent getSoundEvent() {
      return this.soundEvent;
   }

   /**
    * When lightSourceCreator is null the effect gets no light source instead of failing.
    */
   public AreaEffect createAreaEffect(State state, Cache cache, GameCharacter character, Vector2 effectPosition, AreaEffectAction action) {
      return new AreaEffect(character,
                            getEffectSprite(state),
                            effectPosition,
                            soundEvent,
                            lightSourceCreator != null ? lightSourceCreator.createLightSource(cache) : null,
                            action);
   }

   @Override
   public Effect createEffect(State state, Cache cache, GameCharacter character, Vector2 effectPosition) {
      // This is logged on every call, since callers that want a specific action should use
      // createAreaEffect.
      Log.info("TimedAreaEffectCreator - not using createAreaEffect - " + getClass().getName());
      return this.createAreaEffect(state, cache, character, effectPosition, DEFAULT_EFFECT_ACTION);
   }

   @Override
   public StatusEffectSpriteEffect createEffectForStatusEffect(State state, Cache cache, GameCharacter character, Vector2 effectPosition) {
      Log.error("AreaEffectCreator.createEffectForStatusEffect() AREA EFFECT CANNOT BE A STATUS EFFECT!");
      return null;
   }

   @Override
   public DynamicLightSourceCreator getLightSourceCreator() {
      return lightSourceCreator;
   }

   @Override
   public Sprite getEffectSprite(State state) {
      // The sprite is looked up by name on every call, so the name must exist in the effects
      // spritesheet.
      return state.sprites.effectsSpritesheet.getSprite(spriteName);
   }
}
