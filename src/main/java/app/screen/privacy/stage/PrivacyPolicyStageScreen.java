/*
 * Stage-based privacy screen whose constructor puts a padded, fill-parent table onto the inherited
 * stage. It places the privacy view, wrapped in a padded table, in a cell that expands in both
 * directions. It then adds an achievements section tagged with the privacy screen type through
 * LayoutUtil.addContent.
 */
package app.screen.privacy.stage;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.screen.privacy.PrivacyPolicyScreen;
import app.util.LayoutUtil;
import game.core.GameContext;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PrivacyPolicyStageScreen
extends PrivacyPolicyScreen {

	// Constructors

	public PrivacyPolicyStageScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);

		Stage stage = this.stage;

////////////////////////////////////////////////////////////////////////////////

		Table table = new Table(context.skin);
		table.pad(LayoutUtil.createPadding(context.disposables, table, context, 5));
		// setFillParent makes the root table take the stage size, which lets the expand().fill()
		// cell below claim the space left over.
		table.setFillParent(true);
		stage.addActor(table);

////////////////////////////////////////////////////////////////////////////////

		PrivacyPolicyStageView privacyPolicyLayout = new PrivacyPolicyStageView(this.game, this.scale);

		Cell c;
		c = table.add(SaveUtils.wrapInPaddedTable(this.scale, privacyPolicyLayout));
		c.expand().fill();

////////////////////////////////////////////////////////////////////////////////

		AchievementsScreenB achievementsScreenB = new AchievementsScreenB(game, context, screenManager, ScreenType.PRIVACY_POLICY);
		// This is added after the view cell, so the view claims its expanding cell before the
		// achievements content goes in.
		LayoutUtil.addContent(table, achievementsScreenB);
	}
}
