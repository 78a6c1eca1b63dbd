/*
 * Point bonus that, once activated, raises the progress point manager's points per historic by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerHistoricPointBonus extends PointBonus {
	
	public PerHistoricPointBonus(int bonusAmount) {
		super("achievement_point_historic", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerHistoric(getBonusAmount());
	}
}
