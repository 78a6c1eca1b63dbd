/*
 * Reacts to a click on a slot icon for a set item that is not equipped. It selects that slot type
 * and the creature passed as item in the inventory screen held by the view's ScreenManager, then
 * switches to that screen, in the same steps as EquippedSlotListener.
 */
package ui.itemsets;

import c.d.a.l0.character.Creature;
import app.item.loot.ItemType2;
import app.ui.inventory.InventoryScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class UnequippedSlotListener extends ChangeListener {
	public final ItemSetView view;
	public final ItemType2 slot;
	public final Creature item;

	public UnequippedSlotListener(final ItemSetView view, final ItemType2 slot, final Creature item) {
		this.view = view;
		this.slot = slot;
		this.item = item;
	}

	@Override
	public void changed(ChangeListener.ChangeEvent event, Actor actor) {
		InventoryScreen inventoryScreen = view.viewType.overlay;
		inventoryScreen.setSelectedTypeAndCharacter(slot, item);
		view.viewType.switchTo(inventoryScreen);
	}
}
