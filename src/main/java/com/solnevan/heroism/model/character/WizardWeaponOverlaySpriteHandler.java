/*
 * Maps a direction angle to a wizard attack overlay sprite by splitting the circle into 16 sectors
 * of 22.5 degrees, each centered on a multiple of 22.5.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class WizardWeaponOverlaySpriteHandler extends WeaponOverlaySpriteHandler {
  @Override
  protected Sprite determineTargetedWeaponForDirection(State state, double directionAngle) {
    // The first sector wraps around zero and covers 348.75 up to 11.25.
    if (directionAngle >= 348.75d || directionAngle < 11.25d) {
      return state.sprites.getSprite("WIZARD_ATTACK_WEST");
    } else if (directionAngle >= 11.25d && directionAngle < 33.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_W_NW");
    } else if (directionAngle >= 33.75d && directionAngle < 56.25d) {
      return state.sprites.getSprite("WIZARD_ATTACK_NW");
    } else if (directionAngle >= 56.25d && directionAngle < 78.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_NW_N");
    } else if (directionAngle >= 78.75d && directionAngle < 101.25d) {
      return state.sprites.getSprite("WIZARD_ATTACK_NORTH");
    } else if (directionAngle >= 101.25d && directionAngle < 123.75d) {
      // The upper half is mirrored about 90 degrees, so an angle a and 180 minus a get the same
      // sprite; for example, 45 and 135 both give WIZARD_ATTACK_NW.
      return state.sprites.getSprite("WIZARD_ATTACK_NW_N");
    } else if (directionAngle >= 123.75d && directionAngle < 146.25d) {
      return state.sprites.getSprite("WIZARD_ATTACK_NW");
    } else if (directionAngle >= 146.25d && directionAngle < 168.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_W_NW");
    } else if (directionAngle >= 168.75d && directionAngle < 191.25d) {
      // This sector, 168.75 up to 191.25, reuses the sprite of the wrap-around sector.
      return state.sprites.getSprite("WIZARD_ATTACK_WEST");
    } else if (directionAngle >= 191.25d && directionAngle < 213.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_SW_W");
    } else if (directionAngle >= 213.75d && directionAngle < 236.25d) {
      // The lower half is mirrored about 270 degrees in the same way, so 225 and 315 both give
      // WIZARD_ATTACK_SW.
      return state.sprites.getSprite("WIZARD_ATTACK_SW");
    } else if (directionAngle >= 236.25d && directionAngle < 258.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_S_SW");
    } else if (directionAngle >= 258.75d && directionAngle < 281.25d) {
      return state.sprites.getSprite("WIZARD_ATTACK_SOUTH");
    } else if (directionAngle >= 281.25d && directionAngle < 303.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_S_SW");
    } else if (directionAngle >= 303.75d && directionAngle < 326.25d) {
      return state.sprites.getSprite("WIZARD_ATTACK_SW");
    } else if (directionAngle >= 326.25d && directionAngle < 348.75d) {
      return state.sprites.getSprite("WIZARD_ATTACK_SW_W");
    }

    // Reached only when the angle fits no sector, because the sectors together cover 0 up to 360.
    return null;
  }
}
