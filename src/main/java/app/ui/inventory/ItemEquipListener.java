/*
 * When the item view's button changes, passes the view's game context and item to
 * CaveGenerator.addGeneratedItem.
 */
package app.ui.inventory;

import app.dungeon.gen.CaveGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemEquipListener extends ChangeListener {

    public final ItemView itemWidget;

    public ItemEquipListener(ItemView itemWidget) {
        this.itemWidget = itemWidget;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        CaveGenerator.addGeneratedItem(this.itemWidget.gameContext, this.itemWidget.item);
    }
}
