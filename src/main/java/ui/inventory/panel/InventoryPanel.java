/*
 * Item row panel built in full (non-compact) mode, whose bottom section is the upgrade row from
 * createUpgradeRow(), placed under the item details by ItemRowPanel.
 */
package ui.inventory.panel;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class InventoryPanel extends ItemRowPanel {
    @Override
    public Table buildContent() {
        return createUpgradeRow();
    }

    public InventoryPanel(GameContext gameContext, ScreenScale scale, ItemInstance item) {
        super(gameContext, scale, item, false);
    }
}
