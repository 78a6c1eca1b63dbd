/*
 * Factory returning a new ShieldOverlay, built from the given context, on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class ShieldOverlayFactory implements SpriteOverlayFactory {
    @Override
    public SpriteOverlay create(GameContext context) { return new ShieldOverlay(context); }
}
