/*
 * Point bonus that, once activated, raises the progress point manager's points per boss monster by
 * its bonus amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerBossMonsterPointBonus extends PointBonus {
	
	public PerBossMonsterPointBonus(int bonusAmount) {
		super("achievement_point_boss_monster", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerBossMonster(getBonusAmount());
	}
}
