package app.screen.quit.stage;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.screen.quit.QuitScreen;
import game.core.GameContext;

/**
 * Adds nothing to QuitScreen; the stage variant reuses its layout and the CLOSE_GAME type
 * unchanged.
 */
public class QuitStageScreen
extends QuitScreen {

	// Constructor

	public QuitStageScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);
	}
}
