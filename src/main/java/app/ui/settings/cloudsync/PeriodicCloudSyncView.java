/*
 * Screen that places a padded table on its stage through LayoutUtil.fillStage with 10 scaled
 * pixels of extra top padding. The table holds a PeriodicCloudSyncOptionRow wrapped by SaveUtils
 * and, in a new row below it, a ShortcutBar for ScreenType.CLOUD_SAVE. It mirrors
 * PeriodicCloudSyncInfoView with the option row in place of the info content.
 */
package app.ui.settings.cloudsync;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.layout.LayoutUtil;
import app.ui.menu.sections.ShortcutBar;
import app.ui.settings.base.CloudSavePage;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

public class PeriodicCloudSyncView extends CloudSavePage {

	public PeriodicCloudSyncView(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);
		Stage stage = this.stage;

		Table mainContainer = new Table(uiContext.skin);
		float p = LayoutUtil.scaledPadding(uiContext.disposables, mainContainer, uiContext, 5);
		LayoutUtil.fillStage(mainContainer, p, true, stage, mainContainer).padTop(uiContext.scaled(10));

		PeriodicCloudSyncOptionRow optionRow = new PeriodicCloudSyncOptionRow(game, uiContext, screenManager);
		mainContainer.add(SaveUtils.wrapInPaddedTable(this.uiContext, optionRow)).expand().fill();

		// Without this new row the shortcut bar would be added beside the option row instead of
		// under it.
		mainContainer.row();
		ShortcutBar section = new ShortcutBar(game, uiContext, screenManager, ScreenType.CLOUD_SAVE);
		LayoutUtil.addBottomCell(mainContainer, section);
	}
}
