/*
 * Adds the summed item defense bonus on top of the base rating. The scalar grows through
 * incrementItemBonusScalar until clearItemBonuses resets it.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class PartyMemberDefenseRatingComponent extends DefenseRatingComponent {
	private int itemBonusScalar;

	@Override
	public int getDefenseRating(State state, GameCharacter hero) {
		return super.getDefenseRating(state, hero) + itemBonusScalar;
	}

	@Override
	public void clearItemBonuses() {
		itemBonusScalar = 0;
	}

	@Override
	public void incrementItemBonusScalar(int itemBonusScalar) {
		this.itemBonusScalar += itemBonusScalar;
	}
}
