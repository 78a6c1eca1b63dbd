/*
 * Shows a single button for the party inventory's current new item, checked against state on every
 * draw. Children are rebuilt only when the item reference changes, and the vertical flag picks
 * left or top padding for the button. A click opens the inventory screen preselected on that item
 * and its character, then clears the new item, which empties the container on a later draw.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.inventory.common.InventoryScreen;

public class NewItemButtonContainer extends Table {

	private State state;
	private ViewContext viewContext;
	private GameView gameView;
	private boolean vertical;

	/**
	 * Item the current children were built for, compared by reference each frame.
	 */
	private Item currentNewItem;

	public NewItemButtonContainer(State state, ViewContext viewContext, GameView gameView, boolean vertical) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;
		this.vertical = vertical;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		// Without a player character, the previous contents stay as they are.
		if (state.playerCharacter == null) {
			return;
		}

		Item newItem = state.partyInventory.getNewItem();
		if (newItem == currentNewItem) {
			return;
		}

		clearChildren();

		// Stored before the null check so that a cleared new item is remembered and the empty
		// table is not cleared again every frame.
		currentNewItem = newItem;
		GameCharacter newItemCharacter = state.partyInventory.getNewItemCharacter();

		if (currentNewItem == null) {
			return;
		}

		if (vertical) {
			add(createInventoryButton(currentNewItem, newItemCharacter)).padLeft(viewContext.getScaledSize(5));
		} else {
			add(createInventoryButton(currentNewItem, newItemCharacter)).padTop(viewContext.getScaledSize(5));
		}
	}

	/**
	 * The listener keeps this item and character, so a click acts on the pair the button was built
	 * for even if the inventory's new item has changed since.
	 */
	private Button createInventoryButton(Item newItem, GameCharacter newItemCharacter) {
		ImageButton newItemButton = viewContext.viewHelper.createMenuButton(state, newItem.getSprite(), false, false);
		newItemButton.addListener(new ChangeListener() {
			public void changed (ChangeEvent event, Actor actor) {
				InventoryScreen inventoryScreen = gameView.getInventoryScreen();
				inventoryScreen.setSelectedTypeForNewItemAndCharacter(newItem, newItemCharacter);
				gameView.setCurrentScreen(inventoryScreen);
				state.partyInventory.resetNewItem();
			}
		});
		return newItemButton;
	}
}
