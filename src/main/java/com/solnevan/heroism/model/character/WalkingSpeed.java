/*
 * Holds a character's per-frame walking speed and scales it down while the character is frozen.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;

public class WalkingSpeed {
  private static final float FROZEN_SPEED_MULTIPLIER = 0.25F;

  private float walkingSpeedPerFrame;

  public WalkingSpeed(float walkingSpeedPerFrame) {
    this.walkingSpeedPerFrame = walkingSpeedPerFrame;
  }

  public float getWalkingSpeedPerFrame(State state, GameCharacter character) {
    if (character.getStatusEffectComponent().isFrozen()) {
      // Frozen characters move at a quarter of the base speed, so 2.0 per frame becomes 0.5.
      return walkingSpeedPerFrame * FROZEN_SPEED_MULTIPLIER;
    }
    return walkingSpeedPerFrame;
  }

  public float getWalkingSpeedPerFrameWithoutSkills(State state, GameCharacter character) {
    // Returns the same value as getWalkingSpeedPerFrame, including the frozen reduction.
    return getWalkingSpeedPerFrame(state, character);
  }

  float getBaseWalkingSpeedPerFrame() {
    return walkingSpeedPerFrame;
  }
}
