/*
 * Places a BestiaryMapPanel in a padded table that fills the stage. It then passes that table and
 * an AchievementsScreenB for the bestiary screen type to LayoutUtil.addBeside.
 */
package app.screen.bestiary.map;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.screen.bestiary.base.BestiaryScreen;
import ui.menu.screen.AchievementsScreenB;
import app.util.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BestiaryMapScreen extends BestiaryScreen {

	public BestiaryMapScreen(GameContext con, ScreenScale scale, ScreenManager screenManager) {
		super(con, scale, screenManager);
		Stage stage = this.stage;

		Table table = new Table(scale.skin);
		int pad = LayoutUtil.scaledPadding(scale.disposables, table, scale, 5);
		table.pad(pad);
		table.setFillParent(true);
		stage.addActor(table);

		// The right padding keeps a gap between the panel and whatever addBeside places next to
		// it.
		table.add(new BestiaryMapPanel(this.game, scale)).expand().fill().padRight(scale.scaled(5));

		LayoutUtil.addBeside(table, new AchievementsScreenB(con, scale, screenManager, ScreenType.BESTIARY));
	}
}
