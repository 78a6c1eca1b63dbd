/*
 * Screen that fills its stage with one padded table holding two parts: a CloudSaveOptionRow
 * wrapped by SaveUtils, which takes the expanding space, and an AchievementsScreenB section for
 * ScreenType.CLOUD_SAVE, added as the bottom row. The layout matches CloudSaveInfoView except for
 * the main content and the screen type.
 */
package app.ui.settings.cloudsave;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.layout.LayoutUtil;
import app.ui.settings.base.CloudSavePage;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;
import ui.menu.screen.AchievementsScreenB;

public class CloudSaveSettingsView extends CloudSavePage {

	public CloudSaveSettingsView(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);
		Stage stage = this.stage;

		Table mainContainer = new Table(uiContext.skin);
		float p = LayoutUtil.scaledPadding(uiContext.disposables, mainContainer, uiContext, 5);
		mainContainer.pad(p);
		// Fill-parent only takes effect once the table is on the stage, as it is on the next line.
		mainContainer.setFillParent(true);
		stage.addActor(mainContainer);

		CloudSaveOptionRow optionRow = new CloudSaveOptionRow(game, uiContext, screenManager);
		mainContainer.add(SaveUtils.wrapInPaddedTable(this.uiContext, optionRow)).expand().fill();

		// The section receives CLOUD_SAVE, which identifies this screen as distinct from the info
		// screen's CLOUD_SAVE_INFO.
		AchievementsScreenB section = new AchievementsScreenB(game, uiContext, screenManager, ScreenType.CLOUD_SAVE);
		LayoutUtil.addBottomRow(mainContainer, section);
	}
}
