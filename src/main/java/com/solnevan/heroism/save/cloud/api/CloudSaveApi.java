/*
 * Cloud storage operations for listing save metadata, saving, loading and clearing a save by id.
 * Each call returns nothing and reports its outcome only through the listener passed in.
 */
package com.solnevan.heroism.save.cloud.api;

import com.solnevan.heroism.save.cloud.CloudSave;

public interface CloudSaveApi {
	void getSaveMetadataList(final CloudSaveApiGetMetadataListListener listener);

	void saveGameToCloud(final CloudSave cloudSave, final CloudSaveApiSaveListener listener);

	void getSaveGameFromCloud(final String saveId, final CloudSaveApiLoadListener listener);

	void clearSaveGameFromCloud(final String saveId, final CloudSaveApiClearListener listener);
}
