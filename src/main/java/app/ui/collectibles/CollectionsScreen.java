/*
 * A BaseScreen whose only behavior of its own is reporting ScreenType.COLLECTIONS as its type;
 * everything else comes from BaseScreen.
 */
package app.ui.collectibles;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class CollectionsScreen extends BaseScreen {

	public CollectionsScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.COLLECTIONS;
	}
}
