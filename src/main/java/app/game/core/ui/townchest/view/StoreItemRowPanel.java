/*
 * Item row for store mode: passes false to ItemRowPanel and fills its content from
 * createStoreContent; TownChestItemList creates it when the list is in store mode.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.game.ScreenScale;
import ui.inventory.panel.ItemRowPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StoreItemRowPanel extends ItemRowPanel {

    public StoreItemRowPanel(Game gameState, ScreenScale uiContext, ItemInstance itemInstance) {
        super(gameState, uiContext, itemInstance, false);
    }

    @Override
    public Table buildContent() {
        return createStoreContent();
    }
}
