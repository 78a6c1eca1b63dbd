/*
 * Table-based privacy screen: LayoutUtil.layoutTable sets up the root table with padding against
 * the stage. The wrapped privacy view then fills one expanding cell, and a shortcut bar tagged
 * with the privacy screen type goes on a row beneath it.
 */
package app.screen.privacy.table;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.screen.privacy.PrivacyPolicyScreen;
import app.ui.menu.sections.ShortcutBar;
import app.util.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PrivacyPolicyTableScreen
extends PrivacyPolicyScreen {

	// Constructors

	public PrivacyPolicyTableScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);

		Stage stage = this.stage;

////////////////////////////////////////////////////////////////////////////////

		Table table = new Table(context.skin);
		// The extra scaled top padding of 10 is applied to whatever layoutTable returns, adding
		// space above the content on this variant only.
		LayoutUtil.layoutTable(table, LayoutUtil.createPadding(context.disposables, table, context, 5), true, stage, table).padTop(context.scaled(10));

////////////////////////////////////////////////////////////////////////////////

		PrivacyPolicyTableView privacyPolicyLayout = new PrivacyPolicyTableView(this.game, this.scale);

		Cell c;
		c = table.add(SaveUtils.wrapInPaddedTable(this.scale, privacyPolicyLayout));
		c.expand().fill();

		// Starting a new row before addRowContent keeps the shortcut bar below the view instead of
		// beside it.
		c = table.row();
		LayoutUtil.addRowContent(table, new ShortcutBar(game, context, screenManager, ScreenType.PRIVACY_POLICY));
	}
}
