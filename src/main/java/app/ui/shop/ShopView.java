/*
 * Item shop screen state shared by its section and list views: which item type's page was visible,
 * whether buy or sell mode is active, and the list views that follow mode changes. Entering the
 * screen resets to buy mode with a refresh pending and rebuilds; clearState records the visible
 * page's type before emptying the view list.
 */
package app.ui.shop;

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

public abstract class ShopView extends TableScreen {

    /**
     * Maps each item type to the page button showing it; clearState searches it by value.
     */
    public Map<ItemType2, ActorButton> itemSlots;
    public PagedTable selectedShop;
    public ItemType2 selectedType;
    public boolean refreshPending;
    public boolean buyMode = true;
    public List<ItemListView> items;

    public ShopView(Game gameContext, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameContext, uiContext, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.ITEM_SHOP;
    }

    @Override
    public void onEnter(ScreenType callingScreen) {
        // Copies the active menu into the level builder before rebuilding.
        this.game.levelBuilder.menu = this.game.activeMenu;
        this.refreshPending = true;
        this.buyMode = true;
        this.rebuild();
    }

    @Override
    public void clearState() {
        this.selectedType = null;
        if (this.selectedShop != null && this.itemSlots != null) {
            ActorButton activePage = this.selectedShop.getVisiblePage();
            if (activePage != null) {
                // Reverse lookup: takes the first entry whose page equals the visible one; if none
                // matches, selectedType stays null.
                ItemType2 selectedType = null;

                for (Map.Entry<ItemType2, ActorButton> entry : this.itemSlots.entrySet()) {
                    ActorButton vPage = entry.getValue();
                    if (activePage.equals(vPage)) {
                        selectedType = entry.getKey();
                        break;
                    }
                }
                this.selectedType = selectedType;
            }
        }

        if (this.items != null) {
            this.items.clear();
        }
    }

    public final void setBuyMode(boolean buyMode) {
        this.buyMode = buyMode;

        if (this.items == null) {
            // Created lazily so a mode switch works before the list has been set.
            this.items = new ArrayList<>();
        }

        List<ItemListView> itemViews = this.items;
        int size = itemViews.size();

        // reset the revisions so each view rebuilds on its next draw
        for (int i = 0; i < size; ++i) {
            ItemListView view = itemViews.get(i);
            view.buyMode = buyMode;
            // -1 makes the revision check in draw fire on the next frame unless the live revision
            // is itself -1.
            view.lastGoldRevision = -1;
            view.lastShopRevision = -1;
        }
    }
}
