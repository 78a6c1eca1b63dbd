/*
 * Abstract base for the item upgrade screen. It reports ScreenType.ITEM_UPGRADE and has a public
 * selectionPanel field for the upgrade view, which this class never sets.
 */
package app.ui.itemupgrade;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public abstract class ItemUpgradeScreen extends BaseScreen {
    public ItemUpgradeView selectionPanel;

    public ItemUpgradeScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.ITEM_UPGRADE;
    }
}
