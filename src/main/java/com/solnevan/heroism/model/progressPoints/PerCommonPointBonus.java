/*
 * Point bonus that, once activated, raises the progress point manager's points per common by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerCommonPointBonus extends PointBonus {
	
	public PerCommonPointBonus(int bonusAmount) {
		super("achievement_point_common", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerCommon(getBonusAmount());
	}
}
