/*
 * Contract for building an OverlayStrategy from the game context without the caller naming a
 * concrete class.
 */
package app.character.weapon;

import game.core.GameContext;

public interface OverlayFactory {
    OverlayStrategy create(GameContext context);
}
