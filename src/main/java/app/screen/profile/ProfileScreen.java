/*
 * Screen shell for the profiling view that only reports ScreenType.PROFILE; the constructor passes
 * its arguments straight to BaseScreen.
 */
package app.screen.profile;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public class ProfileScreen
extends BaseScreen {
	
	// Constructor
	
	public ProfileScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);
	}
	
	// Override - Public Methods

	@Override
	public ScreenType getScreenType() {
		return ScreenType.PROFILE;
	}
}
