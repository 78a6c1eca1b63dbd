/*
 * Point bonus that, once activated, raises the progress point manager's points per area discovered
 * by its bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerAreaDiscoveredPointBonus extends PointBonus {
	
	public PerAreaDiscoveredPointBonus(int bonusAmount) {
		super("achievement_point_area_discovered", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerAreaDiscovered(getBonusAmount());
	}
}
