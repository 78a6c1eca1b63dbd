/*
 * Factory that builds a new MalletOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class MalletOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new MalletOverlay(context); }
}
