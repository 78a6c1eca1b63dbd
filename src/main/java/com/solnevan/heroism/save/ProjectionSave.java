/*
 * Saves and restores a Projection's zoom as a single float under the key "z".
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.Projection;

public class ProjectionSave {
	private static final String ZOOM = "z";

	public static JsonObject generateSaveState(Projection projection) {
		JsonObject projectionState = new JsonObject();

		projectionState.addProperty(ZOOM, projection.getZoom());

		return projectionState;
	}

	public static void loadSaveState(Projection projection, JsonObject projectionState) {
		float zoom = Save.getFloat(projectionState, ZOOM);
		// A zoom of exactly 0 is not applied, so the projection keeps its current zoom.
		if (zoom != 0) {
			projection.setZoom(zoom);
		}
	}
}
