/*
 * Factory that builds a new SwordOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class SwordOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new SwordOverlay(context); }
}
