/*
 * Maps a reward score to a companion count using fixed thresholds.
 */
package com.solnevan.heroism.model.reward;

class CharacterCountUtil {

	static int calculateCharacterCount(int rewardScore) {
		if (rewardScore < 60) {
			return 1;
		} else if (rewardScore < 90) {
			return 2;
		} else {
			return 3;
		}
	}

	/**
	 * Score 89 gives 1 and score 90 gives 2.
	 */
	static int calculateSmallCharacterCount(int rewardScore) {
		if (rewardScore < 90) {
			return 1;
		} else {
			return 2;
		}
	}

}
