/*
 * Base for point bonuses that keep a description key and a fixed amount, and apply that amount to
 * shared state when activated.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public abstract class PointBonus {
	
	private String pointBonusDescriptionKey;
	
	private int bonusAmount;
	
	public PointBonus(String pointBonusDescriptionKey, int bonusAmount) {
		this.pointBonusDescriptionKey = pointBonusDescriptionKey;
		this.bonusAmount = bonusAmount;
	}
	
	/**
	 * Passes the key and the bonus amount to the state's lang formatter to build the text.
	 */
	public String getPointBonusDescription(State state) {
		return state.lang.format(pointBonusDescriptionKey, this.bonusAmount);
	}
	
	public int getBonusAmount() {
		return bonusAmount;
	}
	
	public abstract void onBonusActivated(State state);
}
