package app.screen.quit.table;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.screen.quit.QuitScreen;
import game.core.GameContext;

/**
 * Adds nothing to QuitScreen; the table variant reuses its layout and the CLOSE_GAME type
 * unchanged.
 */
public class QuitTableScreen
extends QuitScreen {

	// Constructor

	public QuitTableScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);
	}
}
