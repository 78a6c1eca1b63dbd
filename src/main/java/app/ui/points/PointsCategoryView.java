/*
 * Screen that only reports ScreenType.POINTS as its type; construction and everything else come
 * from BaseScreen.
 */
package app.ui.points;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

public class PointsCategoryView extends BaseScreen {
	public PointsCategoryView(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.POINTS;
	}
}
