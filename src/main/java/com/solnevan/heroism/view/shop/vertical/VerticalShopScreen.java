/*
 * Vertical shop screen that builds one of two layouts, chosen by homeViewMode: the home view
 * alone, or a stacked shop view. The shop view puts the menu bar above a tabbed inventory, with
 * the party strip below. Each shop-mode build refills tabByType with one tab per item type of the
 * selected character's class. It then reselects the stored type and passes the screen's buy mode
 * to the menu bar.
 */
package com.solnevan.heroism.view.shop.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.TabPair;
import com.solnevan.heroism.view.common.VerticalTabTable;
import com.solnevan.heroism.view.shop.common.ShopScreen;

import java.util.HashMap;

public class VerticalShopScreen extends ShopScreen {
    public VerticalShopScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createScreenView(State state, ViewContext viewContext, GameView gameView, Table screenTable) {
        if (homeViewMode) {
            createHomeView(state, viewContext, gameView, screenTable);
        }
        else {
            createShopModeView(state, viewContext, gameView, screenTable);
        }
    }

    private void createHomeView(State state, ViewContext viewContext, GameView gameView, Table screenTable) {
        screenTable.row();
        screenTable.add(new VerticalHomeView(state, viewContext, gameView, this)).expand().fill();
        screenTable.top();
    }

    private void createShopModeView(State state, ViewContext viewContext, GameView gameView, Table screenTable) {
        // The map is created on the first build and emptied on later builds, so it holds only the
        // tabs made by this build.
        if (tabByType == null) {
            tabByType = new HashMap<>();
        }
        else {
            tabByType.clear();
        }

        screenTable.row();
        VerticalShopMenuBar menuBar = new VerticalShopMenuBar(state, viewContext, gameView, this);
        screenTable.add(menuBar).top().left().fillX().expandX();
        // Only the inventory row expands vertically, so it takes the spare height between the menu
        // bar and the party strip.
        screenTable.row().padTop(viewContext.getScaledSize(10));
        screenTable.add(createInventoryView()).expand().fill();
        screenTable.row().padTop(viewContext.getScaledSize(5));
        screenTable.add(new VerticalShopPartyMenuBar(state, viewContext,
                null, this)).left().fillX().expandX();
        screenTable.top();

        // This runs after createInventoryView has built the new tabs, so a type selected earlier
        // is selected again in the fresh tab table.
        if (selectedItemType != null) {
            setSelectedType(selectedItemType);
        }

        menuBar.setBuyMode(isBuyMode());
    }

    private Actor createInventoryView() {
        State state = getState();
        ViewContext viewContext = getViewContext();

        // The vertical tab table is built without the tab count that the horizontal screen passes.
        tabTable = new VerticalTabTable(state, viewContext);

        // Each item type in the class array gets a vertical tab button and a scrolling item list.
        // The view is registered with the screen, and the tab pair is then stored under its type.
        ItemType[] itemTypes = state.party.getSelectedCharacter().getCharacterClassDescription().getItemTypes();
        int itemTypeCount = itemTypes.length;

        for (int index = 0; index < itemTypeCount; index++) {
            ItemType itemType = itemTypes[index];
            ImageButton button = viewContext.viewHelper.createVerticalTabImageButton(state, itemType.getRepresentativeSprite(state));
            VerticalItemTypeView tabView = new VerticalItemTypeView(state, viewContext, itemType);
            addItemTypeView(tabView);
            TabPair tabPair = tabTable.addTabAndPanel(button, createScrollPane(tabView));
            tabByType.put(itemType, tabPair);
        }

        tabTable.createTabs();
        return tabTable;
    }
}
