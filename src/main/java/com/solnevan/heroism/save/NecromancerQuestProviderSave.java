/*
 * Writes the necromancer quest's progress as four JSON properties and restores them onto
 * state.necromancerQuestProvider. The two flags record whether the main quest is active or
 * complete. The two counts hold completed and required sub-quests. Reading uses the same keys and
 * applies each value through the matching setter.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.NecromancerQuestProvider;

public class NecromancerQuestProviderSave {
	private static final String MAIN_QUEST_ACTIVE = "mqa";
	private static final String MAIN_QUEST_COMPLETE = "mqc";
	private static final String COMPLETED_SUB_QUESTS = "csq";
	private static final String REQUIRED_SUB_QUESTS = "rsq";

	public static JsonObject generateSaveState(State state) {
		JsonObject necromancerQuestObject = new JsonObject();

		NecromancerQuestProvider necromancerQuestProvider = state.necromancerQuestProvider;

		necromancerQuestObject.addProperty(MAIN_QUEST_ACTIVE, necromancerQuestProvider.isMainQuestActive());
		necromancerQuestObject.addProperty(MAIN_QUEST_COMPLETE, necromancerQuestProvider.isMainQuestComplete());
		necromancerQuestObject.addProperty(COMPLETED_SUB_QUESTS, necromancerQuestProvider.getCompletedSubQuests());
		necromancerQuestObject.addProperty(REQUIRED_SUB_QUESTS, necromancerQuestProvider.getRequiredSubQuests());

		return necromancerQuestObject;
	}

	/**
	 * A null object leaves the provider as it is. Missing keys are read without an explicit
	 * fallback, unlike the settings loader.
	 */
	public static void loadSaveState(State state, JsonObject necromancerQuestObject) {
		if (necromancerQuestObject == null) {
			return;
		}

		NecromancerQuestProvider necromancerQuestProvider = state.necromancerQuestProvider;

		necromancerQuestProvider.setMainQuestActive(Save.getBoolean(necromancerQuestObject, MAIN_QUEST_ACTIVE));
		necromancerQuestProvider.setMainQuestComplete(Save.getBoolean(necromancerQuestObject, MAIN_QUEST_COMPLETE));
		necromancerQuestProvider.setCompletedSubQuests(Save.getInt(necromancerQuestObject, COMPLETED_SUB_QUESTS));
		necromancerQuestProvider.setRequiredSubQuests(Save.getInt(necromancerQuestObject, REQUIRED_SUB_QUESTS));
	}
}
