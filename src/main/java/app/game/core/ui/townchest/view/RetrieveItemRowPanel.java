/*
 * Item row for retrieve mode: passes true to ItemRowPanel and fills its content from
 * createRetrieveContent; TownChestItemList creates it when the list is in retrieve mode.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.game.ScreenScale;
import ui.inventory.panel.ItemRowPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RetrieveItemRowPanel extends ItemRowPanel {

    public RetrieveItemRowPanel(Game gameState, ScreenScale uiContext, ItemInstance itemInstance) {
        super(gameState, uiContext, itemInstance, true);
    }

    @Override
    public Table buildContent() {
        return createRetrieveContent();
    }
}
