/*
 * Builds a new WeaponOverlay2 on each call, so each caller gets its own currentSprite state.
 */
package app.character.weapon;

import game.core.GameContext;

public class WeaponOverlayFactory2 implements OverlayFactory {

    @Override
    public OverlayStrategy create(GameContext game) {
        
        return new WeaponOverlay2(game);
    }
}
