/*
 * Receives the list of save metadata from a listing request, or an error message when the request
 * fails.
 */
package com.solnevan.heroism.save.cloud.api;

import com.solnevan.heroism.save.cloud.CloudSaveMetadata;

import java.util.List;

public interface CloudSaveApiGetMetadataListListener {
	public void onGetSaveMetadataListResponse(final List<CloudSaveMetadata> metadataList);

	public void onGetSaveMetadataListFail(final java.lang.String errorMessage);
}
