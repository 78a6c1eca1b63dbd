/*
 * Point bonus that, once activated, raises the progress point manager's points per chest by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerChestPointBonus extends PointBonus {
	
	public PerChestPointBonus(int bonusAmount) {
		super("achievement_point_chest", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerChest(getBonusAmount());
	}
}
