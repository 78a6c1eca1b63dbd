package com.solnevan.heroism.settings;

/**
 * The thresholds are 120 * 1000 = 120000 ms in total and 10000 ms between two frames.
 */
public class OfflineSettings {
	/** Millis without rendered frames after which the game is treated as having been offline. */
	public static final long OFFLINE_THRESHOLD_MILLIS = 120 * 1000L;

	/** Offline threshold in millis between two rendered frames. */
	public static final long OFFLINE_THRESHOLD_MILLIS_BETWEEN_FRAMES = 10 * 1000L;
}
