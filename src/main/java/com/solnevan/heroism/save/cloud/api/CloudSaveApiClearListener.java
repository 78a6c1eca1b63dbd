/*
 * Both callbacks carry the saveId; a failure also adds an error message.
 */
package com.solnevan.heroism.save.cloud.api;

public interface CloudSaveApiClearListener {
	void onCloudSaveCleared(final String saveId);

	void onCloudSaveClearFail(final String saveId, final String errorMessage);
}
