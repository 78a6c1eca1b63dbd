/*
 * Lays out the wide characteristics screen in one row: padded auto-settings content on the left
 * and a filtered side panel on the right.
 */
package game.client.core.ui.characteristics.wide;

import game.core.Game;

import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.characteristics.CharacteristicsScreen;
import app.ui.characteristics.HasCharacteristicFilter;
import ui.menu.screen.AutoSettingsPanelWide;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AutoSettingsScreenLayout extends CharacteristicsScreen {

    @Override
    public void buildTable(Game game, ScreenScale scale, ScreenManager screenManager, Table root) {
        // There is no row() call before this add, so the content and the side panel share the
        // first row.
        root.add(SaveUtils.wrapInPaddedTable(this.scale, new AutoSettingsContent(this.game, this.scale, this.screenManager))).expand().fill();

        // The filter is created once and reused on later rebuilds.
        if (filter == null) {
            filter = new HasCharacteristicFilter(this);
        }
        // The panel is pinned to the right and stretched to full height, while the content takes
        // the remaining width.
        root.add(new AutoSettingsPanelWide(game, scale, screenManager, filter)).right().fillY().expandY();

        // Aligns the row to the top of root.
        root.top();
    }

    public AutoSettingsScreenLayout(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }
}
