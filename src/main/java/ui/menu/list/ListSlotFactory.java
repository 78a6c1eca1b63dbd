/*
 * Item list view for one type in the list shop. Unlike the grid version, it doesn't override
 * showHeader. createItemRow returns SelectedListSlot when selectedColumn is true and
 * UnselectedListSlot otherwise.
 */
package ui.menu.list;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.game.ScreenScale;
import app.ui.shop.ItemListView;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ListSlotFactory extends ItemListView {
    public ListSlotFactory(Game g, ScreenScale s, ItemType2 t) { super(g, s, t); }

    @Override
    public Actor createItemRow(ItemInstance it, boolean selectedColumn) {
        return selectedColumn
                ? new SelectedListSlot(game, ctx, it)
                : new UnselectedListSlot(game, ctx, it);
    }
}
