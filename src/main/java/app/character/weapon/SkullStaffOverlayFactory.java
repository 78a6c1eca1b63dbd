/*
 * Factory that builds a new SkullStaffOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class SkullStaffOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new SkullStaffOverlay(context); }
}
