/*
 * On change, takes the view's item out of partyInventory, marks it used, hands it to
 * mapPanel.autoAssign, then equips it quietly on the view's session inventory.
 */
package app.ui.inventory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemLockListener extends ChangeListener {

    public final ItemView itemWidget;

    public ItemLockListener(ItemView itemWidget) {
        this.itemWidget = itemWidget;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        this.itemWidget.gameContext.partyInventory.removeItemInternal(this.itemWidget.item);
        this.itemWidget.item.used = true;
        this.itemWidget.gameContext.mapPanel.autoAssign(this.itemWidget.item);
        this.itemWidget.session.getInventory().equipItemQuietly(this.itemWidget.item);
    }
}
