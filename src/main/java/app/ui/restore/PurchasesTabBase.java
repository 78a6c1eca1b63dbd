/*
 * Base screen for the purchases tab; it passes its arguments to BaseScreen and reports
 * ScreenType.PURCHASES as its screen type.
 */
package app.ui.restore;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public abstract class PurchasesTabBase extends BaseScreen {

	public PurchasesTabBase(final GameContext game,
							final ScreenScale uiContext,
							final ScreenManager screenManager) {
		super(game, uiContext, screenManager);
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.PURCHASES;
	}
}
