/*
 * An effect placed at a fixed world position that carries an action to run on characters it hits.
 * Each frame it re-checks whether its sprite's animation loop has finished since the effect's
 * start time and marks itself finished once it has. reset clears the superclass state and then
 * both of its own references.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public class AreaEffect extends Effect {

   private Vector2 effectPosition;
   private AreaEffectAction areaEffectAction;

   AreaEffect(GameCharacter character, Sprite sprite, Vector2 effectPosition, SoundEvent soundEvent, LightSource lightSource, AreaEffectAction action) {
      // The type passed to the superclass is AREA_EFFECT, matching what getEffectType returns.
      super(character, sprite, EffectType.AREA_EFFECT, soundEvent, lightSource);
      this.effectPosition = effectPosition;
      this.areaEffectAction = action;
   }

   public AreaEffectAction getAreaEffectAction() {
      return this.areaEffectAction;
   }

   @Override
   public EffectType getEffectType() {
      return EffectType.AREA_EFFECT;
   }

   @Override
   void updateEffectForFrameInternal(State state, float delta) {
      // The finished flag is recomputed on every frame from the animation alone, so the effect
      // lasts exactly one loop of its sprite.
      setEffectFinished(state, getSprite().isAnimationLoopCompleted(getStartTime()));
   }

   @Override
   public SpriteDirection getSpriteDirection() {
      // The direction is fixed to NORTH whatever the acting character is facing.
      return SpriteDirection.NORTH;
   }

   @Override
   public Vector2 getPosition() {
      // The position is the one given at creation, not the character's position.
      return effectPosition;
   }

   @Override
   public void reset() {
      super.reset();

      effectPosition = null;
      areaEffectAction = null;
   }

}
