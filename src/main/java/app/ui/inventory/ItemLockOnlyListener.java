/*
 * Same steps as ItemLockListener without the final equip: on change, the item leaves
 * partyInventory, is marked used and is passed to mapPanel.autoAssign.
 */
package app.ui.inventory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemLockOnlyListener extends ChangeListener {

    public final ItemView itemWidget;

    public ItemLockOnlyListener(ItemView itemWidget) {
        this.itemWidget = itemWidget;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        this.itemWidget.gameContext.partyInventory.removeItemInternal(this.itemWidget.item);
        this.itemWidget.item.used = true;
        this.itemWidget.gameContext.mapPanel.autoAssign(this.itemWidget.item);
    }
}
