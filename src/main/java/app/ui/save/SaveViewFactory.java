/*
 * A base screen that reports its type as the save screen; all other behavior is inherited from
 * BaseScreen.
 */
package app.ui.save;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public class SaveViewFactory extends BaseScreen {

	public SaveViewFactory(final GameContext game, final ScreenScale context, final ScreenManager screenManager) {
		super(game, context, screenManager);
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.SAVE;
	}

}
