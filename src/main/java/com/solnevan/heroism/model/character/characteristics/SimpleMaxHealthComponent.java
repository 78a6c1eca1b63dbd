/*
 * Holds a fixed maximum health set directly; no vitality lookup, item scalar or percentage
 * multipliers apply.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class SimpleMaxHealthComponent extends MaxHealthComponent {
	private int maxHealth;

	@Override
	public void setMaxHealth(int maxHealth) {
		this.maxHealth = maxHealth;
	}

	@Override
	public int getMaxHealth(State state, GameCharacter character) {
		return maxHealth;
	}
}
