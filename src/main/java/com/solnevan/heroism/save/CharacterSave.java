/*
 * Serializes the player character into one JSON object holding its class id, position,
 * characteristics, inventory, skills and points, with each part delegated to its own save helper.
 * Saving returns null when there is no player character, and loading a null object sets
 * state.playerCharacter to null, so the absent case survives a round trip. Loading first creates
 * the character from its class id and registers it in the state and the party. It then restores
 * the other parts in a fixed order.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PlayerCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;

class CharacterSave {
	private static final String CLASS_ID = "ci";
	private static final String POSITION = "p";
	private static final String CHARACTERISTICS = "c";
	private static final String INVENTORY = "i";
	private static final String SKILLS = "s";
	private static final String POINTS = "ps";

	static JsonObject generateSaveState(State state) {
		GameCharacter character = state.playerCharacter;
		if (character == null) {
			return null;
		}

		JsonObject objectForSerialization = new JsonObject();
		objectForSerialization.addProperty(CLASS_ID, character.getCharacterClassDescription().getId());
		objectForSerialization.add(POSITION, PositionSave.generatePosition(character.getPositionComponent().getPosition()));
		objectForSerialization.add(CHARACTERISTICS, CharacteristicsSave.generateCharacteristicsState(character.getCharacteristicsComponent()));
		objectForSerialization.add(INVENTORY, InventorySave.generateInventoryState(character.getInventory()));
		objectForSerialization.add(SKILLS, SkillSave.generateSaveState(character));
		objectForSerialization.add(POINTS, CharacterPointsSave.generatePointsState(character.getCharacterPoints()));

		return objectForSerialization;
	}

	static void loadSaveState(State state, JsonObject characterState) {
		if (characterState == null) {
			state.playerCharacter = null;
			return;
		}

		PlayerCharacter character = CharacterCreationLogic.createPlayerFromSave(state,
				CharacterClassDescriptions.getByIdNeverNull(Save.getString(characterState, CLASS_ID)));
		state.playerCharacter = character;
		state.party.addPlayerCharacter(character);

		PositionComponent positionComponent = character.getPositionComponent();
		Vector2 characterPosition = positionComponent.getPosition();
		JsonArray positionState = characterState.getAsJsonArray(POSITION);
		// The position is read into the vector from getPosition and then passed back through
		// setPosition, so the component's setter runs rather than the vector only being changed in
		// place.
		PositionSave.loadPosition(characterPosition, positionState);
		positionComponent.setPosition(characterPosition.x, characterPosition.y);

		// Points load first, then characteristics and inventory, and skills last; SkillSave
		// receives the state and the whole character rather than one component.
		CharacterPointsSave.loadPointsState(character.getCharacterPoints(), characterState.getAsJsonObject(POINTS));

		CharacteristicsSave.loadCharacteristicsState(character.getCharacteristicsComponent(), characterState.getAsJsonObject(CHARACTERISTICS));
		InventorySave.loadInventoryState(state, character.getInventory(), characterState.getAsJsonArray(INVENTORY));

		SkillSave.loadSaveState(state, character, characterState.getAsJsonArray(SKILLS));
	}
}
