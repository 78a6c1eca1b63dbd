/*
 * Abstract shop screen that switches between a home view and a buy-sell view, and within buy-sell
 * between buy and sell modes. Subclasses register their ItemTypeViews through addItemTypeView
 * while the screen is being built, and every mode change is passed on to each registered view.
 * Before each rebuild, preRebuildView records which item type's tab was visible, so a subclass can
 * restore it with setSelectedType. It also clears the registered views so the new build starts
 * fresh. Becoming the current screen selects the player character and resets the screen to home
 * view and buy mode.
 */
package com.solnevan.heroism.view.shop.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.PartyMemberGameScreen;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.BaseTabTable;
import com.solnevan.heroism.view.common.TabPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ShopScreen extends PartyMemberGameScreen {
    /**
     * Maps each item type to its tab; findItemType searches this map in reverse to find the type
     * for a tab.
     */
    protected Map<ItemType, TabPair> tabByType;
    protected ItemType selectedItemType;

    protected BaseTabTable tabTable;
    private List<ItemTypeView> itemTypeViews;

    /**
     * Read by subclasses during rebuild to choose between the home layout and the buy-sell layout.
     */
    protected boolean homeViewMode;

    private boolean buyMode = true;

    public ShopScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.ITEM_SHOP;
    }

    void activateBuyMode() {
        setBuyMode(true);
    }

    void activateSellMode() {
        setBuyMode(false);
    }

    private void setBuyMode(boolean buyMode) {
        this.buyMode = buyMode;

        List<ItemTypeView> itemViews = getItemTypeViews();
        for (int itemViewIndex = 0, n = itemViews.size(); itemViewIndex < n; itemViewIndex++) {
            ItemTypeView itemView = itemViews.get(itemViewIndex);

            // Each view only resets its change counters here, so it rebuilds in the new mode on
            // its next draw.
            itemView.setBuyMode(buyMode);
        }
    }

    protected boolean isBuyMode() {
        return buyMode;
    }

    protected void addItemTypeView(ItemTypeView itemTypeView) {
        getItemTypeViews().add(itemTypeView);
    }

    @Override
    public void onSetCurrent() {
        State state = getState();
        // Selecting the player character determines whose level and equipped items the
        // ItemTypeViews use.
        state.party.setSelectedCharacter(state.playerCharacter);
        homeViewMode = true;
        buyMode = true;
        rebuildView();
    }

    void enterBuySellMode() {
        homeViewMode = false;
        rebuildView();
    }

    public void enterHomeViewMode() {
        homeViewMode = true;
        rebuildView();
    }

    @Override
    protected void preRebuildView() {
        // Stays null when there is no tab table or no visible tab, for example on the first build.
        selectedItemType = null;

        if (tabTable != null && tabByType != null) {
            TabPair activeTabPair = tabTable.getVisibleTabPair();
            if (activeTabPair != null) {
                selectedItemType = findItemType(activeTabPair);
            }
        }

        if (itemTypeViews != null) {
            // Views from the previous build are dropped, so only the views re-added during this
            // rebuild receive mode changes.
            itemTypeViews.clear();
        }
        super.preRebuildView();
    }

    protected void setSelectedType(ItemType itemType) {
        TabPair tabPair = tabByType.get(itemType);
        if (tabPair != null) {
            tabTable.setTabPairVisible(tabPair);
        }
    }

    private ItemType findItemType(TabPair tabPair) {
        // A linear search by equals that returns the first type mapped to this tab, or null when
        // no type maps to it.
        for (Map.Entry<ItemType, TabPair> entry : tabByType.entrySet()) {
            if (tabPair.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    private List<ItemTypeView> getItemTypeViews() {
        // Created lazily, so adding views and changing modes both work before any rebuild has
        // happened.
        if (itemTypeViews == null) {
            itemTypeViews = new ArrayList<>();
        }
        return itemTypeViews;
    }

    protected Actor createScrollPane(ItemTypeView itemTypeView) {
        return createScrollingPanel(itemTypeView);
    }
}
