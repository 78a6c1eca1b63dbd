/*
 * Ranger bow overlay that splits the AngleOverlay angle into eight 45-degree sectors, each
 * returning a named ranger attack sprite, with the plain bow overlay as the default.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class BowOverlay extends AngleOverlay {
    public BowOverlay(GameContext context) {
        // getSprite returns this when there is no target or no sector matched.
        this.defaultSprite = context.sprites.getSprite("WEAPON_OVERLAY_BOW");
    }

    @Override
    public Sprite spriteForAngle(GameContext context, double angle) {
        // Sectors are centred on multiples of 45 degrees, and this first one wraps across 0.
        // Mirrored sectors share a sprite: 30 and 150 both give RANGER_ATTACK_NW, and 250 gives
        // RANGER_ATTACK_SOUTH.
        if ((angle >= 337.5) || (angle < 22.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_WEST");
        } else if ((angle >= 22.5) && (angle < 67.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_NW");
        } else if ((angle >= 67.5) && (angle < 112.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_NORTH");
        } else if ((angle >= 112.5) && (angle < 157.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_NW");
        } else if ((angle >= 157.5) && (angle < 202.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_WEST");
        } else if ((angle >= 202.5) && (angle < 247.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_SW");
        } else if ((angle >= 247.5) && (angle < 292.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_SOUTH");
        } else if ((angle >= 292.5) && (angle < 337.5)) {
            return context.sprites.getSprite("RANGER_ATTACK_SW");
        }

        // Reached only when no comparison holds, such as for a NaN angle; null then makes
        // getSprite fall back to the bow default.
        return null;
    }
}
