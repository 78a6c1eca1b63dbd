/*
 * Point bonus that, once activated, raises the progress point manager's points per fast travel by
 * its amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerFastTravelPointBonus extends PointBonus {
	
	public PerFastTravelPointBonus(int bonusAmount) {
		super("achievement_point_fast_travel", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerFastTravel(getBonusAmount());
	}
}
