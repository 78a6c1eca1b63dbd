/*
 * Point bonus that, once activated, raises the progress point manager's points per orb by its
 * amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerOrbPointBonus extends PointBonus {
	
	public PerOrbPointBonus(int bonusAmount) {
		super("achievement_point_orb", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerOrb(getBonusAmount());
	}
}
