/*
 * Point bonus that, once activated, raises the progress point manager's points per level cleared
 * heroism by its bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerLevelClearedHeroismPointBonus extends PointBonus {
	
	public PerLevelClearedHeroismPointBonus(int bonusAmount) {
		super("achievement_point_level_cleared_heroism", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerLevelClearedHeroism(getBonusAmount());
	}
}
