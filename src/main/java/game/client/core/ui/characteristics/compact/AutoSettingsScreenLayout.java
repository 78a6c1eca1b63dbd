/*
 * Lays out the compact characteristics screen as a vertical stack: the padded auto-settings
 * content, then an item list filtered by this screen.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.characteristics.CharacteristicsScreen;
import app.ui.characteristics.HasCharacteristicFilter;
import app.ui.menu.sections.ItemListView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AutoSettingsScreenLayout extends CharacteristicsScreen {

    @Override
    public void buildTable(Game game, ScreenScale scale, ScreenManager screenManager, Table root) {
        root.row();
        // A new content view is built on each call to buildTable.
        root.add(SaveUtils.wrapInPaddedTable(this.scale, new AutoSettingsContent(this.game, this.scale, this.screenManager))).expand().fill();
        // The top padding applies to the row that follows, keeping a gap between content and item
        // list.
        root.row().padTop(scale.scaled(5));

        // The filter is created once and reused on later rebuilds.
        if (filter == null) {
            filter = new HasCharacteristicFilter(this);
        }
        root.add(new ItemListView(game, scale, screenManager, filter)).left().fillX().expandX();

        // Aligns the stacked rows to the top of root.
        root.top();
    }

    public AutoSettingsScreenLayout(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }
}
