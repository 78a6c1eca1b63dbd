/*
 * Point bonus that, once activated, raises the progress point manager's points per level gained by
 * its bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerLevelGainedPointBonus extends PointBonus {
	
	public PerLevelGainedPointBonus(int bonusAmount) {
		super("achievement_point_level_gained", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerLevelGained(getBonusAmount());
	}
}
