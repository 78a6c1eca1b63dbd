/*
 * Converts achievement progress to and from a Gson JSON array, and merges two such arrays. Only
 * achieved achievements are written, each as an object with its id and an accepted flag set to 1
 * when accepted. Loading marks each listed achievement achieved, restores its accepted flag and
 * hands it to the manager, then calls onSaveLoad once for a non-empty array. Merging takes the
 * union of ids from a local and a remote array and uses whichever side has an id. When both sides
 * have it, their accepted flags are ORed.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.model.achievement.AchievementManager;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class AchievementManagerSave {
	private static final String ACHIEVEMENT_ID = "id";
	/**
	 * The accepted key is only ever written with the value 1 and is left out for unaccepted
	 * achievements. On load, any other value counts as not accepted.
	 */
	private static final String ACCEPTED = "a";

	/**
	 * Unachieved achievements are left out entirely, so a manager with nothing achieved yields an
	 * empty array, not null.
	 */
	static JsonArray generateSaveState(AchievementManager achievementManager) {
		JsonArray achievementsState = new JsonArray();
		List<Achievement> achievements = achievementManager.getAchievements();
		for (int index = 0, count = achievements.size(); index < count; index++) {
			Achievement achievement = achievements.get(index);
			if (achievement.isAchieved()) {
				achievementsState.add(generateAchievementState(achievement));
			}
		}
		return achievementsState;
	}

	static void loadSaveState(AchievementManager achievementManager, JsonArray achievementsState) {
		// A null or empty array skips both the loop and onSaveLoad, and the manager is left
		// unchanged.
		if (achievementsState != null && achievementsState.size() != 0) {
			for (int index = 0, count = achievementsState.size(); index < count; index++) {
				JsonObject jsonObject = achievementsState.get(index).getAsJsonObject();
				if (jsonObject != null) {
					loadAchievementState(achievementManager, jsonObject);
				}
			}
			// onSaveLoad runs only once, after every entry has been applied.
			achievementManager.onSaveLoad();
		}
	}

	private static JsonObject generateAchievementState(Achievement achievement) {
		JsonObject objectForSerialization = new JsonObject();
		objectForSerialization.addProperty(ACHIEVEMENT_ID, achievement.getId());
		if (achievement.isAccepted()) {
			objectForSerialization.addProperty(ACCEPTED, 1);
		}
		return objectForSerialization;
	}

	private static void loadAchievementState(AchievementManager achievementManager, JsonObject achievementState) {
		// An entry with no id, or with an id the manager cannot find, is logged and skipped; the
		// remaining entries still load.
		String achievementId = Save.getString(achievementState, ACHIEVEMENT_ID);
		if (achievementId == null) {
			Log.error("AchievementManagerSave.loadAchievementState() No ID field.");
			return;
		}
		Achievement achievement = achievementManager.findById(achievementId);
		if (achievement == null) {
			Log.error("AchievementManagerSave.loadAchievementState() Failed to find achievement: " + achievementId);
			return;
		}
		// Being listed in the array is what marks an achievement achieved, because only achieved
		// ones are ever saved.
		achievement.setAchieved(true);
		// For example, {"id":X,"a":1} restores accepted as true, and {"id":X} sets it false.
		achievement.setAccepted(Save.getInt(achievementState, ACCEPTED) == 1);

		achievementManager.initializeAchievementFromSave(achievement);
	}

	/**
	 * Either array may be null. Entries are keyed by id, so a later entry in the same array
	 * replaces an earlier one with the same id, and output order follows HashSet iteration rather
	 * than input order. Example: local [{id A, a 1}] and remote [{id A}, {id B}] give a merged A
	 * that is accepted and B taken from remote.
	 */
	static JsonArray getMergedState(JsonArray localAchievementsManagerState, JsonArray remoteAchievementsManagerState) {
		HashSet<String> achievementIds = new HashSet<>();
		HashMap<String, JsonObject> achievementIdToLocalAchievementState = new HashMap<>();
		HashMap<String, JsonObject> achievementIdToRemoteAchievementState = new HashMap<>();

		if (localAchievementsManagerState != null) {
			for (int i = 0, size = localAchievementsManagerState.size(); i < size; i ++) {
				JsonObject localAchievementState = localAchievementsManagerState.get(i).getAsJsonObject();
				String achievementId = Save.getString(localAchievementState, ACHIEVEMENT_ID);
				achievementIds.add(achievementId);
				achievementIdToLocalAchievementState.put(achievementId, localAchievementState);
			}
		}
		if (remoteAchievementsManagerState != null) {
			for (int i = 0, size = remoteAchievementsManagerState.size(); i < size; i ++) {
				JsonObject remoteAchievementState = remoteAchievementsManagerState.get(i).getAsJsonObject();
				String achievementId = Save.getString(remoteAchievementState, ACHIEVEMENT_ID);
				achievementIds.add(achievementId);
				achievementIdToRemoteAchievementState.put(achievementId, remoteAchievementState);
			}
		}

		JsonArray mergedAchievementsState = new JsonArray();
		for (String achievementId : achievementIds) {
			JsonObject localAchievementState = achievementIdToLocalAchievementState.get(achievementId);
			JsonObject remoteAchievementState = achievementIdToRemoteAchievementState.get(achievementId);
			// Only one side has this id here, so that side's object is added to the result as it
			// stands.
			if (localAchievementState == null || remoteAchievementState == null) {
				if (localAchievementState != null) {
					Log.info("AchievementManagerSave. id=" + achievementId + " : using LOCAL achievement state");
					mergedAchievementsState.add(localAchievementState);
				} else {
					Log.info("AchievementManagerSave. id=" + achievementId + " : using REMOTE achievement state");
					mergedAchievementsState.add(remoteAchievementState);
				}
			} else {
				mergedAchievementsState.add(getMergedAchievementState(
					achievementId,
					localAchievementState,
					remoteAchievementState));
			}
		}

		return mergedAchievementsState;
	}

	/**
	 * Builds a new object rather than choosing a side. Accepted is set if either side has it, so a
	 * merge never loses an acceptance. Any field other than id and accepted in either input is not
	 * carried over.
	 */
	private static JsonObject getMergedAchievementState(String achievementId,
	                                                    JsonObject localAchievementState,
	                                                    JsonObject remoteAchievementState) {
		JsonObject mergedAchievementState = new JsonObject();
		mergedAchievementState.addProperty(ACHIEVEMENT_ID, achievementId);

		boolean localAchievementIsAccepted = Save.getInt(localAchievementState, ACCEPTED) == 1;
		boolean remoteAchievementIsAccepted = Save.getInt(remoteAchievementState, ACCEPTED) == 1;
		if (localAchievementIsAccepted || remoteAchievementIsAccepted) {
			mergedAchievementState.addProperty(ACCEPTED, 1);
		}

		boolean mergedAchievementIsAccepted = localAchievementIsAccepted || remoteAchievementIsAccepted;
		Log.info("AchievementManagerSave. id=" + achievementId + " : MERGED STATE. accepted=" + mergedAchievementIsAccepted);

		return mergedAchievementState;
	}
}
