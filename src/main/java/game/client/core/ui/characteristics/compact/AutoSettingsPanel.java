/*
 * Screen panel that hosts the auto-settings table above a shortcut bar and rebuilds that table's
 * layout each time the screen is entered.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.characteristics.AutoSettingsTable;
import app.ui.characteristics.CharacteristicsTable;
import app.ui.menu.sections.ShortcutBar;
import game.shared.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AutoSettingsPanel extends AutoSettingsTable {
    /**
     * Assigned once in the constructor; onEnter relies on it being set.
     */
    public final CharacteristicsTable settings;

    @Override
    public void onEnter(ScreenType previousScreenType) {
        // Removes the old cells first so the rebuild starts from an empty table.
        settings.clearChildren();
        // Rebuilds with the table's own stored context, screen context and navigator, so no
        // arguments from the caller are needed.
        settings.buildLayout(settings.context, settings.screenContext, settings.navigator);
    }

    public AutoSettingsPanel(Game game, ScreenScale scale,
                      final ScreenManager stateManager) {
        super(game, scale, stateManager);

        Stage stage = this.stage;
        Table container = new Table(scale.skin);
        // Wraps the container in scaled padding and attaches it to the stage, with an extra top
        // gap of scaled 10.
        LayoutUtil.addPaddedTable(container, LayoutUtil.createPadding(
                scale.disposables, container, scale, 5), true, stage, container).padTop(scale.scaled(10));

        settings = new SettingsFactory(this.game, this.scale, this.screenManager);
        container.add(SaveUtils.wrapInPaddedTable(this.scale, settings)).expand().fill();
        container.row();

        // The shortcut bar goes in the row after the settings and is tagged with this screen's
        // type.
        LayoutUtil.addSection(container, new ShortcutBar(game, scale, stateManager, ScreenType.CHARACTERISTICS_AUTO_SETTINGS));
    }
}
