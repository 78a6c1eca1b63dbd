/*
 * Builds the compact characteristics view as a single column of sections, from attribute points
 * through attributes, header, combat breakdown, combat, derived stats, resistances, lucky stats
 * and info.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.characteristics.CharacteristicsHeader;
import app.ui.characteristics.CharacteristicsView;
import app.ui.characteristics.CombatBreakdownView;

public class AutoSettingsContent extends CharacteristicsView {

    public AutoSettingsContent(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale);

        // Set before the create calls below so any of them reading these widths gets the scaled
        // values.
        labelWidth = scale.scaled(180);
        valueWidth = scale.scaled(60);

        int padding = scale.scaled(5);

        // Only this first section has no top gap; each later one is padded by the same scaled 5.
        add(createAttributePointsTable()).expandX().fillX();
        row();
        // Passes true for the flag, where the wide content passes false in the same call.
        add(createAttributesTable(screenManager, true)).expandX().fillX().padTop(padding);
        row();
        add(new CharacteristicsHeader(game, scale)).expandX().fillX().padTop(padding);
        row();
        add(new CombatBreakdownView(game, scale)).expandX().fillX().padTop(padding);
        row();
        add(createCombatTable()).expandX().fillX().padTop(padding);
        row();
        add(createDerivedStatsTable()).expandX().fillX().padTop(padding);
        row();
        add(createResistancesTable()).expandX().fillX().padTop(padding);
        row();
        add(createLuckyStatsTable()).expandX().fillX().padTop(padding);
        row();
        add(createInfoTable()).expandX().fillX().padTop(padding);
    }
}
