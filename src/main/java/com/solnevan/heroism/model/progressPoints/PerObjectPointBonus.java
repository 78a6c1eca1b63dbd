/*
 * Point bonus that, once activated, raises the progress point manager's points per object by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerObjectPointBonus extends PointBonus {
	
	public PerObjectPointBonus(int bonusAmount) {
		super("achievement_point_object", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerObject(getBonusAmount());
	}
}
