/*
 * Stores a character's level, its health and the base values of six primary attributes in a JSON
 * object. Each attribute is nested as its own object under a one-letter key. Loading sets level
 * and health, then each base value, and finally recomputes the experience needed for the next
 * level from the loaded level, since that value is never saved. A null state leaves the component
 * untouched.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.characteristics.PrimaryAttribute;
import com.solnevan.heroism.util.Calc;

class CharacteristicsSave {
	private static final String CHARACTER_LEVEL = "L";
	private static final String HEALTH = "h";
	private static final String STRENGTH = "s";
	private static final String ACCURACY = "a";
	private static final String EVASIVENESS = "e";
	private static final String INTELLIGENCE = "i";
	private static final String VITALITY = "v";
	private static final String LUCK = "k";

	/**
	 * This is the key inside each attribute's nested object. Only the base value is stored, so no
	 * other part of an attribute is saved here.
	 */
	private static final String BASE = "b";

	static JsonObject generateCharacteristicsState(CharacteristicsComponent characteristicsComponent) {
		JsonObject objectForSerialization = new JsonObject();

		objectForSerialization.addProperty(CHARACTER_LEVEL, characteristicsComponent.getCharacterLevel());
		objectForSerialization.addProperty(HEALTH, characteristicsComponent.getHealth());

		objectForSerialization.add(STRENGTH, generateAttributeState(characteristicsComponent.getStrengthAttribute()));
		objectForSerialization.add(ACCURACY, generateAttributeState(characteristicsComponent.getAccuracyAttribute()));
		objectForSerialization.add(EVASIVENESS, generateAttributeState(characteristicsComponent.getEvasivenessAttribute()));
		objectForSerialization.add(INTELLIGENCE, generateAttributeState(characteristicsComponent.getIntelligenceAttribute()));
		objectForSerialization.add(VITALITY, generateAttributeState(characteristicsComponent.getVitalityAttribute()));
		objectForSerialization.add(LUCK, generateAttributeState(characteristicsComponent.getLuckAttribute()));

		return objectForSerialization;
	}

	static void loadCharacteristicsState(CharacteristicsComponent characteristicsComponent, JsonObject characteristicsState) {
		if (characteristicsState == null) {
			return;
		}

		characteristicsComponent.setCharacterLevel(Save.getInt(characteristicsState, CHARACTER_LEVEL));
		characteristicsComponent.setHealth(Save.getInt(characteristicsState, HEALTH));

		loadAttributeState(characteristicsComponent.getStrengthAttribute(), characteristicsState.getAsJsonObject(STRENGTH));
		loadAttributeState(characteristicsComponent.getAccuracyAttribute(), characteristicsState.getAsJsonObject(ACCURACY));
		loadAttributeState(characteristicsComponent.getEvasivenessAttribute(), characteristicsState.getAsJsonObject(EVASIVENESS));
		loadAttributeState(characteristicsComponent.getIntelligenceAttribute(), characteristicsState.getAsJsonObject(INTELLIGENCE));
		loadAttributeState(characteristicsComponent.getVitalityAttribute(), characteristicsState.getAsJsonObject(VITALITY));
		loadAttributeState(characteristicsComponent.getLuckAttribute(), characteristicsState.getAsJsonObject(LUCK));

		// The level is read back from the component rather than from the JSON, so the threshold
		// matches the value setCharacterLevel stored. For example, a saved level of 3 sets the
		// threshold to Calc.calculateExperiencePointsForLevel(3).
		int characterLevel = characteristicsComponent.getCharacterLevel();
		int experienceNeededForNextLevel = Calc.calculateExperiencePointsForLevel(characterLevel);
		characteristicsComponent.setExperienceForNextLevel(experienceNeededForNextLevel);
	}

	/**
	 * Each attribute gets its own wrapper object; for example, a strength base of 5 is saved as
	 * "s":{"b":5} inside the characteristics object.
	 */
	private static JsonObject generateAttributeState(PrimaryAttribute primaryAttribute) {
		JsonObject objectForSerialization = new JsonObject();
		objectForSerialization.addProperty(BASE, primaryAttribute.getBaseAttributeValue());
		return objectForSerialization;
	}

	private static void loadAttributeState(PrimaryAttribute primaryAttribute, JsonObject jsonObject) {
		primaryAttribute.setBaseAttributeValue(Save.getInt(jsonObject, BASE));
	}
}
