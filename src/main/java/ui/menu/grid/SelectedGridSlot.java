/*
 * Grid shop row for a selected item; it passes true to ItemRowPanel, shows the detail table, and
 * tints its highlight by weight.
 */
package ui.menu.grid;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import ui.inventory.panel.ItemRowPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SelectedGridSlot extends ItemRowPanel {
    public SelectedGridSlot(Game game, ScreenScale scale, ItemInstance item) {
        super(game, scale, item, true);
    }

    @Override
    public Table buildContent() {
        return buildDetailTable();
    }

    @Override
    public void refresh() {
        // super.refresh() runs first, so the color set below is the last one applied to highlight.
        super.refresh();
        // Alert only when weight exceeds capacity: capacity 10 with weight 12 gives alert, and
        // weight 10 gives normal.
        highlight.setColor(game.levelBuilder.capacity < item.weight
                ? OverlayColors.alert : OverlayColors.normal);
    }
}
