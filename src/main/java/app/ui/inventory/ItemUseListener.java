/*
 * On change, removes the view's item through CaveGenerator.removeItem and does nothing else.
 */
package app.ui.inventory;

import app.dungeon.gen.CaveGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemUseListener extends ChangeListener {

    public final ItemView itemWidget;

    public ItemUseListener(ItemView itemWidget) {
        this.itemWidget = itemWidget;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        CaveGenerator.removeItem(this.itemWidget.gameContext, this.itemWidget.item);
    }
}
