/*
 * Item list view for a single item type in the grid shop, with its header turned off.
 * createItemRow returns a SelectedGridSlot, which uses the detail table, when selected is true,
 * and otherwise an UnselectedGridSlot, which uses the simple table.
 */
package ui.menu.grid;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.game.ScreenScale;
import app.ui.shop.ItemListView;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class GridSlotFactory extends ItemListView {
    public GridSlotFactory(Game game, ScreenScale scale, ItemType2 type) {
        super(game, scale, type);
    }

    @Override
    public boolean showHeader() {
        return false;
    }

    @Override
    public Actor createItemRow(ItemInstance item, boolean selected) {
        return selected
                ? new SelectedGridSlot(game, ctx, item)
                : new UnselectedGridSlot(game, ctx, item);
    }
}
