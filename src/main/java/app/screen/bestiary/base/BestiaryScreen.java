/*
 * Base for the bestiary screens that fixes the screen type to BESTIARY; subclasses build the stage
 * contents in their constructors.
 */
package app.screen.bestiary.base;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public class BestiaryScreen extends BaseScreen {

	public BestiaryScreen(GameContext con, ScreenScale scale, ScreenManager screenManager) {
		super(con, scale, screenManager);
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.BESTIARY;
	}
}
