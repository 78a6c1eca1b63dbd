/*
 * Builds the version screen. A padded table that fills the stage holds a VersionView wrapped by
 * SaveUtils.wrapInPaddedTable, and below it sits a ShortcutBar tagged with the VERSION screen
 * type.
 */
package app.screen.version;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.menu.sections.ShortcutBar;
import app.util.LayoutUtil;
import app.version.view.VersionView;
import app.version.view.VersionViewFactory;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class VersionScreen extends VersionViewFactory {
	public VersionScreen(final GameContext con, ScreenScale scale, ScreenManager screenManager) {
		super(con, scale, screenManager);
		Stage stage = this.stage;

		Table table = new Table(scale.skin);
		int pad = LayoutUtil.scaledPadding(scale.disposables, table, scale, 5);

		LayoutUtil.fillStage(table, pad, true, stage, table)
			.padTop(scale.scaled(10));

		VersionView versionView = new VersionView(this.game, scale);
		// The wrapped view's cell expands in both directions, so the shortcut bar row is pushed to
		// the bottom.
		table.add(SaveUtils.wrapInPaddedTable(scale, versionView)).expand().fill();

		table.row();
		LayoutUtil.addBelow(table, new ShortcutBar(con, scale, screenManager, ScreenType.VERSION));
	}
}
