/*
 * Lists the cloud save manager's states, each tied to a language key that getStatusText looks up
 * in state.lang whenever the text is needed.
 */
package com.solnevan.heroism.save.cloud;

import com.solnevan.heroism.State;

public enum CloudSaveManagerStatus {
	IDLE("cloud_save_manager_status_idle"),
	ACTIVE("cloud_save_manager_status_active"),
	PROCESSING_CURRENT("cloud_save_manager_status_processing_current");

	private String statusKey;

	CloudSaveManagerStatus(String statusKey) {
		this.statusKey = statusKey;
	}

	public String getStatusText(State state) {
		return state.lang.get(this.statusKey);
	}
}
