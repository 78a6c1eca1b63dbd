/*
 * An inventory item table for one item category that renders each of its items as a
 * CharacterDetailPanel.
 */
package app.ui.charselect;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.ui.inventory.InventoryItemsTable;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class CharacterSlotPanelFactory extends InventoryItemsTable {



    public CharacterSlotPanelFactory(final GameContext game,
                                     final ScreenScale context,
                                     final ItemType2 selectedItemType) {
        super(game, context, selectedItemType);
    }

    /**
     * Builds a new panel on every call, sharing this table's game and scale contexts.
     */
    @Override
    public Actor createItemWidget(ItemInstance itemInstance) {
        return new CharacterDetailPanel(game, context, itemInstance);
    }

}
