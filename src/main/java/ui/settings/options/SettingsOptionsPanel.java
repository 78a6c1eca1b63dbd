/*
 * Assembles the settings screen inside the stage inherited from SettingsPanel. A panel table is
 * made and placed on screen through LayoutUtil. The option list is wrapped in a padded table and
 * made to fill the panel. A shortcut bar for the SETTINGS screen is added as the bottom row. All
 * of this happens in the constructor, so the panel is complete once construction returns.
 */
package ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import ui.layout.LayoutUtil;
import game.core.GameContext;
import settings.view.SettingsPanel;

public class SettingsOptionsPanel extends SettingsPanel {

	public SettingsOptionsPanel(GameContext game, ScreenScale screenScale, ScreenManager screenManager) {
		super(game, screenScale, screenManager);

		Stage menuStage = this.stage;
		Table panelTable = new Table(screenScale.skin);
		Table topShortcutBar = LayoutUtil.createPanelTable(screenScale.disposables, panelTable, screenScale, 5);
		// The panel table is placed on the stage with a small scaled top margin.
		LayoutUtil.addToScreen(panelTable, topShortcutBar, true, menuStage, panelTable).padTop(screenScale.scaled(10));

		SettingsOptionList optionList = new SettingsOptionList(this.game, this.screenScale, this.screenManager);
		// expand().fill() gives the option list all the space not taken by the bottom bar.
		panelTable.add(SaveUtils.wrapInPaddedTable(this.screenScale, optionList)).expand().fill();

		// Starting a new row puts the shortcut bar below the list rather than next to it.
		panelTable.row();
		ShortcutBar bar = new ShortcutBar(game, screenScale, screenManager, ScreenType.SETTINGS);
		LayoutUtil.addBottomBar(panelTable, bar);
	}
}
