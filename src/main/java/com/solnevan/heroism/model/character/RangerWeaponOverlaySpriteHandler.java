/*
 * Picks the ranger attack overlay sprite for a target angle in degrees, using eight 45-degree
 * sectors centred on multiples of 45. Angles mirrored across the vertical share a sprite: 0 and
 * 180 both give WEST, and 45 and 135 both give NW. Angles below 0, at or above 360, or NaN match
 * no sector and return null.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class RangerWeaponOverlaySpriteHandler extends WeaponOverlaySpriteHandler {

    @Override
    protected Sprite determineTargetedWeaponForDirection(State state, double targetAngle) {
        // This sector wraps past zero. For example, 350 and 10 both give WEST, and 100 gives
        // NORTH.
        if ((targetAngle >= 337.5) || (targetAngle < 22.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_WEST");
        } else if ((targetAngle >= 22.5) && (targetAngle < 67.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_NW");
        } else if ((targetAngle >= 67.5) && (targetAngle < 112.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_NORTH");
        } else if ((targetAngle >= 112.5) && (targetAngle < 157.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_NW");
        } else if ((targetAngle >= 157.5) && (targetAngle < 202.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_WEST");
        } else if ((targetAngle >= 202.5) && (targetAngle < 247.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_SW");
        } else if ((targetAngle >= 247.5) && (targetAngle < 292.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_SOUTH");
        } else if ((targetAngle >= 292.5) && (targetAngle < 337.5)) {
            return state.sprites.getSprite("RANGER_ATTACK_SW");
        }

        return null;
    }
}
