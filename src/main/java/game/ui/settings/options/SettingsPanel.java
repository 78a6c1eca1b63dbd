/*
 * Builds the settings screen inside the constructor. A root table that fills the stage holds the
 * padded list of setting rows, followed by an achievements view constructed with
 * ScreenType.SETTINGS.
 */
package game.ui.settings.options;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import game.app.core.ui.settings.view.BaseSettingsPanel;
import game.common.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SettingsPanel extends BaseSettingsPanel {

    public SettingsPanel(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        // Depends on the base constructor having set stage, game, scale and screenManager, which
        // are used from here on.
        Stage stage = this.stage;
        Table mainTable = new Table(scale.skin);
        // LayoutUtil works out the padding from the disposables, the table, the scale and an
        // argument of 5.
        mainTable.pad(LayoutUtil.computePadding(scale.disposables, mainTable, scale, 5));
        mainTable.setFillParent(true);
        stage.addActor(mainTable);
        SettingsRowList settingsRowList = new SettingsRowList(this.game, this.scale, this.screenManager);
        // expand().fill() lets the row list take all the space the root table has left.
        mainTable.add(SaveUtils.wrapInPaddedTable(this.scale, settingsRowList))
                .expand().fill();
        AchievementsScreenB achievementsScreenB = new AchievementsScreenB(game, scale, screenManager, ScreenType.SETTINGS);
        LayoutUtil.addToTable(mainTable, achievementsScreenB);
    }
}
