/*
 * Stand-in for Google Play Games' Snapshot: an opened snapshot of the stand-in SnapshotsClient,
 * its metadata and its contents.
 */
package com.google.android.gms.games.snapshot;

public class Snapshot {
	private final SnapshotMetadata metadata;
	private final SnapshotContents snapshotContents;

	public Snapshot(SnapshotMetadata metadata, SnapshotContents snapshotContents) {
		this.metadata = metadata;
		this.snapshotContents = snapshotContents;
	}

	public SnapshotMetadata getMetadata() {
		return metadata;
	}

	public SnapshotContents getSnapshotContents() {
		return snapshotContents;
	}
}
