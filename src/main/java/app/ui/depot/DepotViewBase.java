package app.ui.depot;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

/**
 * Screen shell for the Adventurer's Depot.
 */
public abstract class DepotViewBase extends BaseScreen {
    /**
     * May be null, and onEnter then skips the reset.
     */
    public DepotView depotView;

    public DepotViewBase(GameContext game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }

    @Override
    public ScreenType getType() {
        return ScreenType.ADVENTURERS_DEPOT;
    }

    @Override
    public void onEnter(ScreenType previousScreenType) {
        // Return to the home page and force a rebuild on the next draw.
        if (depotView != null) {
            // -1 matches no view code, so draw sees a change even if the view was already on the
            // home page.
            depotView.lastViewCode = -1;
            depotView.viewCode = DepotView.VIEW_HOME;
        }
    }
}
