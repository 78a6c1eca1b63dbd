/*
 * The attribute total is the base plus item bonuses, plus a pending candidate delta while that
 * delta is active. onAttributeConfirm folds the delta into the base and clears it. Item bonuses
 * are reset and re-added during equip recalculation.
 */
package com.solnevan.heroism.model.character.characteristics;

public class PartyMemberPrimaryAttribute extends PrimaryAttribute {
	private int itemBonusValue;

	private int candidateDeltaValue;
	private boolean candidateDeltaValueActive;

	public PartyMemberPrimaryAttribute() {
		this.itemBonusValue = 0;

		this.candidateDeltaValue = 0;
		this.candidateDeltaValueActive = false;
	}

	@Override
	public void onAttributeConfirm() {
		// Because decrement stops at zero, the delta is never negative; only positive pending
		// points are committed.
		if (this.candidateDeltaValue > 0) {
			setBaseAttributeValue(getBaseAttributeValue() + this.candidateDeltaValue);
			this.candidateDeltaValue = 0;
		}
	}

	void resetItemBonusValue() {
		itemBonusValue = 0;
	}

	@Override
	public void addItemBonusValue(int itemBonusValue) {
		this.itemBonusValue += itemBonusValue;
	}

	@Override
	public void setCandidateDeltaValueActive(boolean candidateDeltaValueActive) {
		this.candidateDeltaValueActive = candidateDeltaValueActive;
	}

	@Override
	public void incrementCandidateDeltaValue() {
		candidateDeltaValue++;
	}

	@Override
	public void decrementCandidateDeltaValue() {
		if (candidateDeltaValue > 0) {
			candidateDeltaValue--;
		}
	}

	@Override
	public boolean isAtMinimumValue() {
		// "Minimum" means no pending points are left, so decreasing never takes the attribute
		// below its confirmed base.
		return candidateDeltaValue == 0;
	}

	@Override
	public int getTotalValue() {
		return candidateDeltaValueActive ?
				getBaseAttributeValue() + itemBonusValue + candidateDeltaValue :
				getBaseAttributeValue() + itemBonusValue;
	}
}
