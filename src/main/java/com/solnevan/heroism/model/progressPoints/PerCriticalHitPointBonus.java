/*
 * Point bonus that, once activated, raises the progress point manager's points per critical hit by
 * its bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerCriticalHitPointBonus extends PointBonus {
	
	public PerCriticalHitPointBonus(int bonusAmount) {
		super("achievement_point_critical_hit", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerCriticalHit(getBonusAmount());
	}
}
