/*
 * Slider row for the intelligence share of the player's auto settings, reading and writing that
 * one int field through the row's value hooks.
 */
package game.client.core.ui.characteristics.wide;

import game.core.Game;

import app.game.ScreenScale;

public class IntelligenceSetting extends AutoCharacteristicSetting {

    @Override
    public int getValue(Game game) {
        // The player is fetched again on every read rather than cached in the row.
        return game.levelBuilder.getPlayer().getAutoSettings().intelligence;
    }

    @Override
    public void setValue(Game game, int value) {
        // No range check here; the field stores whatever value arrives.
        game.levelBuilder.getPlayer().getAutoSettings().intelligence = value;
    }

    public IntelligenceSetting(Game game, ScreenScale scale) {
        super(game, scale, "auto_characteristics_settings_intelligence_title");
    }
}
