/*
 * Contract for building a SpriteOverlay from the game context.
 */
package app.character.weapon;

import game.core.GameContext;

public interface SpriteOverlayFactory {
    SpriteOverlay create(GameContext context);
}
