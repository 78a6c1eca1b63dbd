/*
 * Point bonus that, once activated, raises the progress point manager's points per quest completed
 * by its amount.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.State;

public class PerQuestCompletedPointBonus extends PointBonus {
	
	public PerQuestCompletedPointBonus(int bonusAmount) {
		super("achievement_point_quest_completed", bonusAmount);
	}
	
	@Override
	public void onBonusActivated(State state) {
		state.globalState.progressPointManager.incrementPointsPerQuestCompleted(getBonusAmount());
	}
}
