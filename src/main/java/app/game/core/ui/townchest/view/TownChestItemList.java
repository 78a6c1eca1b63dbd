/*
 * Chest item list for one item type, shown without a title, whose rows are retrieve or store row
 * panels.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.game.ScreenScale;
import app.ui.townchest.ChestItemListPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TownChestItemList extends ChestItemListPanel {
    
    public TownChestItemList(Game gameState, ScreenScale uiContext, ItemType2 itemType) {
        super(gameState, uiContext, itemType);
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public Actor createItemRow(ItemInstance itemInstance, boolean isRetrieveMode) {
        // Mode is decided per row when it is created: true gives a RetrieveItemRowPanel, false a
        // StoreItemRowPanel, both built with the list's inherited game and context.
        return isRetrieveMode ? new RetrieveItemRowPanel(game, context, itemInstance) : new StoreItemRowPanel(game, context, itemInstance);
    }
    
}
