/*
 * Factory that builds a new WeaponOverlay from the given context on each create call.
 */
package app.character.weapon;

import game.core.GameContext;

public class WeaponOverlayFactory implements OverlayFactory {
    @Override
    public OverlayStrategy create(GameContext context) { return new WeaponOverlay(context); }
}
