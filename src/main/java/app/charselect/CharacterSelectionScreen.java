/*
 * Base screen for character selection. It only forwards construction to BaseScreen and reports
 * CHARACTER_SELECTION as its type, leaving the stage contents to subclasses.
 */
package app.charselect;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

public class CharacterSelectionScreen
extends BaseScreen {

	// constructor
	public CharacterSelectionScreen(Game game, ScreenScale screenScale, ScreenManager screenManager) {
		super(game, screenScale, screenManager); }

	@Override
	public ScreenType getScreenType() {
		return ScreenType.CHARACTER_SELECTION; }}
