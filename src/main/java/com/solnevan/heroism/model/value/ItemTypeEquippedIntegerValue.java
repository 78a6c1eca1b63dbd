/*
 * Integer value that applies only while a given character has an item of its ItemType equipped, on
 * top of being positive.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.util.Log;

public class ItemTypeEquippedIntegerValue extends IntegerValue {
	private ItemType itemType;

	public ItemTypeEquippedIntegerValue(String id, int initialValue, ItemType itemType) {
		super(id, initialValue);
		this.itemType = itemType;
	}

	@Override
	public boolean isValueApplicable(State state) {
		return isValueApplicable(state, null);
	}

	@Override
	public boolean isValueApplicable(State state, GameCharacter character) {
		if (character == null) {
			Log.error("ItemTypeEquippedIntegerValue.isValueApplicable() null character");
			return false;
		}
		// The positive check runs first, so the inventory is consulted only when the value is
		// above 0.
		return super.isValueApplicable(state, character)
				&& character.getInventory().isEquipped(itemType);
	}
}
