/*
 * Timed reward that writes an integer bonus into a shared IntegerValue on activation and resets it
 * on deactivation. The title and description text are formatted with that bonus.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

public class IntegerValueReward extends Reward {

	/**
	 * Each creator passes the same state.values field for every reward of its kind. Activation
	 * writes the bonus into it rather than adding to it.
	 */
	private IntegerValue rewardValue;

	IntegerValueReward(
			String rewardId,
			int rewardScore,
			Sprite sprite,
			String titleKey,
			String descriptionKey,
			IntegerValue rewardValue,
			int activeValue,
			int rewardDurationMinutes) {

		super(rewardId, rewardScore, activeValue, sprite, titleKey, descriptionKey, rewardDurationMinutes);
		this.rewardValue = rewardValue;
	}

	@Override
	public String getRewardTitle(State state) {
		return state.lang.format(getTitleKey(), getActiveValue());
	}

	@Override
	public String getDescription(State state) {
		return state.lang.format(getDescriptionKey(), getActiveValue());
	}

	@Override
	public void deactivateReward(State state) {
		rewardValue.reset();
	}

	@Override
	public void activateReward(State state) {
		rewardValue.setValue(getActiveValue());
	}

}
