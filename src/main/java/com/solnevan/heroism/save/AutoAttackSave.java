/*
 * Writes the auto-attack enabled flag and tile radius into a JSON object and reads them back.
 * Loading does nothing when either argument is null, and a missing radius falls back to
 * AutoAttack.DEFAULT_TILE_RADIUS.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.model.autoattack.AutoAttack;

class AutoAttackSave {
	private static final String ENABLED = "e";
	private static final String TILE_RADIUS = "r";

	static JsonObject generateState(AutoAttack autoAttack) {
		JsonObject objectForSerialization = new JsonObject();
		objectForSerialization.addProperty(ENABLED, autoAttack.isEnabled());
		objectForSerialization.addProperty(TILE_RADIUS, autoAttack.getTileRadius());
		return objectForSerialization;
	}

	static void loadState(AutoAttack autoAttack, JsonObject autoAttackState) {
		if (autoAttackState == null || autoAttack == null) {
			return;
		}

		autoAttack.setEnabled(Save.getBoolean(autoAttackState, ENABLED));
		autoAttack.setTileRadius(Save.getInt(autoAttackState, TILE_RADIUS, AutoAttack.DEFAULT_TILE_RADIUS));
	}
}
