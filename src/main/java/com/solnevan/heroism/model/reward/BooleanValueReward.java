/*
 * Wraps a shared BooleanValue as a timed reward: activation sets it to true and deactivation
 * resets it. The Reward base class decides when each of these happens.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.sprite.Sprite;

public class BooleanValueReward extends Reward {

	private BooleanValue rewardValue;

	BooleanValueReward(
			String rewardId,
			int rewardScore,
			Sprite sprite,
			String titleKey,
			String descriptionKey,
			BooleanValue rewardValue,
			int rewardDurationMinutes) {

		// The active value is always 1 for this type, because the flag carries no amount.
		super(rewardId, rewardScore, 1, sprite, titleKey, descriptionKey, rewardDurationMinutes);
		this.rewardValue = rewardValue;
	}

	@Override
	public void deactivateReward(State state) {
		rewardValue.reset();
	}

	@Override
	public void activateReward(State state) {
		rewardValue.setValue(true);
	}

}
