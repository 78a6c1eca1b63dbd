/*
 * Base class for one achievement. It holds an id, a sprite, a translation key, a point bonus and
 * two flags, achieved and accepted. Subclasses supply the per-turn check and the progress values.
 * evaluateForTurn keeps achieved true once it is set, and onAccepted, on its first effective call,
 * activates the bonus and reports to the achievement manager.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.sprite.Sprite;

public abstract class Achievement {
	private String id;
	private Sprite sprite;
	private boolean achieved;
	private boolean accepted;
	private PointBonus pointBonus;

	Achievement(String id, Sprite sprite, String titleKey, PointBonus pointBonus) {
		this.id = id;
		this.sprite = sprite;
		this.titleKey = titleKey;
		this.pointBonus = pointBonus;
	}

	public String getId() {
		return id;
	}

	public Sprite getSprite() {
		return this.sprite;
	}

	public PointBonus getPointBonus() {
		return pointBonus;
	}

	private String titleKey;

	public String getTitleKey() {
		return titleKey;
	}

	public String getTitle(State state) {
		return state.lang.get(titleKey);
	}

	public boolean isAchieved() {
		return achieved;
	}

	public void setAchieved(boolean achieved) {
		this.achieved = achieved;
	}

	public boolean isAccepted() {
		return accepted;
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	/**
	 * Once achieved is true, the subclass check is skipped, so this method never turns the flag
	 * back to false.
	 */
	boolean evaluateForTurn(State state) {
		if (achieved) {
			return true;
		}
		achieved = evaluateForTurnInternal(state);
		return achieved;
	}

	/**
	 * The guard makes repeat calls do nothing while accepted stays true, so the bonus is not
	 * activated twice.
	 */
	public void onAccepted(State state) {
		if (accepted) {
			return;
		}
		accepted = true;
		pointBonus.onBonusActivated(state);
		state.globalState.achievementManager.onAchievementAccepted(this);
	}

	public abstract AchievementType getAchievementType();

	abstract boolean evaluateForTurnInternal(State state);

	public abstract long getCurrentValue(State state);

	public abstract long getRequiredValue();

	public abstract int getProgressPercent(State state);
}
