/*
 * Point bonus that, once activated, raises the progress point manager's points per level cleared
 * monsters by its bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerLevelClearedMonstersPointBonus extends PointBonus {
	
	public PerLevelClearedMonstersPointBonus(int bonusAmount) {
		super("achievement_point_level_cleared_monsters", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerLevelClearedMonsters(getBonusAmount());
	}
}
