/*
 * Horizontal variant of the item upgrade view; isVertical returns false, and the base view passes
 * that flag to each slot view it builds.
 */
package ui.itemupgrade.horizontal;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.itemupgrade.ItemUpgradeView;

public class HorizontalItemUpgradeView extends ItemUpgradeView {
    public HorizontalItemUpgradeView(Game game, ScreenScale uiContext, ScreenManager screenState) {
        super(game, uiContext, screenState);
    }

    @Override
    public boolean isVertical() {
        return false;
    }
}
