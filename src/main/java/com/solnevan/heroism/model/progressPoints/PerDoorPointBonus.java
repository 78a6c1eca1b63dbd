/*
 * Point bonus that, once activated, raises the progress point manager's points per door by its
 * amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerDoorPointBonus extends PointBonus {
	
	public PerDoorPointBonus(int bonusAmount) {
		super("achievement_point_door", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerDoor(getBonusAmount());
	}
}
