/*
 * Factory that builds a new TwoHandedOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class TwoHandedOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new TwoHandedOverlay(context); }
}
