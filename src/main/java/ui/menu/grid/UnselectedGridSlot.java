/*
 * Grid shop row for an item that is not selected; it passes false to ItemRowPanel and builds its
 * content from the simple table rather than the detail table.
 */
package ui.menu.grid;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.game.ScreenScale;
import ui.inventory.panel.ItemRowPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UnselectedGridSlot extends ItemRowPanel {
    public UnselectedGridSlot(Game game, ScreenScale scale, ItemInstance item) {
        super(game, scale, item, false);
    }

    @Override
    public Table buildContent() {
        return buildSimpleTable();
    }
}
