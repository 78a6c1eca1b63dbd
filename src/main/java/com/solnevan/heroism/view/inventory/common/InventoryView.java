/*
 * Scene2d table listing one item type: a centred header, then the selected character's equipped
 * item of that type, then up to eight party-inventory items of that type, then a junk row counting
 * the rest. Rows are built into an inner content table, once in the constructor and again from
 * draw whenever the party inventory's change count differs from the last one shown. Subclasses
 * supply the widget for each item and can reach the state and view context through getters.
 */
package com.solnevan.heroism.view.inventory.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.inventory.Inventory;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.ViewContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class InventoryView extends Table {

    /**
     * Cap on listed items: with 11 items of the type, 8 are listed and the other 3 are folded into
     * the junk row.
     */
    private static final int MAX_DISPLAY_SIZE = 8;

    private static final ItemScoreComparator ITEM_SCORE_COMPARATOR = new ItemScoreComparator();
    private static final ItemNewThenScoreComparator ITEM_NEW_SCORE_COMPARATOR = new ItemNewThenScoreComparator();

    /**
     * Party inventory change count at the last rebuild; -1 makes the first draw rebuild unless the
     * count is also -1.
     */
    private int displayedChangeCount = -1;
    private State state;
    private ViewContext viewContext;
    private ItemType itemType;
    private Table contentTable;

    public InventoryView(State state, ViewContext viewContext, ItemType itemType) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;
        this.itemType = itemType;
        row();

        contentTable = new Table(viewContext.SKIN);
        populateItemViews();
        add(contentTable).expand().fill();
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Runs before drawing so a changed party inventory is shown in the same frame; only the
        // party inventory's change count is checked.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        int currentChangeCount = state.partyInventory.getChangeCount();
        if (displayedChangeCount != currentChangeCount) {
            displayedChangeCount = currentChangeCount;
            // clearChildren drops the old rows so populateItemViews can rebuild the table from
            // scratch.
            contentTable.clearChildren();
            populateItemViews();
        }
    }

    private void populateItemViews() {
        int scaledPadSize = viewContext.getScaledSize(10);

        Cell cell = contentTable.row();
        cell.padTop(scaledPadSize);
        contentTable.add(createItemTypePanel()).expandX().fillX();

        // The equipped item comes from the selected character's own inventory, not from the party
        // inventory that the other rows use.
        Item equippedItem = this.getInventory().getEquippedItem(itemType);
        if (equippedItem != null) {
            contentTable.row().expandX().fillX().padTop(scaledPadSize);
            contentTable.add(createItemView(equippedItem));
        }

        List<Item> displayedItems = new ArrayList<>();
        int numberOfJunkItems = getCroppedSortedItemListOfType(displayedItems);
        int displayedItemsSize = displayedItems.size();
        for (int i = 0; i < displayedItemsSize; i++) {
            Item item = displayedItems.get(i);
            contentTable.row().expandX().fillX().padTop(scaledPadSize);
            contentTable.add(createItemView(item));
        }

        if (numberOfJunkItems > 0) {
            contentTable.row().expandX().fillX().padTop(scaledPadSize);
            JunkView junkView = new JunkView(state, viewContext, numberOfJunkItems);
            contentTable.add(junkView);
        }

        contentTable.row();
        // An empty expanding cell takes up the leftover height, keeping the rows packed at the
        // top.
        contentTable.add().expand().fill();
    }

    private int getCroppedSortedItemListOfType(List<Item> displayedItems) {
        List<Item> itemsOfType = this.getItemsOfType();
        // Sorting by score before cropping keeps the eight highest-scoring items; the second sort
        // only reorders those eight, putting new ones first.
        Collections.sort(itemsOfType, ITEM_SCORE_COMPARATOR);
        int normalItemCount = itemsOfType.size();
        if (normalItemCount < MAX_DISPLAY_SIZE) {
            displayedItems.addAll(itemsOfType);
        } else {
            for (int i = 0; i < MAX_DISPLAY_SIZE; i++) {
                displayedItems.add(itemsOfType.get(i));
            }
        }

        Collections.sort(displayedItems, ITEM_NEW_SCORE_COMPARATOR);

        // Count of items left out: for example, 11 items of the type minus 8 shown gives 3. The
        // result is never negative.
        return Math.max(0, normalItemCount - displayedItems.size());
    }

    private List<Item> getItemsOfType() {
        List<Item> allItems = state.partyInventory.getItems();
        int itemCount = allItems.size();
        List<Item> itemsOfType = new ArrayList<>();
        if (allItems.isEmpty()) {
            return itemsOfType;
        }

        for(int i = 0; i < itemCount; i++) {
            Item item = allItems.get(i);
            // Item types are compared by reference.
            if (item.getType() == itemType) {
                itemsOfType.add(item);
            }
        }
        return itemsOfType;
    }

    protected Inventory getInventory() {
        return state.party.getSelectedCharacter().getInventory();
    }

    protected abstract Actor createItemView(Item item);

    private Actor createItemTypePanel() {
        Label label = new Label(itemType.getPluralName(state), viewContext.SKIN);
        label.setColor(DawnBringer.WHITE);
        label.setAlignment(Align.center);
        return label;
    }
}
