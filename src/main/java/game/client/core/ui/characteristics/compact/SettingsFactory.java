/*
 * Supplies the six rows of the compact auto-settings table by overriding the base table's row
 * hooks; each hook builds a new row bound to one auto-settings field.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.characteristics.CharacteristicsTable;
import app.ui.characteristics.PercentageSettingRow;

public class SettingsFactory extends CharacteristicsTable {

    @Override
    public PercentageSettingRow createAttackRow(Game game, ScreenScale scale) {
        return new AccuracySetting(game, scale);
    }

    @Override
    public PercentageSettingRow createDefenseRow(Game game, ScreenScale scale) {
        return new EvasivenessSetting(game, scale);
    }

    @Override
    public PercentageSettingRow createSkillRow(Game game, ScreenScale scale) {
        return new IntelligenceSetting(game, scale);
    }

    @Override
    public PercentageSettingRow createMagicRow(Game game, ScreenScale scale) {
        return new LuckSetting(game, scale);
    }

    @Override
    public PercentageSettingRow createStrengthRow(Game game, ScreenScale scale) {
        return new StrengthSetting(game, scale);
    }

    @Override
    public PercentageSettingRow createSpeedRow(Game game, ScreenScale scale) {
        return new VitalitySetting(game, scale);
    }

    public SettingsFactory(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }
}
