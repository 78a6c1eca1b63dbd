/*
 * Item list for one item type that renders each item as an InventoryPanel, passing its inherited
 * game and context fields. ItemGridPanel creates one of these for each item-type page.
 */
package ui.inventory.panel;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.ui.inventory.InventoryItemsTable;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ItemEntry extends InventoryItemsTable {
    @Override
    public Actor createItemWidget(ItemInstance item) {
        return new InventoryPanel(game, context, item);
    }

    public ItemEntry(GameContext gameContext, ScreenScale scale, ItemType2 itemType) {
        super(gameContext, scale, itemType);
    }
}
