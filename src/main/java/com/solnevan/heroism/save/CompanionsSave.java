/*
 * Saves each party companion as a JSON object with its companion description id, position,
 * characteristics, inventory, skills and points. On load it recreates each companion and adds it
 * to the party. When saving, a companion with no description is logged and left out. When loading,
 * an entry whose id does not resolve is logged and skipped, so one bad entry does not stop the
 * others. Each section uses the same save helpers as the player character, except that position is
 * stored as whole numbers.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.CompanionCharacter;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.inventory.Inventory;
import com.solnevan.heroism.model.companion.CompanionDescription;
import com.solnevan.heroism.model.companion.CompanionDescriptions;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class CompanionsSave {
	private static final String ID = "id";
	private static final String POSITION = "p";
	private static final String CHARACTERISTICS = "c";
	private static final String INVENTORY = "i";
	private static final String SKILLS = "s";
	/**
	 * Points are stored under "pt" here, while the player character's object uses "ps".
	 */
	private static final String POINTS = "pt";

	public static JsonArray generateSaveState(State state) {
		JsonArray companionsState = new JsonArray();
		List<GameCharacter> companions = state.party.getCompanions();
		int numCompanions = companions.size();
		for (int index = 0; index < numCompanions; index++) {
			GameCharacter companion = companions.get(index);
			JsonObject companionState = generateCompanionState(companion);
			if (companionState != null) {
				companionsState.add(companionState);
			}
		}
		return companionsState;
	}

	public static void loadSaveState(State state, JsonArray companionsState) {
		// A null array adds no companions, and the current party members stay as they are.
		if (companionsState == null) {
			return;
		}
		int numCompanions = companionsState.size();
		for (int index = 0; index < numCompanions; index++) {
			// Gson's getAsJsonObject throws when an element is not an object, which ends the load
			// for the remaining entries.
			JsonObject companionState = companionsState.get(index).getAsJsonObject();
			GameCharacter companion = loadCompanionState(state, companionState);
			if (companion != null) {
				state.party.addCompanion(companion);
			}
		}
	}

	private static JsonObject generateCompanionState(GameCharacter companion) {
		CompanionDescription companionDescription = companion.getCompanionDescription();
		if (companionDescription == null) {
			Log.error("CompanionsSave.generateCompanionState() Companion does not have a companion description.");
			return null;
		}

		JsonObject objectForSerialization = new JsonObject();
		objectForSerialization.addProperty(ID, companionDescription.getId());

		Vector2 companionPosition = companion.getPositionComponent().getPosition();
		// Position is truncated to int when saved, so (12.7, 3.2) is stored as (12, 3) and read
		// back into a Vector2I.
		objectForSerialization.add(POSITION, PositionSave.generatePosition((int) companionPosition.x, (int) companionPosition.y));

		objectForSerialization.add(CHARACTERISTICS, CharacteristicsSave.generateCharacteristicsState(companion.getCharacteristicsComponent()));
		objectForSerialization.add(INVENTORY, InventorySave.generateInventoryState(companion.getInventory()));
		objectForSerialization.add(SKILLS, SkillSave.generateSaveState(companion));
		objectForSerialization.add(POINTS, CharacterPointsSave.generatePointsState(companion.getCharacterPoints()));

		return objectForSerialization;
	}

	private static GameCharacter loadCompanionState(State state, JsonObject companionState) {
		if (companionState == null) {
			return null;
		}

		String companionDescriptionId = Save.getString(companionState, ID);
		CompanionDescription companionDescription = CompanionDescriptions.getCompanionDescriptionById(companionDescriptionId);
		if (companionDescription == null) {
			Log.error("CompanionsSave.loadCompanionState() Failed to load companion description. ID=" + companionDescriptionId);
			return null;
		}

		Vector2I companionOverlandPosition = new Vector2I();
		JsonArray positionState = companionState.getAsJsonArray(POSITION);
		PositionSave.loadPosition(companionOverlandPosition, positionState);

		// The companion is created at the saved position first. If characteristics are present,
		// the step below then overwrites its level, health and base attributes.
		CompanionCharacter companionCharacter = CharacterCreationLogic.createCompanionAtPositionFromSave(state, companionDescription, 1, companionOverlandPosition);

		JsonObject characteristicsState = companionState.getAsJsonObject(CHARACTERISTICS);
		CharacteristicsSave.loadCharacteristicsState(companionCharacter.getCharacteristicsComponent(), characteristicsState);

		Inventory inventory = companionCharacter.getInventory();
		// Inventory state is applied only when the newly created companion has an inventory.
		if (inventory != null) {
			InventorySave.loadInventoryState(state, inventory, companionState.getAsJsonArray(INVENTORY));
		}

		CharacterPointsSave.loadPointsState(companionCharacter.getCharacterPoints(), companionState.getAsJsonObject(POINTS));

		// The load order here is characteristics, inventory, points and then skills, which differs
		// from the player character's order.
		SkillSave.loadSaveState(state, companionCharacter, companionState.getAsJsonArray(SKILLS));

		return companionCharacter;
	}
}
