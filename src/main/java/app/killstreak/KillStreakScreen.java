/*
 * Base screen for kill streaks. It forwards construction to BaseScreen and reports KILL_STREAK as
 * its type, adding no content of its own.
 */
package app.killstreak;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

public class KillStreakScreen
extends BaseScreen {

	// constructor
	public KillStreakScreen(Game game, ScreenScale screenScale, ScreenManager screenManager) {
		super(game, screenScale, screenManager); }

	@Override
	public ScreenType getScreenType() {
		return ScreenType.KILL_STREAK; }}
