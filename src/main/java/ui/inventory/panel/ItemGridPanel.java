/*
 * Paged inventory browser with one page per item type from the world's item settings; each page is
 * opened by an icon button and holds that type's item list. rowsByItem maps each type to its page.
 * clearState records the visible page's type in pendingItem, and the next buildTable reopens that
 * page, or selectedItemType if set, after rebuilding the grid.
 */
package ui.inventory.panel;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemType2;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.inventory.InventoryScreen;
import game.core.GameContext;
import ui.menu.screen.AutoSettingsPanelWide;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ItemGridPanel extends InventoryScreen {

    public ItemType2 pendingItem;
    public ArrowPagedTable grid;
    public Map<ItemType2, ActorButton> rowsByItem;

    @Override
    public void buildTable(GameContext gameContext, ScreenScale scale, ScreenManager sm, Table content) {
        // The map is reused across rebuilds and cleared, so it holds only pages from the current
        // grid.
        if (null == rowsByItem) {
            rowsByItem = new HashMap<>();
        } else {
            rowsByItem.clear();
        }
        this.grid = new ArrowPagedTable(game, screenScale);

        ItemType2[] graphsVariations = game.levelBuilder.getWorld().getItemSettings().itemTypes;
        for (int i = 0; i < graphsVariations.length; i++) {
            ItemType2 gData = graphsVariations[i];
            ImageButton btn2 = screenScale.disposables.iconButtonVariant(game, gData.getSprite(game), false);
            ItemEntry item = new ItemEntry(game, screenScale, gData);
            Actor wrap = SaveUtils.wrapInPaddedTable(screenScale, item);
            ActorButton row = new ActorButton(btn2, wrap);
            grid.pages.add(row);
            rowsByItem.put(gData, row);
        }
        // Called once, after every row has been added to the grid's pages.
        grid.buildPages();
        content.add(grid).expand().fill();

        AutoSettingsPanelWide x = new AutoSettingsPanelWide(gameContext, scale, sm, null);
        content.add(x).right().fillY().expandY();

        content.top();

        // selectedItemType takes precedence over pendingItem. For example, with selectedItemType
        // null and pendingItem set by clearState, that type's page is shown again.
        if (selectedItemType != null || pendingItem != null) {
            ItemType2 zItem = selectedItemType != null ? selectedItemType : pendingItem;
            rebuildItemList(zItem);
        }
        // Both are reset afterwards, including the pendingItem that rebuildItemList just set, so
        // the restore applies only to this build.
        selectedItemType = null;
        pendingItem = null;
    }

    @Override
    public void clearState() {
        this.pendingItem = null;
        // Nothing is recorded when no grid exists yet or no page is visible, and pendingItem stays
        // null.
        if (grid != null && rowsByItem != null) {
            ActorButton visiblePage = grid.getVisiblePage();
            if (null != visiblePage) {
                // Reverse lookup by linear scan, comparing each mapped page with the visible one.
                Set<Map.Entry<ItemType2, ActorButton>> entries = this.rowsByItem.entrySet();
                for (Iterator<Map.Entry<ItemType2, ActorButton>> it =
                     entries.iterator(); it.hasNext(); ) {
                    Map.Entry<ItemType2, ActorButton> next = it.next();
                    if (visiblePage.equals(next.getValue())) {
                        pendingItem = next.getKey();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void rebuildItemList(ItemType2 itemType) {
        // buildTable must have run first, since it creates rowsByItem and grid. An unknown type is
        // still stored as pendingItem, but no page is shown.
        this.pendingItem = itemType;
        ActorButton actorButton = rowsByItem.get(itemType);
        if (actorButton != null) {
            grid.showPageOf(actorButton);
        }
    }

    public ItemGridPanel(GameContext gameContext, ScreenScale scale, ScreenManager sm) {
        super(gameContext, scale, sm);
    }
}
