/*
 * Holds the chest screen's state across rebuilds: the item-type page buttons, the paged grid, the
 * item lists, the remembered item type and the rebuild and mode flags. onEnter resets to a fresh
 * home view in retrieve mode, clearState remembers which type's page was showing before the lists
 * are dropped, and setRetrieveMode pushes the mode into every list.
 */
package app.ui.townchest;

import game.core.Game;
import app.item.loot.ItemType2;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.game.TableScreen;
import app.ui.ActorButton;
import app.ui.PagedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TownChestState extends TableScreen {
    public Map<ItemType2, ActorButton> itemButtons;
    public PagedTable itemGrid;
    public List<ChestItemListPanel> items;
    public ItemType2 selectedItemType;
    
    public boolean needsRebuild;
    public boolean retrieveMode = true;
    
    public TownChestState(Game game, ScreenScale uiContext, ScreenManager closeHandler) {
        super(game, uiContext, closeHandler);
    }
    
    @Override
    public ScreenType getScreenType() {
        return ScreenType.TOWN_CHEST;
    }
    
    @Override
    public void onEnter(ScreenType lastScreenType) {
        game.levelBuilder.activeMenu = game.activeMenu;
        
        // Setting needsRebuild before rebuild makes the first build on entry the home panel.
        needsRebuild = true;
        retrieveMode = true;
        rebuild();
    }
    
    @Override
    public void clearState() {
        selectedItemType = null;
        if ((itemGrid != null) && (itemButtons != null)) {
            ActorButton selectedButton = itemGrid.getVisiblePage();
            if (selectedButton != null) {
                // Linear scan by equals; the first entry whose button is the visible page wins,
                // and selectedItemType stays null when none matches.
                for (Map.Entry<ItemType2, ActorButton> en : itemButtons.entrySet()) {
                    if (selectedButton.equals(en.getValue())) {
                        selectedItemType = en.getKey();
                        break;
                    }
                }
            }
        }
        if (items != null) {
            items.clear();
        }
    }
    
    public final void setRetrieveMode(boolean mode) {
        this.retrieveMode = mode;

        if (items == null) {
            items = new ArrayList<>();
        }
        for (int p = 0; p < items.size(); p++) {
            ChestItemListPanel panel = items.get(p);
            panel.usesStoreVersion = mode;
            // Both recorded versions go to -1 in every list, so none keeps a version from before
            // the mode change.
            panel.lastBagVersion = -1;
            panel.lastStoreVersion = -1;
        }
    }
}
