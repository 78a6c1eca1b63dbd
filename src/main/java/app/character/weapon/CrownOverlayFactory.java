/*
 * Factory returning a new CrownOverlay, built from the given context, each time create is called.
 */
package app.character.weapon;

import game.core.GameContext;

public class CrownOverlayFactory implements SpriteOverlayFactory {
    @Override
    public SpriteOverlay create(GameContext context) { return new CrownOverlay(context); }
}
