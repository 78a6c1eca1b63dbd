/*
 * Bulk store panel whose list holds the map panel items for which isRare returns true.
 */
package app.ui.townchest;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.game.ScreenScale;

public class RareWeaponsPanel extends BulkItemsPanel {

    public RareWeaponsPanel(Game game, ScreenScale context, String name) {
        super(game, context, name);
    }

    @Override
    public boolean matchesItem(ItemInstance item) {
        return item.isRare();
    }
}
