/*
 * Overlay strategy that always returns the skull staff overlay sprite, loaded once in the
 * constructor. update does nothing, so the creature never changes the result.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class SkullStaffOverlay implements OverlayStrategy {
    public final Sprite skullStaff;
    public SkullStaffOverlay(GameContext context) {
        this.skullStaff = context.sprites.getSprite("WEAPON_OVERLAY_SKULL_STAFF");
    }
    @Override
    public void update(GameContext context, Creature creature) { }
    @Override
    public Sprite getSprite(Creature creature) {
        return skullStaff;
    }
}
