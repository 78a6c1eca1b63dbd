/*
 * Wizard wand overlay that splits the AngleOverlay angle into sixteen 22.5-degree sectors, each
 * returning a named wizard attack sprite. The plain wand overlay is the default when there is no
 * target or no match.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class WandOverlay extends AngleOverlay {
    public WandOverlay(GameContext context) {
        // Only the default is fetched once here; each sector sprite is looked up by name on every
        // spriteForAngle call.
        this.defaultSprite = context.sprites.getSprite("WEAPON_OVERLAY_WAND");
    }

    @Override
    public Sprite spriteForAngle(GameContext context, double angle) {
        // Sectors are centred on multiples of 22.5 degrees, and this first one wraps across 0, so
        // 355 and 5 both give WIZARD_ATTACK_WEST.
        if ((angle >= 348.75) || (angle < 11.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_WEST");
        } else if ((angle >= 11.25) && (angle < 33.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_W_NW");
        } else if ((angle >= 33.75) && (angle < 56.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_NW");
        } else if ((angle >= 56.25) && (angle < 78.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_NW_N");
        } else if ((angle >= 78.75) && (angle < 101.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_NORTH");
        } else if ((angle >= 101.25) && (angle < 123.75)) {
            // Above 90 the sprites repeat in reverse, so angles mirrored about 90 share one: 60
            // and 120 both give WIZARD_ATTACK_NW_N. The lower half mirrors about 270 the same way,
            // so 240 and 300 both give WIZARD_ATTACK_S_SW.
            return context.sprites.getSprite("WIZARD_ATTACK_NW_N");
        } else if ((angle >= 123.75) && (angle < 146.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_NW");
        } else if ((angle >= 146.25) && (angle < 168.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_W_NW");
        } else if ((angle >= 168.75) && (angle < 191.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_WEST");
        } else if ((angle >= 191.25) && (angle < 213.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_SW_W");
        } else if ((angle >= 213.75) && (angle < 236.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_SW");
        } else if ((angle >= 236.25) && (angle < 258.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_S_SW");
        } else if ((angle >= 258.75) && (angle < 281.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_SOUTH");
        } else if ((angle >= 281.25) && (angle < 303.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_S_SW");
        } else if ((angle >= 303.75) && (angle < 326.25)) {
            return context.sprites.getSprite("WIZARD_ATTACK_SW");
        } else if ((angle >= 326.25) && (angle < 348.75)) {
            return context.sprites.getSprite("WIZARD_ATTACK_SW_W");
        }

        // Reached only when no comparison holds, such as for a NaN angle; the null lets getSprite
        // fall back to the wand default.
        return null;
    }
}
