/*
 * On change, removes the view's item from mapPanel and adds it to partyInventory, counting the
 * addition in changeCount.
 */
package app.ui.inventory;

import battle.inventory.PartyInventory;
import app.item.loot.ItemInstance;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemSlotAddListener extends ChangeListener {

    public final ItemView itemWidget;

    public ItemSlotAddListener(ItemView itemWidget) {
        this.itemWidget = itemWidget;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        this.itemWidget.gameContext.mapPanel.removeItem(this.itemWidget.item);
        PartyInventory partyInventory = this.itemWidget.gameContext.partyInventory;
        ItemInstance item = this.itemWidget.item;
        // changeCount rises only when a non-null item was actually added.
        if (item != null) {
            partyInventory.addItem(item);
            partyInventory.changeCount++;
        }
    }
}
