/*
 * Stand-in for Google Play Games' SnapshotContents: the bytes of an opened snapshot, held in
 * memory until SnapshotsClient.commitAndClose stores them.
 */
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class SnapshotContents {
	private byte[] data;

	public SnapshotContents(byte[] data) {
		this.data = data;
	}

	public byte[] readFully() throws IOException {
		return data.clone();
	}

	/**
	 * Replaces the whole contents.
	 */
	public boolean writeBytes(byte[] content) {
		this.data = content.clone();
		return true;
	}
}
