/*
 * Builds rewards that set the item collection radius bonus held in
 * state.values.rewardItemCollectionRadius. A new reward scales the bonus with the reward score and
 * the item collection radius upgrade; a loaded reward reuses its stored bonus.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ItemCollectionRadiusRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_item_collection_radius";

	private static final int MIN_RADIUS = 6;
	private static final int MAX_RADIUS = 12;

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getItemCollectionRadiusSprite(state),
				"reward_title_item_collection_radius",
				"reward_description_collection_radius",
				state.values.rewardItemCollectionRadius,
				calculateRadiusBonus(rewardScore, state.values.upgradeItemCollectionRadius.getValue()),
				DurationUtil.selectRandomDurationMinutes()
		);
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the bonus comes from the save; the duration is drawn at random again.
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getItemCollectionRadiusSprite(state),
				"reward_title_item_collection_radius",
				"reward_description_collection_radius",
				state.values.rewardItemCollectionRadius,
				activeValue,
				DurationUtil.selectRandomDurationMinutes()
		);
	}

	/**
	 * Both bounds grow with the upgrade but never drop below 6 and 12. A score of 100 adds all of
	 * maxRadius. Example: upgrade 10 and score 50 give min 6 and max 12, so the result is 6 + 6 =
	 * 12.
	 */
	private int calculateRadiusBonus(int rewardScore, int upgradeValue) {
		float localUpgradeValue = (float) upgradeValue;
		int minRadius = Math.max(MIN_RADIUS, (int) (0.15f * localUpgradeValue));
		int maxRadius = Math.max(MAX_RADIUS, (int) (localUpgradeValue * 0.9f));
		return minRadius + (int) (rewardScore * maxRadius / 100f);
	}

}
