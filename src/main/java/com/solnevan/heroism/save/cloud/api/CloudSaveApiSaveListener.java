/*
 * On success, receives metadata for the stored save; on failure, an error message.
 */
package com.solnevan.heroism.save.cloud.api;

import com.solnevan.heroism.save.cloud.CloudSaveMetadata;

public interface CloudSaveApiSaveListener {
	public void onCloudSaveSuccess(final CloudSaveMetadata metadata);

	public void onCloudSaveFailed(final String errorMessage);
}
