/*
 * Turns the direction from a character to its current target into an angle in degrees and lets
 * subclasses pick the matching overlay sprite. With no target it returns null.
 */
package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public abstract class WeaponOverlaySpriteHandler {
  /**
   * One scratch vector is shared by all instances, and each call overwrites it.
   */
  private static Vector2 DIRECTION_VECTOR = new Vector2();

  Sprite determineTargetOverlaySprite(State state, GameCharacter gameCharacter) {
    GameCharacter targetCharacter = gameCharacter.getTarget().getTargetCharacter();
    if (targetCharacter == null) {
      return null;
    }

    DIRECTION_VECTOR.set(targetCharacter.getPositionComponent().getPosition());
    DIRECTION_VECTOR.sub(gameCharacter.getPositionComponent().getPosition());
    DIRECTION_VECTOR.nor();
    double directionAngle = Math.toDegrees(Math.atan2(DIRECTION_VECTOR.y, DIRECTION_VECTOR.x));
    // atan2 yields -180 to 180 degrees, and adding 360 maps that to 0 to 360, so -135 becomes 225.
    if (directionAngle < 0.0d) {
      directionAngle += 360.0d;
    }
    return determineTargetedWeaponForDirection(state, directionAngle);
  }

  protected abstract Sprite determineTargetedWeaponForDirection(State state, double directionAngle);
}
