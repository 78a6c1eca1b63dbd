/*
 * Per-creature overlay contract: update refreshes any state from the creature, and getSprite
 * returns the sprite to draw.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public interface OverlayStrategy {
    void update(GameContext context, Creature creature);
    Sprite getSprite(Creature creature);
}
