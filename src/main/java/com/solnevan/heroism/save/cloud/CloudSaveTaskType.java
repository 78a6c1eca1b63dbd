/*
 * Lists the kinds of cloud save task. Each kind carries a language key that getDisplayName
 * resolves through state.lang, covering metadata retrieval, removal, loading, saving and global
 * save synchronization.
 */
package com.solnevan.heroism.save.cloud;

import com.solnevan.heroism.State;

public enum CloudSaveTaskType {
	RETRIEVE_CLOUD_SAVE_METADATA("cloud_save_task_type_task_retrieve_metadata"),
	REMOVE_SAVE_FROM_CLOUD("cloud_save_task_type_remove_save_from_cloud"),
	RETRIEVE_SAVE_FROM_CLOUD("cloud_save_task_type_retrieve_save_from_cloud"),
	RETRIEVE_CURRENT_SAVE_FROM_CLOUD("cloud_save_task_type_retrieve_current_save_from_cloud"),
	SAVE_TO_CLOUD("cloud_save_task_type_save_to_cloud"),
	SAVE_CURRENT_TO_CLOUD("cloud_save_task_type_current_save_to_cloud"),
	/**
	 * Uses the same key as SAVE_TO_CLOUD, so these two types show identical display names.
	 */
	SAVE_GLOBAL_TO_CLOUD("cloud_save_task_type_save_to_cloud"),
	SYNCHRONIZE_GLOBAL_SAVE("cloud_save_task_type_sync_global_save");

	private String nameKey;

	CloudSaveTaskType(String nameKey) {
		this.nameKey = nameKey;
	}

	public String getDisplayName(State state) {
		return state.lang.get(this.nameKey);
	}
}
