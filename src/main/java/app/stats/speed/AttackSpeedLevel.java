package app.stats.speed;

import app.pathing.NumberFormatter;
import game.core.GameContext;

/**
 * An attack speed level: its lookup key, its level index, the delay between
 * attacks and the text key of its label.
 */

public class AttackSpeedLevel {
	public final String key;
	public final int level;
	public final long delayMillis;

	// Text key used to build the label.
	public final String labelKey;
	public String cachedLabel;

	public AttackSpeedLevel(String key, int level, long delayMillis, String labelKey) {
		this.key = key;
		this.level = level;
		this.delayMillis = delayMillis;
		this.labelKey = labelKey;
	}

	/**
	 * Inverse of the delay: 500 ms gives 2 attacks per second, and a zero delay gives infinity.
	 */
	public float getAttacksPerSecond() {
		return 1000f / (float) delayMillis;
	}

	/**
	 * Formats once, then returns the cached text on every later call.
	 */
	public String getLabel(GameContext game) {
		if (cachedLabel != null) {
			return cachedLabel;
		}
		cachedLabel = game.scheduler.formatSingle(labelKey,
				NumberFormatter.decimalFormat.format(getAttacksPerSecond()));
		return cachedLabel;
	}

}
