/*
 * A plain base attribute whose total is just the base. The hooks for item bonuses and candidate
 * points do nothing here and are meant to be overridden by subclasses that track them.
 */
package com.solnevan.heroism.model.character.characteristics;

public class PrimaryAttribute {
	private int baseAttributeValue;

	public PrimaryAttribute() {
		this.baseAttributeValue = 0;
	}

	public int getBaseAttributeValue() {
		return baseAttributeValue;
	}

	public void setBaseAttributeValue(int baseAttributeValue) {
		this.baseAttributeValue = baseAttributeValue;
	}

	/**
	 * Uses the overridable total, so in a subclass any item bonus or active candidate delta above
	 * zero makes this true.
	 */
	public boolean isMagicallyIncreased() {
		return getTotalValue() > baseAttributeValue;
	}

	public void onAttributeConfirm() {
	}

	public void addItemBonusValue(int itemBonusValue) {
	}

	public void setCandidateDeltaValueActive(boolean candidateDeltaValueActive) {
	}

	public void incrementCandidateDeltaValue() {
	}

	public void decrementCandidateDeltaValue() {
	}

	public boolean isAtMinimumValue() {
		return true;
	}

	public int getTotalValue() {
		return baseAttributeValue;
	}
}
