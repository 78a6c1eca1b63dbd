/*
 * Factory that builds a new BowOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class BowOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new BowOverlay(context); }
}
