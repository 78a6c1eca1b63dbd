/*
 * Picks a reward duration in minutes from four 5-minute steps. The normal, long and short sets
 * overlap and differ only in their range.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.util.Rand;

class DurationUtil {

	static int selectRandomDurationMinutes() {
		// Any result other than 0, 1 or 2 falls through to the default case.
		switch (Rand.randomInt(4)) {
			case 0:
				return 25;
			case 1:
				return 30;
			case 2:
				return 35;
			default:
				return 40;
		}
	}

	static int selectRandomLongDurationMinutes() {
		switch (Rand.randomInt(4)) {
			case 0:
				return 30;
			case 1:
				return 35;
			case 2:
				return 40;
			default:
				return 45;
		}
	}

	static int selectRandomShortDurationMinutes() {
		switch (Rand.randomInt(4)) {
			case 0:
				return 20;
			case 1:
				return 25;
			case 2:
				return 30;
			default:
				return 35;
		}
	}

}
