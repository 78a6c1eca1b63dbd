/*
 * Screen that fills its stage with one padded table holding two parts: CloudSaveInfoContent
 * wrapped by SaveUtils, which takes all the expanding space, and an AchievementsScreenB section
 * built for ScreenType.CLOUD_SAVE_INFO, added as the bottom row. All of this happens in the
 * constructor, using the stage, game, uiContext and screenManager fields that exist once the
 * superclass constructor returns.
 */
package app.ui.settings.cloudsave;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.layout.LayoutUtil;
import app.ui.settings.base.CloudSaveInfoContent;
import app.ui.settings.base.CloudSaveInfoPage;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;
import ui.menu.screen.AchievementsScreenB;

public class CloudSaveInfoView extends CloudSaveInfoPage {
	public CloudSaveInfoView(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);

		Stage stage = this.stage;

		Table mainContainer = new Table(uiContext.skin);
		// The padding value comes from LayoutUtil and is applied as this table's uniform padding.
		float p = LayoutUtil.scaledPadding(uiContext.disposables, mainContainer, uiContext, 5);
		mainContainer.pad(p);
		// Sizes the table to the stage it is added to on the next line, so the content can expand
		// to the full screen.
		mainContainer.setFillParent(true);
		stage.addActor(mainContainer);

		CloudSaveInfoContent content = new CloudSaveInfoContent(this.game, this.uiContext, this.screenManager);
		mainContainer.add(SaveUtils.wrapInPaddedTable(this.uiContext, content)).expand().fill();

		// The section is told this screen's type, CLOUD_SAVE_INFO.
		AchievementsScreenB section = new AchievementsScreenB(game, uiContext, screenManager, ScreenType.CLOUD_SAVE_INFO);
		LayoutUtil.addBottomRow(mainContainer, section);
	}
}
