/*
 * Saves the party's minions as a JSON array and recreates them on load. Each minion is stored only
 * as its description id and a whole-number position. Loading looks up the description, recreates
 * the minion at that position through CharacterCreationLogic, and adds it to the party. The
 * minion's level is not stored; it is taken from the player character at load time.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.model.minion.MinionDescriptions;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class MinionsSave {

	private static final String ID = "id";
	private static final String POSITION = "p";

	public static JsonArray generateSaveState(State state) {
		JsonArray minionCollectionArray = new JsonArray();

		List<GameCharacter> minions = state.party.getMinions();
		for (int idx = 0, size = minions.size(); idx < size; idx++) {
			GameCharacter minion = minions.get(idx);
			JsonObject minionState = generateMinionState(minion);
			// Minions without a description produce null and are left out of the array.
			if (minionState != null) {
				minionCollectionArray.add(minionState);
			}
		}

		return minionCollectionArray;
	}

	public static void loadSaveState(State state, JsonArray minionCollectionArray) {
		if (minionCollectionArray == null) {
			return;
		}

		for (int minionIdx = 0, size = minionCollectionArray.size(); minionIdx < size; minionIdx++) {
			JsonObject minionObject = minionCollectionArray.get(minionIdx).getAsJsonObject();
			GameCharacter minion = loadMinionState(state, minionObject);
			// Entries whose description id no longer resolves are logged and skipped, so the
			// remaining minions still load.
			if (minion != null) {
				state.party.addMinion(minion);
			}
		}
	}

	/***************************************
	 * Generate Save States
	 ***************************************/

	private static JsonObject generateMinionState(GameCharacter minion) {
		Vector2 position = minion.getPositionComponent().getPosition();
		// The cast truncates toward zero: x=3.7 is saved as 3, and x=-0.5 as 0.
		JsonArray positionObject = PositionSave.generatePosition((int) position.x, (int) position.y);

		MinionDescription minionDescription = minion.getMinionDescription();
		if (minionDescription == null) {
			Log.error("MinionSave.generateMinionState() Minion does not have a minion description.");
			return null;
		}

		JsonObject minionObject = new JsonObject();

		minionObject.add(POSITION, positionObject);
		minionObject.addProperty(ID, minionDescription.getId());

		return minionObject;
	}

	/***************************************
	 * Load Save States
	 ***************************************/

	private static GameCharacter loadMinionState(State state, JsonObject minionObject) {
		String minionDescriptionId = Save.getString(minionObject, ID);
		MinionDescription minionDescription = MinionDescriptions.getMinionDescriptionById(minionDescriptionId);
		if (minionDescription == null) {
			Log.error("MinionSave.loadMinionState() Failed to load minion description. ID=" + minionDescriptionId);
			return null;
		}

		// state.playerCharacter must already be loaded, because its current level sets the
		// minion's level.
		int characterLevel = state.playerCharacter.getCharacterLevel();

		Vector2I position = new Vector2I();
		// loadPosition fills the new vector in place from the stored array.
		PositionSave.loadPosition(position, minionObject.getAsJsonArray(POSITION));

		return CharacterCreationLogic.createMinionAtPositionFromSave(state, minionDescription, characterLevel, position);
	}
}
