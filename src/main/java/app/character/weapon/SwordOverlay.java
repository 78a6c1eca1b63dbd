/*
 * Overlay strategy that always returns the sword overlay sprite, loaded once in the constructor.
 * update does nothing, so the creature never affects the result.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class SwordOverlay implements OverlayStrategy {
    public final Sprite sword;
    public SwordOverlay(GameContext context) {
        this.sword = context.sprites.getSprite("WEAPON_OVERLAY_SWORD");
    }
    @Override
    public void update(GameContext context, Creature creature) { }
    @Override
    public Sprite getSprite(Creature creature) {
        return sword;
    }
}
