/*
 * Holds a fixed armor value set directly; it ignores state and character and applies no item or
 * skill adjustments.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class SimpleArmorComponent extends ArmorComponent {
	private int armor;

	@Override
	public void setArmor(int value) {
		this.armor = value;
	}

	@Override
	public int getArmor(State state, GameCharacter character) {
		return armor;
	}
}
