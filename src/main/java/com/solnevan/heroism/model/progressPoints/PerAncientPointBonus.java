/*
 * Point bonus that, once activated, raises the progress point manager's points per ancient by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerAncientPointBonus extends PointBonus {
	
	public PerAncientPointBonus(int bonusAmount) {
		super("achievement_point_ancient", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerAncient(getBonusAmount());
	}
}
