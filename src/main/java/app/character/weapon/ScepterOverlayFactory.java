/*
 * Factory that builds a new ScepterOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class ScepterOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new ScepterOverlay(context); }
}
