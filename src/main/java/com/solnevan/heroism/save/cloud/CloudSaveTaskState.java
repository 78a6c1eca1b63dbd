/*
 * Lists the lifecycle states of a cloud save task. Each state pairs a language key for its display
 * name with a DawnBringer palette colour used to draw it.
 */
package com.solnevan.heroism.save.cloud;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;

public enum CloudSaveTaskState {
	PENDING("cloud_save_task_state_pending", DawnBringer.WHITE),
	RUNNING("cloud_save_task_state_running", DawnBringer.ORANGE),
	SUCCESSFUL_COMPLETION("cloud_save_task_state_successful_completion", DawnBringer.LIGHT_GRAY),
	ERROR("cloud_save_task_state_error", DawnBringer.RED);

	private String nameKey;
	private Color color;

	CloudSaveTaskState(String nameKey, Color color) {
		this.nameKey = nameKey;
		this.color = color;
	}

	public Color getColor() {
		return this.color;
	}

	/**
	 * Looks up the key in state.lang on every call; nothing is cached.
	 */
	public String getDisplayName(State state) {
		return state.lang.get(this.nameKey);
	}
}
