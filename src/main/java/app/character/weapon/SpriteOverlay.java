/*
 * Overlay contract like OverlayStrategy, but getSprite takes no creature, so implementations
 * return whatever update last stored.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public interface SpriteOverlay {
    void update(GameContext context, Creature creature);
    Sprite getSprite();
}
