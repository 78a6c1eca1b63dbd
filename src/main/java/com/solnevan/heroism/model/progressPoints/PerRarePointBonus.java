/*
 * Point bonus that, once activated, raises the progress point manager's points per rare by its
 * amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerRarePointBonus extends PointBonus {
	
	public PerRarePointBonus(int bonusAmount) {
		super("achievement_point_rare", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerRare(getBonusAmount());
	}
}
