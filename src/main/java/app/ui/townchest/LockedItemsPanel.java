/*
 * Bulk store panel whose list holds the map panel items that have their pickedUp flag set.
 */
package app.ui.townchest;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.game.ScreenScale;

public class LockedItemsPanel extends BulkItemsPanel {

    public LockedItemsPanel(Game game, ScreenScale context, String name) {
        super(game, context, name);
    }

    @Override
    public boolean matchesItem(ItemInstance item) {
        return item.pickedUp;
    }
}
