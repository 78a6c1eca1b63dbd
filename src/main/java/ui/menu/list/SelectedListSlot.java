/*
 * List shop row for a selected item, built on CharacterRowPanel with the detail table.
 */
package ui.menu.list;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.ui.charselect.CharacterRowPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SelectedListSlot extends CharacterRowPanel {
    public SelectedListSlot(Game g, ScreenScale s, ItemInstance it) {
        super(g, s, it, true);
    }

    @Override public Table createDetailTable() { return buildDetailTable(); }

    @Override public void refresh() {
        super.refresh();
        // Runs after super.refresh(), and shows alert only when weight is greater than capacity:
        // capacity 5 with weight 6 gives alert.
        highlight.setColor(game.levelBuilder.capacity < item.weight ? OverlayColors.alert : OverlayColors.normal);
    }
}
