/*
 * Stand-in for Google Play Games' SnapshotMetadata: what the stand-in SnapshotsClient stores about
 * a snapshot. Times are in milliseconds; the last modified time is epoch milliseconds.
 */
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata {
	private final String uniqueName;
	private final String description;
	private final long lastModifiedTimestamp;
	private final long playedTime;
	private final long progressValue;

	public SnapshotMetadata(String uniqueName, String description, long lastModifiedTimestamp, long playedTime, long progressValue) {
		this.uniqueName = uniqueName;
		this.description = description;
		this.lastModifiedTimestamp = lastModifiedTimestamp;
		this.playedTime = playedTime;
		this.progressValue = progressValue;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public String getDescription() {
		return description;
	}

	public long getLastModifiedTimestamp() {
		return lastModifiedTimestamp;
	}

	public long getPlayedTime() {
		return playedTime;
	}

	public long getProgressValue() {
		return progressValue;
	}
}
