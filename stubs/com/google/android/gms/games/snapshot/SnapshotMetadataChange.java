/*
 * Stand-in for Google Play Games' SnapshotMetadataChange: the metadata a commit gives a snapshot.
 * A field left unset (null) keeps the snapshot's value; the cover image is accepted and ignored.
 */
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

/**
 * Builder fields start null, so a change built without fromMetadata or setters leaves all three
 * values unset; fromMetadata copies a snapshot's three values, and later setters override them.
 */
public class SnapshotMetadataChange {
	private final String description;
	private final Long playedTimeMillis;
	private final Long progressValue;

	private SnapshotMetadataChange(String description, Long playedTimeMillis, Long progressValue) {
		this.description = description;
		this.playedTimeMillis = playedTimeMillis;
		this.progressValue = progressValue;
	}

	public String getDescription() {
		return description;
	}

	public Long getPlayedTimeMillis() {
		return playedTimeMillis;
	}

	public Long getProgressValue() {
		return progressValue;
	}

	public static final class Builder {
		private String description;
		private Long playedTimeMillis;
		private Long progressValue;

		public Builder fromMetadata(SnapshotMetadata metadata) {
			this.description = metadata.getDescription();
			this.playedTimeMillis = metadata.getPlayedTime();
			this.progressValue = metadata.getProgressValue();
			return this;
		}

		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder setPlayedTimeMillis(long playedTimeMillis) {
			this.playedTimeMillis = playedTimeMillis;
			return this;
		}

		public Builder setProgressValue(long progressValue) {
			this.progressValue = progressValue;
			return this;
		}

		public Builder setCoverImage(Bitmap coverImage) {
			return this;
		}

		public SnapshotMetadataChange build() {
			return new SnapshotMetadataChange(description, playedTimeMillis, progressValue);
		}
	}
}
