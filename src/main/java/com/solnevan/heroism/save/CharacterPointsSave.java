/*
 * Saves and restores a character's attribute point and skill point counts as two integers in a
 * JSON object. Loading is skipped entirely when either the state or the points object is null, so
 * the current values stay as they are.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.model.character.CharacterPoints;

class CharacterPointsSave {
	private static final String ATTRIBUTE_POINTS = "ap";
	private static final String SKILL_POINTS = "sp";

	static JsonObject generatePointsState(CharacterPoints characterPoints) {
		JsonObject objectForSerialization = new JsonObject();
		objectForSerialization.addProperty(ATTRIBUTE_POINTS, characterPoints.getAttributePoints());
		objectForSerialization.addProperty(SKILL_POINTS, characterPoints.getSkillPoints());

		return objectForSerialization;
	}

	static void loadPointsState(CharacterPoints characterPoints, JsonObject pointsState) {
		if (pointsState == null || characterPoints == null) {
			return;
		}

		characterPoints.setAttributePoints(Save.getInt(pointsState, ATTRIBUTE_POINTS));
		characterPoints.setSkillPoints(Save.getInt(pointsState, SKILL_POINTS));
	}
}
