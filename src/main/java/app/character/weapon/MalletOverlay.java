/*
 * Overlay strategy that always returns the two-handed mallet overlay sprite, loaded once in the
 * constructor. update does nothing, so the result never depends on the creature.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class MalletOverlay implements OverlayStrategy {
    public final Sprite mallet;
    public MalletOverlay(GameContext context) {
        this.mallet = context.sprites.getSprite("WEAPON_OVERLAY_TWO_HANDED_MALLET");
    }
    @Override
    public void update(GameContext context, Creature creature) { }
    @Override
    public Sprite getSprite(Creature creature) {
        return mallet;
    }
}
