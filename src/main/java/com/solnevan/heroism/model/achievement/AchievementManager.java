/*
 * Keeps achievements in three groups: not yet earned, earned but not yet accepted, and two lists
 * derived from those for evaluation and display. Each turn updateForTurn checks only the first
 * unearned achievement of each AchievementType. An award moves that achievement to the unaccepted
 * group and queues two notifications. After the loop it plays one sound, bumps changeCount and
 * rebuilds the derived lists. initializeAchievementFromSave moves saved entries without
 * rebuilding, so onSaveLoad refreshes the derived lists afterwards.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AchievementManager {
	/**
	 * Bubble lifetime: 35 seconds expressed in turns through the TurnSettings turn rate.
	 */
	private final static int NEW_ACHIEVEMENT_TURN_LIMIT = 35 * TurnSettings.TURNS_PER_SECOND_INT; // number of turns the notification bubble is active

	private final Comparator<Achievement> achievementComparator;
	/**
	 * The caller's list as given; getAchievements hands back this same reference.
	 */
	private List<Achievement> achievements;
	/**
	 * A copy of the full list whose order decides which achievement of a type counts as next;
	 * removals here leave the caller's list intact.
	 */
	private List<Achievement> unAchievedList;
	private List<Achievement> notYetAcceptedList;
	/**
	 * Holds at most one entry per AchievementType, the first unearned of that type; only these are
	 * evaluated each turn.
	 */
	private List<Achievement> nextAchievements;
	/**
	 * Unaccepted achievements plus nextAchievements, re-sorted by the comparator on every rebuild.
	 */
	private List<Achievement> visibleAchievements;
	/**
	 * Raised once for a turn with any awards and once per acceptance, so callers can detect a
	 * change by comparing values.
	 */
	private int changeCount;
	private Achievement newAchievement;
	private long newAchievementTurn;

	public AchievementManager(State state, List<Achievement> achievementList) {
		this.achievementComparator = new AchievementComparator(state);
		this.achievements = achievementList;

		this.unAchievedList = new ArrayList<>(achievementList);
		this.notYetAcceptedList = new ArrayList<>();
		this.nextAchievements = new ArrayList<>();
		this.visibleAchievements = new ArrayList<>();

		rebuildNextAndVisibleAchievements();

		this.changeCount = 0;
		this.newAchievement = null;
		this.newAchievementTurn = 0;
	}

	public boolean isAcceptableAchievementAvailable() {
		return !notYetAcceptedList.isEmpty();
	}

	public void onSaveLoad() {
		rebuildNextAndVisibleAchievements();
	}

	public Achievement getNewAchievement(State state) {
		if (newAchievement != null) {
			// Expire the new achievement after X turns.
			if (state.turnNumber - newAchievementTurn > NEW_ACHIEVEMENT_TURN_LIMIT) {
				newAchievement = null;
			}
		}
		return newAchievement;
	}

	public List<Achievement> getAchievements() {
		return achievements;
	}

	private List<Achievement> getNextAchievements() {
		// Also runs once everything is earned; the rebuild then happens on every call and still
		// yields an empty list.
		if (nextAchievements.isEmpty()) {
			rebuildNextAndVisibleAchievements();
		}
		return nextAchievements;
	}

	public List<Achievement> getVisibleAchievements() {
		if (visibleAchievements.isEmpty()) {
			rebuildNextAndVisibleAchievements();
		}
		return visibleAchievements;
	}

	public int getChangeCount() {
		return changeCount;
	}

	public void updateForTurn(State state) {
		boolean achievementTriggered = false;
		List<Achievement> uncompletedAchievements = getNextAchievements();
		int nextAchievementCount = uncompletedAchievements.size();
		// The list is rebuilt only after the loop, so index iteration stays stable while awards
		// happen; with several awards in one turn, newAchievement ends on the last.
		for (int i = 0; i < nextAchievementCount; i++) {
			Achievement achievement = uncompletedAchievements.get(i);
			boolean achievementAwarded = achievement.evaluateForTurn(state);
			if (achievementAwarded) {
				state.notificationManager.addNotification(state.lang.get("notification_achievement"), DawnBringer.LIGHT_BLUE);
				state.notificationManager.addNotification(achievement.getTitle(state), DawnBringer.LIGHT_BLUE);
				notYetAcceptedList.add(achievement);
				// Dropping it from the unearned list lets the next rebuild promote the following
				// achievement of the same type.
				unAchievedList.remove(achievement);
				newAchievement = achievement;
				newAchievementTurn = state.turnNumber;
				achievementTriggered = true;
			}
		}

		if (achievementTriggered) {
			state.soundEffectManager.playSound(SoundEvent.ACHIEVEMENT);

			changeCount++;
			rebuildNextAndVisibleAchievements();
		}
	}

	/**
	 * Called when the player accepts an achievement; changeCount rises even if it was not in the
	 * unaccepted list.
	 */
	void onAchievementAccepted(Achievement achievement) {
		notYetAcceptedList.remove(achievement);
		changeCount++;
		rebuildNextAndVisibleAchievements();
	}

	private void rebuildNextAndVisibleAchievements() {
		if (!nextAchievements.isEmpty()) {
			nextAchievements.clear();
		}

		if (!visibleAchievements.isEmpty()) {
			visibleAchievements.clear();
		}

		int numberOfNewCanBeAccepted = notYetAcceptedList.size();
		for (int i = 0; i < numberOfNewCanBeAccepted; i++) {
			visibleAchievements.add(notYetAcceptedList.get(i));
		}
		// Skipped once every achievement is earned, leaving only unaccepted ones visible.
		if (!unAchievedList.isEmpty()) {
			AchievementType[] achievementTypes = AchievementType.values();
			int numberOfAchievementTypes = achievementTypes.length;
			for (int i = 0; i < numberOfAchievementTypes; i++) {
				AchievementType achievementType = achievementTypes[i];
				Achievement nextAchievement = findNextAchievement(achievementType);
				if (nextAchievement != null) {
					visibleAchievements.add(nextAchievement);
					nextAchievements.add(nextAchievement);
				}
			}
		}
		Collections.sort(visibleAchievements, achievementComparator);
	}

	/**
	 * Linear scan returning the first match in unAchievedList order, or null when no unearned
	 * achievement of that type remains.
	 */
	private Achievement findNextAchievement(AchievementType achievementType) {
		Achievement nextAchievement = null;
		int numberOfUnobtainedAchievements = unAchievedList.size();
		for (int i = 0; i < numberOfUnobtainedAchievements; i++) {
			Achievement achievement = unAchievedList.get(i);
			if (achievement.getAchievementType() == achievementType) {
				nextAchievement = achievement;
				break;
			}
		}
		return nextAchievement;
	}

	/**
	 * Searches only unearned achievements, so an earned id yields null; achievementId must be
	 * non-null.
	 */
	public Achievement findById(String achievementId) {
		Achievement achievement = null;
		int numberOfUnobtainedAchievements = unAchievedList.size();

		for (int i = 0; i < numberOfUnobtainedAchievements; i++) {
			Achievement currentAchievement = unAchievedList.get(i);
			if (achievementId.equals(currentAchievement.getId())) {
				achievement = currentAchievement;
				break;
			}
		}
		return achievement;
	}

	/**
	 * Earned entries leave the unearned list and, unless already accepted, join the unaccepted
	 * list; null or unearned entries are only logged.
	 */
	public void initializeAchievementFromSave(Achievement achievement) {
		if (achievement == null) {
			Log.error("AchievementManager.initializeAchievementFromSave() null achievement");
			return;
		}

		if (achievement.isAchieved()) {
			if (!unAchievedList.remove(achievement)) {
				Log.error("AchievementManager.initializeAchievementFromSave() Failed to remove achievement from unobtained list. id=" + achievement.getId());
			}
			if (!achievement.isAccepted()) {
				notYetAcceptedList.add(achievement);
			}
		} else {
			Log.error("AchievementManager.initializeAchievementFromSave() Achievement is not obtained! id=" + achievement.getId());
		}
	}

	public void onNewAchievementInteraction() {
		newAchievement = null;
	}

	public int getAchievedAchievementCount() {
		// For example, 40 achievements with 31 still unearned gives 9.
		return achievements.size() - unAchievedList.size();
	}

	/**
	 * Puts earned before unearned, then unearned by progress descending: 80 against 30 returns 30
	 * minus 80, a negative value, so 80 sorts first; Collections.sort keeps ties in insertion
	 * order.
	 */
	private static class AchievementComparator implements Comparator<Achievement> {
		private State state;

		AchievementComparator(State state) {
			this.state = state;
		}

		@Override
		public int compare(Achievement o1, Achievement o2) {
			if (o1.isAchieved()) {
				return o2.isAchieved() ? 0 : -1;
			}
			if (o2.isAchieved()) {
				return 1;
			}

			int o1Progress = o1.getProgressPercent(state);
			int o2Progress = o2.getProgressPercent(state);
			return o2Progress - o1Progress;
		}
	}
}
