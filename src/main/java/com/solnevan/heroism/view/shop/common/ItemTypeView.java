/*
 * Lists up to twelve items of one ItemType in a single column. In buy mode the list comes from the
 * shop's stock for the selected character's level; in sell mode it comes from the party inventory,
 * with the selected character's equipped item of that type shown first. The list is rebuilt during
 * draw only when the matching change counter differs from the one last shown. setBuyMode resets
 * both counters so the next draw rebuilds for the new mode. Items are filtered by type, sorted
 * with ItemScoreComparator and cut to the cap. Subclasses supply the actor for each item and may
 * hide the type heading.
 */
package com.solnevan.heroism.view.shop.common;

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
import com.solnevan.heroism.view.inventory.common.ItemScoreComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemTypeView extends Table {
	/**
	 * Maximum number of item rows shown per rebuild; items past this are not shown.
	 */
	private static final int MAX_DISPLAY_SIZE = 12;
	
    private State state;
    private ViewContext viewContext;
    private ItemType itemType;
    private Table contentTable;
    
    private boolean buyMode;
    
    /**
     * Shop and inventory change counters that the current rows were built from; setBuyMode sets
     * both to -1 so they no longer match.
     */
    private int displayedBuyChangeCount;
    private int displayedSellChangeCount;
    
    public ItemTypeView(State state, ViewContext viewContext, ItemType itemType) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;
        this.itemType = itemType;

        row();
        // The rows live in this inner table, so a rebuild only clears and refills it while the
        // outer table's single cell stays in place.
        contentTable = new Table(viewContext.SKIN);
        
        buyMode = true;
        
        // Seeding both counters here stops the first draw from rebuilding the list the constructor
        // has just built.
        displayedBuyChangeCount = state.shop.getChangeCount();
        displayedSellChangeCount = state.partyInventory.getChangeCount();
        
        populateShopItemViews();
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
        updateContents();
        super.draw(batch, parentAlpha);
    }
    
    private void updateContents() {
        if (buyMode) {
        	int shopChanges = state.shop.getChangeCount();
            
            if (displayedBuyChangeCount != shopChanges) {
            	displayedBuyChangeCount = shopChanges;
            	
                // The old rows are cleared first; without this, each rebuild would add its rows
                // below the previous ones.
                contentTable.clearChildren();
                populateShopItemViews();
            }
        }
        else {
        	int sellChangeCount = state.partyInventory.getChangeCount();
            
            if (displayedSellChangeCount != sellChangeCount) {
            	displayedSellChangeCount = sellChangeCount;
            	
                contentTable.clearChildren();
            	populateInventoryItemViews();
            }
        }
    }
    
    private void populateInventoryItemViews() {
        // The equipped item comes from the selected character's inventory, while the list below
        // comes from state.partyInventory.
        Inventory inventory = state.party.getSelectedCharacter().getInventory();
        
        int spacingHeight = viewContext.getScaledSize(10);
    	
        if (isItemTypeLabelRendered()) {
            contentTable.row().padTop(spacingHeight);
            contentTable.add(createItemTypePanel()).expandX().fillX();
        }
        
        Item equippedItem = inventory.getEquippedItem(itemType);
        if (equippedItem != null) {
            contentTable.row().expandX().fillX();
            contentTable.add(createItemView(equippedItem, buyMode)).padTop(spacingHeight);
        }

        List<Item> items = getCroppedSortedItemListOfType(state.partyInventory.getItems());
        for (int itemIndex = 0, n = items.size(); itemIndex < n; itemIndex++) {
            Item item = items.get(itemIndex);
            
            contentTable.row().expandX().fillX().padTop(spacingHeight);
            contentTable.add(createItemView(item, buyMode));
        }
        
        // A trailing empty cell that expands takes up the leftover height, which keeps the item
        // rows packed at the top.
        contentTable.row();
        Cell spacing = contentTable.add();
        spacing.expand().fill();
    }
    
    private void populateShopItemViews() {
    	int spacingHeight = viewContext.getScaledSize(10);
    	
        if (isItemTypeLabelRendered()) {
            contentTable.row().padTop(spacingHeight);
            contentTable.add(createItemTypePanel()).expandX().fillX();
        }
        
        // The shop is asked for stock of this type at the selected character's level, so changing
        // the selected character changes what is offered.
        int characterLevel = state.party.getSelectedCharacter().getCharacterLevel();
        
        List<Item> items = getCroppedSortedItemListOfType(state.shop.getItems(itemType, characterLevel));
        for (int itemIndex = 0, n = items.size(); itemIndex < n; itemIndex++) {
            Item item = items.get(itemIndex);
            
            contentTable.row().expandX().fillX().padTop(spacingHeight);
            contentTable.add(createItemView(item, buyMode));
        }
        
        contentTable.row();
        Cell spacing = contentTable.add();
        spacing.expand().fill();
    }
    
    private List<Item> getCroppedSortedItemListOfType(List<Item> allItems)  {
    	List<Item> sortedItems = getSortedItemListOfType(allItems);
    	
    	List<Item> croppedSortedItems = new ArrayList<>();
    	
    	// Example: 15 matching items keep the first 12 after sorting, 5 keep all 5, and exactly 12
    	// goes through the loop and copies all 12.
    	if (sortedItems.size() < MAX_DISPLAY_SIZE) {
    		croppedSortedItems.addAll(sortedItems);
    	} else {
    		for (int i = 0; i < MAX_DISPLAY_SIZE; i++) {
    			croppedSortedItems.add(sortedItems.get(i));
    		}
    	}

    	return croppedSortedItems;
    }
    
    private List<Item> getSortedItemListOfType(List<Item> allItems) {
    	List<Item> sortedItems = new ArrayList<>();
    	
    	// An empty source gives an empty list, so no row is added except the spacer.
    	if (allItems.isEmpty()) {
    		return sortedItems;
    	}
    	
    	for (int itemIndex = 0, n = allItems.size(); itemIndex < n; itemIndex++) {
            Item item = allItems.get(itemIndex);
            
            // Types are compared by reference, which matches enum-style constants.
            if (item.getType() == itemType) {
            	sortedItems.add(item);
            }
        }
    	
    	// The sort order is whatever ItemScoreComparator defines, and cropping keeps the items at
    	// the front of that order.
    	Collections.sort(sortedItems, ITEM_SCORE_COMPARATOR);
    	
    	return sortedItems;    	
    }
    
    private Actor createItemTypePanel() {
        Label slotLabel = new Label(itemType.getPluralName(state), viewContext.SKIN);
        slotLabel.setColor(DawnBringer.WHITE);
        slotLabel.setAlignment(Align.center);

        return slotLabel;
    }
    
    /**
     * buyMode is passed so a subclass can draw the buy or the sell version of an item, such as a
     * buy price or a sell action.
     */
    protected abstract Actor createItemView(Item item, boolean buyMode);
    
    /**
     * Subclasses return false to leave out the plural type heading in both modes.
     */
    protected boolean isItemTypeLabelRendered() {
    	return true;
    }
    
    void setBuyMode(boolean buyMode) {
        this.buyMode = buyMode;
        // Setting both to -1 makes the next draw rebuild in the new mode, unless the real counter
        // happens to be -1 as well.
        this.displayedSellChangeCount = -1;
        this.displayedBuyChangeCount = -1;
    }
    
    /**
     * One comparator instance is shared by every view; it has no per-view state.
     */
    private static final ItemScoreComparator ITEM_SCORE_COMPARATOR = new ItemScoreComparator();
}
