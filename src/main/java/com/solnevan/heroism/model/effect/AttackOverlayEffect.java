/*
 * Tracks a single play of an overlay sprite. The start time is set from the frame time on the
 * first updateForFrame call, with -1 meaning not started, and the effect counts as finished once
 * the sprite's animation loop completes from that start.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class AttackOverlayEffect {

   private boolean effectFinished;
   private Sprite sprite;
   private long startTime;

   public AttackOverlayEffect(Sprite sprite) {
      this.sprite = sprite;
      this.startTime = -1L;
   }

   public long getStartTime() {
      return this.startTime;
   }

   public Sprite getSprite() {
      return this.sprite;
   }

   public boolean isEffectFinished() {
      return this.effectFinished;
   }

   public void updateForFrame(State state) {
      // Stamping the time lazily makes the animation start at the first updated frame rather than
      // at construction.
      if (this.startTime < 0) {
         this.startTime = state.frameTime;
      }
      this.effectFinished = sprite.isAnimationLoopCompleted(startTime);
   }

}
