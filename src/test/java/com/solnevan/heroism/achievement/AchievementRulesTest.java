package com.solnevan.heroism.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.model.achievement.AchievementManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules accepting an achievement rests on: when it counts as completed, that tiers complete
 * one after the other, and that its bonus is granted once and then earns points.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementRulesTest {

	@Test
	public void tiersCompleteInTurnAndEachBonusIsGrantedOnce () {
		State state = UserSteps.newGame().state();
		AchievementManager achievements = state.globalState.achievementManager;
		Achievement first = achievements.findById("door01");
		Achievement second = achievements.findById("door02");

		state.globalState.globalStatistics.setDoorsOpened(499);
		achievements.updateForTurn(state);
		assertFalse(first.isAchieved());
		assertFalse(achievements.isAcceptableAchievementAvailable());

		// Enough for both tiers: only the current tier is checked in a turn.
		state.globalState.globalStatistics.setDoorsOpened(1500);
		achievements.updateForTurn(state);
		assertTrue(first.isAchieved());
		assertFalse(second.isAchieved());
		assertTrue(achievements.getVisibleAchievements().contains(first));
		assertTrue(achievements.getVisibleAchievements().contains(second));
		achievements.updateForTurn(state);
		assertTrue(second.isAchieved());
		assertNull(achievements.findById("door02"));

		first.onAccepted(state);
		first.onAccepted(state);
		assertEquals(5, state.globalState.progressPointManager.getPointsPerDoor());
		assertTrue(achievements.isAcceptableAchievementAvailable());
		second.onAccepted(state);
		assertEquals(10, state.globalState.progressPointManager.getPointsPerDoor());
		assertFalse(achievements.isAcceptableAchievementAvailable());
		assertFalse(achievements.getVisibleAchievements().contains(first));

		// A door opened now earns the bonus as progress points.
		long points = state.globalState.progressPointManager.getPoints();
		state.statInc.incrementDoorsOpened();
		assertEquals(points + 10, state.globalState.progressPointManager.getPoints());
	}
}
