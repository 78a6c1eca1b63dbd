/*
 * Factory that builds a new WandOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class WandOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new WandOverlay(context); }
}
