/*
 * Screen of type ITEM_SETS that flags its panel on entry, so the set list is rebuilt on the
 * panel's next draw.
 */
package ui.itemsets;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public abstract class ItemSetsScreen extends BaseScreen {
	public ItemSetsPanel activeView;

	public ItemSetsScreen(final Game game,
	                      final ScreenScale theme,
	                      final ScreenManager viewType) {
		super(game, theme, viewType);
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.ITEM_SETS;
	}

	@Override
	public void onEnter(ScreenType previousScreen) {
		// Entering the screen does nothing until a panel is assigned to activeView.
		if (activeView != null) {
			activeView.needsRefresh = true;
		}
	}
}
