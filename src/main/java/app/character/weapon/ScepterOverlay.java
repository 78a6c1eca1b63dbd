/*
 * Overlay strategy that always returns the scepter overlay sprite, loaded once in the constructor.
 * update does nothing, so the creature never affects the result.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class ScepterOverlay implements OverlayStrategy {
    public final Sprite scepter;
    public ScepterOverlay(GameContext context) {
        this.scepter = context.sprites.getSprite("WEAPON_OVERLAY_SCEPTER");
    }
    @Override
    public void update(GameContext context, Creature creature) { }
    @Override
    public Sprite getSprite(Creature creature) {
        return scepter;
    }
}
