/*
 * Point bonus that, once activated, raises the progress point manager's points per uncommon by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerUncommonPointBonus extends PointBonus {
	
	public PerUncommonPointBonus(int bonusAmount) {
		super("achievement_point_uncommon", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerUncommon(getBonusAmount());
	}
}
