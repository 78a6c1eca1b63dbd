/*
 * Slider row for the strength share of the player's auto settings, reading and writing that one
 * int field through the row's value hooks.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.game.ScreenScale;

public class StrengthSetting extends AutoCharacteristicSetting {

    @Override
    public int getValue(Game game) {
        // The player is fetched again on every read rather than cached in the row.
        return game.levelBuilder.getPlayer().getAutoSettings().strength;
    }

    @Override
    public void setValue(Game game, int value) {
        // No range check here; the field stores whatever value arrives.
        game.levelBuilder.getPlayer().getAutoSettings().strength = value;
    }

    public StrengthSetting(Game game, ScreenScale scale) {
        super(game, scale, "auto_characteristics_settings_strength_title");
    }
}
