/*
 * Magic resistance comes only from item armor resistance plus item bonus scalars, both reset and
 * re-accumulated on equip, then scaled by an applicable progress-point percentage.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;

public class PartyMemberMagicResistanceComponent extends MagicResistanceComponent {
	private int itemResistance;
	private int itemBonusScalar;

	void clearItemResistance() {
		this.itemResistance = 0;
	}

	void addItemResistance(int itemResistance) {
		this.itemResistance += itemResistance;
	}

	@Override
	public int getResistance(State state) {
		int totalResistance = itemResistance + itemBonusScalar;

		float multiplier = 1f;

		if (state.values.progressPointResistanceBonusPercent.isValueApplicable(state)) {
			multiplier += state.values.progressPointResistanceBonusPercent.getPercentAsFraction();
		}

		if (multiplier > 1f) {
			// The compound assignment truncates back to int, so 15 at a multiplier of 1.1 becomes
			// 16. A multiplier at or below 1 leaves the value unchanged.
			totalResistance *= multiplier;
		}

		return totalResistance;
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
