/*
 * Point bonus that, once activated, raises the progress point manager's points per monster by its
 * bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerMonsterPointBonus extends PointBonus {
	
	public PerMonsterPointBonus(int bonusAmount) {
		super("achievement_point_monster", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerMonster(getBonusAmount());
	}
}
