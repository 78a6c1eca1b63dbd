/*
 * Screen panel that fills the stage with a padded root holding the auto-settings table and a side
 * panel, and rebuilds that table each time the screen is entered.
 */
package game.client.core.ui.characteristics.wide;

import game.core.Game;

import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.characteristics.AutoSettingsTable;
import app.ui.characteristics.CharacteristicsTable;
import ui.menu.screen.AchievementsScreenB;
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
        settings.buildLayout(settings.context, settings.screenContext, settings.navigator);
    }

    public AutoSettingsPanel(Game game, ScreenScale scale,
                      final ScreenManager stateManager) {
        super(game, scale, stateManager);

        Stage stage = this.stage;
        Table root = new Table(scale.skin);
        root.pad(LayoutUtil.createPadding(scale.disposables, root, scale, 5));
        // setFillParent sizes root to the stage, since it is added to the stage directly.
        root.setFillParent(true);
        stage.addActor(root);

        settings = new SettingsFactory(this.game, this.scale, this.screenManager);
        root.add(SaveUtils.wrapInPaddedTable(this.scale, settings)).expand().fill();

        // No row() call comes before this, unlike the compact panel, which adds its bar in a new
        // row.
        LayoutUtil.addPanel(root, new AchievementsScreenB(game, scale, stateManager, ScreenType.CHARACTERISTICS_AUTO_SETTINGS));
    }
}
