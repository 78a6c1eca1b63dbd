/*
 * Screen that places a padded table on its stage through LayoutUtil.fillStage with 10 scaled
 * pixels of extra top padding. The table holds CloudSaveInfoContent wrapped by SaveUtils and, in a
 * separate row below it, a ShortcutBar built for ScreenType.CLOUD_SAVE_INFO. It differs from
 * CloudSaveInfoView in the bottom section and in the helper that attaches the table to the stage.
 */
package app.ui.settings.cloudsync;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.layout.LayoutUtil;
import app.ui.menu.sections.ShortcutBar;
import app.ui.settings.base.CloudSaveInfoContent;
import app.ui.settings.base.CloudSaveInfoPage;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

public class PeriodicCloudSyncInfoView extends CloudSaveInfoPage {
	public PeriodicCloudSyncInfoView(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);

		Stage stage = this.stage;

		Table mainContainer = new Table(uiContext.skin);
		float p = LayoutUtil.scaledPadding(uiContext.disposables, mainContainer, uiContext, 5);
		// The top padding is set on whatever fillStage returns, after that call has done its own
		// setup.
		LayoutUtil.fillStage(mainContainer, p, true, stage, mainContainer).padTop(uiContext.scaled(10));

		CloudSaveInfoContent content = new CloudSaveInfoContent(this.game, this.uiContext, this.screenManager);
		mainContainer.add(SaveUtils.wrapInPaddedTable(this.uiContext, content)).expand().fill();

		// Starts a new row so the shortcut bar sits under the content instead of beside it.
		mainContainer.row();
		ShortcutBar section = new ShortcutBar(game, uiContext, screenManager, ScreenType.CLOUD_SAVE_INFO);
		LayoutUtil.addBottomCell(mainContainer, section);
	}
}
