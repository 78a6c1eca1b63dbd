/*
 * Receives the loaded CloudSave, or an error message when loading fails.
 */
package com.solnevan.heroism.save.cloud.api;

import com.solnevan.heroism.save.cloud.CloudSave;

public interface CloudSaveApiLoadListener {
	public void onCloudSaveLoaded(final CloudSave cloudSave);

	public void onCloudSaveLoadFail(final String errorMessage);
}
