/*
 * Stand-in for Google Play Games' SnapshotMetadataBuffer: the metadata list a load returns. After
 * release() it is empty.
 */
package com.google.android.gms.games.snapshot;

import java.util.ArrayList;
import java.util.List;

public class SnapshotMetadataBuffer {
	private final List<SnapshotMetadata> metadataList;

	public SnapshotMetadataBuffer(List<SnapshotMetadata> metadataList) {
		this.metadataList = new ArrayList<>(metadataList);
	}

	public int getCount() {
		return metadataList.size();
	}

	public SnapshotMetadata get(int position) {
		return metadataList.get(position);
	}

	public void release() {
		metadataList.clear();
	}
}
