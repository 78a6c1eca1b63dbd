/*
 * Builds the horizontal inventory screen: a tab table with one tab per item type usable by the
 * selected character's class, with a party menu bar docked on the right. Each tab's panel is a
 * scrolling HorizontalInventoryView for that type. Every build creates a fresh tab table and
 * refills tabByType, which maps each item type to its tab so a type can be selected by type.
 * preRebuildView records the type of the visible tab in selectedItemType, and createScreenView
 * restores it after building, unless the inherited newItemType requests a different tab.
 */
package com.solnevan.heroism.view.inventory.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.common.TabPair;
import com.solnevan.heroism.view.inventory.common.InventoryScreen;
import com.solnevan.heroism.view.menu.horizontal.HorizontalPartyMenuBar;

import java.util.HashMap;
import java.util.Map;

public class HorizontalInventoryScreen extends InventoryScreen {
    /**
     * Replaced on every build by createInventoryView; it is null before the first build, which
     * preRebuildView checks for.
     */
    private HorizontalTabTable tabTable;
    /**
     * Maps each item type to its tab in the current tabTable; it is cleared and refilled on each
     * build, so its TabPairs belong to the latest table.
     */
    private Map<ItemType, TabPair> tabByType;

    /**
     * Carries the visible tab's type across a rebuild; preRebuildView sets it, and
     * createScreenView consumes it and resets it to null.
     */
    private ItemType selectedItemType;

    public HorizontalInventoryScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void preRebuildView() {
        this.selectedItemType = null;
        // There is nothing to remember before the first build, when neither the table nor the map
        // exists yet.
        if (this.tabTable != null && this.tabByType != null) {
            TabPair activeTabPair = this.tabTable.getVisibleTabPair();
            if (activeTabPair != null) {
                this.selectedItemType = findItemType(activeTabPair);
            }
        }
    }

    /**
     * Reverse lookup by linear scan using TabPair.equals; it returns null when the visible tab is
     * not in the map.
     */
    private ItemType findItemType(TabPair activeTabPair) {
        for (Map.Entry<ItemType, TabPair> tabEntry : this.tabByType.entrySet()) {
            if (activeTabPair.equals(tabEntry.getValue())) {
                return tabEntry.getKey();
            }
        }
        return null;
    }

    @Override
    public void setSelectedType(ItemType itemType) {
        // A type with no tab, such as one the character's class cannot use, leaves the current tab
        // unchanged.
        TabPair tabPair = this.tabByType.get(itemType);
        if (tabPair != null) {
            this.tabTable.setTabPairVisible(tabPair);
        }
    }

    @Override
    protected void createScreenView(State state,
                                    ViewContext viewContext,
                                    GameView gameView,
                                    Table screenViewTable) {
        // The map is reused, and clearing it drops the previous table's TabPairs before
        // createInventoryView refills it.
        if (tabByType == null) {
            tabByType = new HashMap<>();
        } else {
            tabByType.clear();
        }

        // This must come before the selection below, because createInventoryView creates tabTable
        // and fills tabByType.
        screenViewTable.add(createInventoryView()).expand().fill();
        screenViewTable.add(new HorizontalPartyMenuBar(state, viewContext, gameView, null))
                .right()
                .fillY().expandY();

        screenViewTable.top();

        // An explicitly requested newItemType wins over the previously visible tab; both are
        // cleared so neither carries into the next build.
        if (this.newItemType != null) {
            setSelectedType(this.newItemType);
        } else if (this.selectedItemType != null) {
            setSelectedType(this.selectedItemType);
        }
        this.newItemType = null;
        this.selectedItemType = null;
    }

    private Actor createInventoryView() {
        State state = getState();
        ViewContext viewContext = getViewContext();

        tabTable = new HorizontalTabTable(getState(), viewContext);

        ItemType[] itemTypes = state.party.getSelectedCharacter().getCharacterClassDescription().getItemTypes();

        for (int i = 0; i < itemTypes.length; i++) {
            ItemType itemType = itemTypes[i];

            ImageButton tabButton =
                    viewContext.viewHelper.createHorizontalTabImageButton(
                            state,
                            itemType.getRepresentativeSprite(state));
            TabPair tabPair = tabTable.addTabAndPanel(tabButton, createInventoryTypeView(itemType));
            tabByType.put(itemType, tabPair);
        }

        // Called once, after every tab and panel has been added.
        tabTable.createTabs();

        return tabTable;
    }

    private Actor createInventoryTypeView(ItemType itemType) {
        return createScrollingPanel(new HorizontalInventoryView(getState(), getViewContext(), itemType));
    }
}
