/*
 * On change, removes the view's item through CaveGenerator.removeItem, then equips it quietly on
 * the view's session inventory.
 */
package app.ui.inventory;

import app.dungeon.gen.CaveGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemUseAndRefreshListener extends ChangeListener {

    public final ItemView itemWidget;

    public ItemUseAndRefreshListener(ItemView itemWidget) {
        this.itemWidget = itemWidget;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        CaveGenerator.removeItem(this.itemWidget.gameContext, this.itemWidget.item);
        this.itemWidget.session.getInventory().equipItemQuietly(this.itemWidget.item);
    }
}
