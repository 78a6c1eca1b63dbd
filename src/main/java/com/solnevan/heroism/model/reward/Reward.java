/*
 * Base class for timed rewards that holds identity, score, active value, text keys and timing, and
 * drives the lifecycle. onAdvertisementReward or activateRewardFromSave marks the reward active
 * and calls the subclass activateReward. updateForTurn calls deactivateReward once the elapsed
 * turns reach the duration. Subclasses decide what activation changes in State.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public abstract class Reward {

	private String rewardId;
	private int rewardScore;
	/**
	 * The amount a subclass applies: a companion count, a bonus size, or always 1 for
	 * BooleanValueReward.
	 */
	private int activeValue;
	private Sprite sprite;
	private String titleKey;
	private String descriptionKey;
	private boolean rewardActive;
	private long startTurn;
	private int rewardDurationMinutes;
	private long rewardDurationTurns;

	public Reward(
			String rewardId,
			int rewardScore,
			int activeValue,
			Sprite sprite,
			String titleKey,
			String descriptionKey,
			int rewardDurationMinutes) {

		this.rewardId = rewardId;
		this.rewardScore = rewardScore;
		this.activeValue = activeValue;
		this.titleKey = titleKey;
		this.descriptionKey = descriptionKey;
		this.sprite = sprite;
		this.rewardDurationMinutes = rewardDurationMinutes;
		// The product is computed in int and then widened to long, so 30 minutes gives 30 ×
		// TURNS_PER_MINUTE_INT turns.
		this.rewardDurationTurns = rewardDurationMinutes * TurnSettings.TURNS_PER_MINUTE_INT;
	}

	public String getRewardId() {
		return rewardId;
	}

	public int getRewardScore() {
		return rewardScore;
	}

	public int getActiveValue() {
		return activeValue;
	}

	public Sprite getSprite() {
		return sprite;
	}

	protected String getTitleKey() {
		return titleKey;
	}

	protected String getDescriptionKey() {
		return descriptionKey;
	}

	public String getRewardTitle(State state) {
		return state.lang.get(titleKey);
	}

	public String getDescription(State state) {
		return state.lang.get(descriptionKey);
	}

	public boolean isRewardActive() {
		return rewardActive;
	}

	public long getStartTurn() {
		return startTurn;
	}

	public void setStartTurn(long startTurn) {
		this.startTurn = startTurn;
	}

	public long getRewardDurationTurns() {
		return rewardDurationTurns;
	}

	public void setRewardDurationTurns(long rewardDurationTurns) {
		this.rewardDurationTurns = rewardDurationTurns;
	}

	public int getRewardDurationMinutes() {
		return rewardDurationMinutes;
	}

	/**
	 * Only the minutes change here; rewardDurationTurns keeps its value, and expiry is measured in
	 * turns.
	 */
	public void setRewardDurationMinutes(int rewardDurationMinutes) {
		this.rewardDurationMinutes = rewardDurationMinutes;
	}

	public long getElapsedTurns(State state) {
		return state.turnNumber - startTurn;
	}

	/**
	 * Example: 25 of 100 turns gives 25, and anything at or past the duration gives 100. The zero
	 * check returns 0 before the division runs, even when the duration is 0.
	 */
	public int getElapsedPercent(State state) {
		long elapsedTurns = state.turnNumber - startTurn;
		if (elapsedTurns == 0) {
			return 0;
		}
		if (elapsedTurns >= rewardDurationTurns) {
			return 100;
		}
		return (int) (((float) elapsedTurns / (float) rewardDurationTurns) * 100f);
	}

	/**
	 * Does not set startTurn, so that value should be restored with setStartTurn; otherwise expiry
	 * is measured from turn 0.
	 */
	void activateRewardFromSave(State state) {
		rewardActive = true;
		activateReward(state);
	}

	void onAdvertisementReward(State state) {
		Log.info("Reward.onAdvertisementReward() " + getRewardTitle(state));
		if (isRewardActive()) {
			Log.info("Reward.onAdvertisementReward() Reward is already active.");
			return;
		}
		// The current turn becomes the start, so the full duration counts from now.
		startTurn = state.turnNumber;
		rewardActive = true;
		activateReward(state);
	}

	/**
	 * Does not look at rewardActive, so each call past the end deactivates again and returns true.
	 */
	boolean updateForTurn(State state) {
		if (state.turnNumber - startTurn >= rewardDurationTurns) {
			rewardActive = false;
			deactivateReward(state);
			return true;
		} else {
			return false;
		}
	}

	public abstract void deactivateReward(State state);
	public abstract void activateReward(State state);

}
