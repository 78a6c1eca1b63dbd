/*
 * Converts the quest manager's state to and from a Gson JSON tree with short keys: the active,
 * return and rewarded quest lists, plus two collections of completed-quest grid values. Saving
 * turns each quest into an object holding its provider id, status, an optional hidden-marker flag,
 * a goal object and a reward object, and leaves out goal fields that are zero or null. Loading
 * reverses this by resolving ids back to statuses, reward and item types, monster races, map
 * summaries and goal creators. A quest whose parts fail to resolve is logged and dropped. Goal
 * loading finds map summaries through state.worldMap by saved grid seed, so the world map must
 * already hold the summaries the saved quests point to, or those quests are lost.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.monster.MonsterRace;
import com.solnevan.heroism.model.monster.MonsterRaces;
import com.solnevan.heroism.model.quest.BasicQuestGoalCreators;
import com.solnevan.heroism.model.quest.CastleClearDungeonGoalCreator;
import com.solnevan.heroism.model.quest.ChallengeClearDungeonGoalCreator;
import com.solnevan.heroism.model.quest.ClearDungeonGoalCreator;
import com.solnevan.heroism.model.quest.FixtureQuestGoalCreator;
import com.solnevan.heroism.model.quest.KillBossMonstersGoalCreator;
import com.solnevan.heroism.model.quest.KillMonstersGoalCreator;
import com.solnevan.heroism.model.quest.KillMonstersOfTypeGoalCreator;
import com.solnevan.heroism.model.quest.NecromancerGoalCreators;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoal;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.model.quest.QuestReward;
import com.solnevan.heroism.model.quest.QuestRewardType;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.model.quest.RescueQuestGoalCreator;
import com.solnevan.heroism.model.quest.RetrieveBodyPartGoalCreator;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance state; every member is static and works only on the State and JSON objects
 * passed in.
 */
public class QuestSave {
    /**
     * Keys for the nested goal and reward objects inside a saved quest object. Keys only need to
     * be unique within the object that uses them.
     */
    private static final String GOAL = "g";
    private static final String REWARD = "r";

    /**
     * Keys on the top-level quests object for the two completed-grid collections. Each is written
     * only when its collection is non-empty.
     */
    private static final String RECENTLY_COMPLETED_QUEST_GRIDS = "rc";
    private static final String SPECIAL_COMPLETED_QUEST_GRIDS = "sc";

    /**
     * Top-level keys for the three quest lists. These are always written, even when they hold
     * empty arrays.
     */
    private static final String ACTIVE = "act";
    private static final String RETURN = "rtn";
    private static final String REWARDED = "rwd";

    /**
     * Keys of one saved quest object. v is only ever written as 0, for a hidden marker; when it is
     * absent the marker is visible.
     */
    private static final String PROVIDER_ID = "p";
    private static final String STATUS = "s";
    private static final String MARKER_VISIBLE = "v";

    /**
     * Keys inside a goal object. Every key except t is optional and is left out when its value is
     * null, zero or negative.
     */
    private static final String TYPE = "t";
    private static final String GRID_SEED = "gs";
    private static final String MONSTER_RACE = "mr";
    private static final String REQUIRED_KILL_COUNT = "rkc";
    private static final String KILL_COUNT = "kc";
    private static final String LEVELS_CLEARED = "lc";
    private static final String CREATOR_ID = "ci";

    /**
     * Keys inside a reward object. it is present only when the reward carries an item type.
     */
    private static final String REWARD_TYPE = "rt";
    private static final String AMOUNT = "a";
    private static final String ITEM_TYPE = "it";

    /**
     * Builds the top-level quests object from state.questManager. generateQuestListState returns
     * an array even for a null or empty list, so the three list keys are always present. The grid
     * collections are skipped when null or empty, and the loader turns a missing grid key into an
     * empty collection, so both cases restore the same state.
     */
    public static JsonObject generateSaveState(State state) {
        JsonObject questsObject = new JsonObject();
        questsObject.add(ACTIVE, generateQuestListState(state.questManager.getActiveQuests()));
        questsObject.add(RETURN, generateQuestListState(state.questManager.getReturnQuests()));
        questsObject.add(REWARDED, generateQuestListState(state.questManager.getRewardedQuests()));
        Set<Long> specialCompletedQuestGrids = state.questManager.getSpecialCompletedQuestGrids();
        if (specialCompletedQuestGrids != null && !specialCompletedQuestGrids.isEmpty()) {
            questsObject.add(SPECIAL_COMPLETED_QUEST_GRIDS, generateSpecialCompletedQuestGrids(specialCompletedQuestGrids));
        }
        List<Long> recentlyCompletedQuestGrids = state.questManager.getRecentlyCompletedQuestGrids();
        if (recentlyCompletedQuestGrids != null && !recentlyCompletedQuestGrids.isEmpty()) {
            questsObject.add(RECENTLY_COMPLETED_QUEST_GRIDS, generateRecentlyCompletedQuestGrids(recentlyCompletedQuestGrids));
        }
        return questsObject;
    }

    /**
     * A null object leaves the quest manager untouched. Everything is parsed into local
     * collections before any setter runs, so an exception thrown while parsing stops the load
     * before the manager is partly overwritten.
     */
    public static void loadSaveState(State state, JsonObject questsObject) {
        if (questsObject == null) {
            return;
        }

        List<Quest> activeQuests = loadQuestListState(state, questsObject.getAsJsonArray(ACTIVE));
        List<Quest> returnQuests = loadQuestListState(state, questsObject.getAsJsonArray(RETURN));
        List<Quest> rewardedQuests = loadQuestListState(state, questsObject.getAsJsonArray(REWARDED));
        // Missing keys produce empty collections rather than null, so the setters below always
        // receive non-null values.
        Set<Long> specialCompletedQuestGrids = loadSpecialCompletedQuestGrids(questsObject.getAsJsonArray(SPECIAL_COMPLETED_QUEST_GRIDS));
        List<Long> recentlyCompletedQuestGrids = loadRecentlyCompletedQuestGrids(questsObject.getAsJsonArray(RECENTLY_COMPLETED_QUEST_GRIDS));

        // The setters run only after every list and set has been parsed.
        state.questManager.setActiveQuestsFromSave(activeQuests);
        state.questManager.setReturnQuestsFromSave(returnQuests);
        state.questManager.setRewardedQuestsFromSave(rewardedQuests);
        state.questManager.setSpecialCompletedQuestGrids(specialCompletedQuestGrids);
        state.questManager.setRecentlyCompletedQuestGrids(recentlyCompletedQuestGrids);
    }

    /**
     * Copies the list in index order, so the order of recently completed grids survives a save and
     * load.
     */
    private static JsonArray generateRecentlyCompletedQuestGrids(List<Long> recentlyCompletedQuestGrids) {
        JsonArray gridsArray = new JsonArray();
        if (recentlyCompletedQuestGrids != null && !recentlyCompletedQuestGrids.isEmpty()) {
            int questsCount = recentlyCompletedQuestGrids.size();
            for (int i = 0; i < questsCount; i++) {
                gridsArray.add(recentlyCompletedQuestGrids.get(i));
            }
        }
        return gridsArray;
    }

    /**
     * A null array, meaning the key was absent, gives an empty list rather than null.
     */
    private static List<Long> loadRecentlyCompletedQuestGrids(JsonArray gridsArray) {
        List<Long> recentlyCompletedQuestGrids = new ArrayList<>();
        if (gridsArray != null) {
            int gridsCount = gridsArray.size();
            for (int i = 0; i < gridsCount; i++) {
                recentlyCompletedQuestGrids.add(gridsArray.get(i).getAsLong());
            }
        }
        return recentlyCompletedQuestGrids;
    }

    /**
     * Iterates the set in its own order, so the order inside the array carries no meaning.
     */
    private static JsonArray generateSpecialCompletedQuestGrids(Set<Long> specialCompletedQuestGrids) {
        JsonArray gridsArray = new JsonArray();
        if (specialCompletedQuestGrids != null && !specialCompletedQuestGrids.isEmpty()) {
            for (Long questGrid : specialCompletedQuestGrids) {
                gridsArray.add(questGrid);
            }
        }
        return gridsArray;
    }

    /**
     * Duplicate values in the array collapse into one entry in the set.
     */
    private static Set<Long> loadSpecialCompletedQuestGrids(JsonArray gridsArray) {
        Set<Long> specialCompletedQuestGrids = new HashSet<>();
        if (gridsArray != null) {
            int gridsCount = gridsArray.size();
            for (int i = 0; i < gridsCount; i++) {
                specialCompletedQuestGrids.add(gridsArray.get(i).getAsLong());
            }
        }
        return specialCompletedQuestGrids;
    }

    /**
     * A null or empty list gives an empty array. Null entries are skipped because
     * generateQuestState returns null for them.
     */
    private static JsonArray generateQuestListState(List<Quest> questList) {
        JsonArray questListObject = new JsonArray();
        if (questList != null && !questList.isEmpty()) {
            int questsCount = questList.size();
            for (int i = 0; i < questsCount; i++) {
                JsonObject questState = generateQuestState(questList.get(i));
                if (questState != null) {
                    questListObject.add(questState);
                }
            }
        }
        return questListObject;
    }

    /**
     * Each element must be a JSON object, or getAsJsonObject throws. Entries that fail to resolve
     * come back as null and are dropped, so one bad quest removes only itself and the quests after
     * it still load.
     */
    private static List<Quest> loadQuestListState(State state, JsonArray questListObject) {
        List<Quest> quests = new ArrayList<>();
        if (questListObject != null) {
            int questsCount = questListObject.size();
            for (int i = 0; i < questsCount; i++) {
                Quest quest = loadQuestState(state, questListObject.get(i).getAsJsonObject());
                if (quest != null) {
                    quests.add(quest);
                }
            }
        }
        return quests;
    }

    /**
     * A null quest gives null, which the list writer skips. Marker visibility is written only when
     * it is false, as 0, so visible quests carry no v key.
     */
    private static JsonObject generateQuestState(Quest quest) {
        if (quest == null) {
            return null;
        }
        JsonObject questObject = new JsonObject();
        questObject.addProperty(PROVIDER_ID, quest.getProviderId());
        questObject.addProperty(STATUS, quest.getStatus().getId());
        if (!quest.isMarkerVisible()) {
            questObject.addProperty(MARKER_VISIBLE, 0);
        }
        questObject.add(GOAL, generateQuestGoalState(quest.getGoal()));
        questObject.add(REWARD, generateQuestRewardState(quest.getReward()));
        return questObject;
    }

    /**
     * Checks the provider id, status, goal and reward in that order. It returns null with a logged
     * error at the first failure, so a quest is built only when all four resolve.
     */
    private static Quest loadQuestState(State state, JsonObject questObject) {
        if (questObject == null) {
            return null;
        }

        String providerId = Save.getString(questObject, PROVIDER_ID);
        if (providerId == null) {
            Log.error("QuestSave.loadQuestState() No quest provider id");
            return null;
        }

        // Save.getInt returns 0 when the key is missing, so this check rejects an absent status
        // before the id lookup runs.
        int statusId = Save.getInt(questObject, STATUS);
        if (statusId == 0) {
            Log.error("QuestSave.loadQuestState() Invalid status id=" + statusId);
            return null;
        }
        QuestStatus questStatus = QuestStatus.getById(statusId);
        if (questStatus == null) {
            Log.error("QuestSave.loadQuestState() Failed to load quest status for id=" + statusId);
            return null;
        }

        QuestGoal questGoal = loadQuestGoalState(state, questObject.getAsJsonObject(GOAL));
        if (questGoal == null) {
            Log.error("QuestSave.loadQuestState() Failed to load quest goal.");
            return null;
        }

        QuestReward questReward = loadQuestRewardState(questObject.getAsJsonObject(REWARD));
        if (questReward == null) {
            Log.error("QuestSave.loadQuestState() Failed to load quest reward.");
            return null;
        }

        // Defaults to 1 when the key is absent. For example, an object without v reads 1, and 1 !=
        // 0 gives a visible marker; an object with v=0 gives a hidden one.
        int markerVisibleValue = Save.getInt(questObject, MARKER_VISIBLE, 1);

        // The saved status and marker flag are set on the new quest after construction.
        Quest quest = new Quest(providerId, questGoal, questReward);
        quest.setStatus(questStatus);
        quest.setMarkerVisible(markerVisibleValue != 0);

        return quest;
    }

    /**
     * Type and amount are always written. The item type's code is written only when the reward has
     * an item.
     */
    private static JsonObject generateQuestRewardState(QuestReward questReward) {
        JsonObject rewardObject = new JsonObject();
        rewardObject.addProperty(REWARD_TYPE, questReward.getRewardType().getId());
        rewardObject.addProperty(AMOUNT, questReward.getRewardAmount());

        ItemType questRewardItemType = questReward.getItemType();
        if (questRewardItemType != null) {
            rewardObject.addProperty(ITEM_TYPE, questRewardItemType.getCode());
        }

        return rewardObject;
    }

    /**
     * A missing reward type reads as id 0 and is still passed to the lookup; only a null lookup
     * result rejects the reward. A missing amount reads as 0.
     */
    private static QuestReward loadQuestRewardState(JsonObject rewardObject) {
        if (rewardObject == null) {
            return null;
        }

        int rewardTypeId = Save.getInt(rewardObject, REWARD_TYPE);
        QuestRewardType rewardType = QuestRewardType.getById(rewardTypeId);
        if (rewardType == null) {
            Log.error("QuestSave.loadQuestRewardState() Failed to load reward type: " + rewardTypeId);
            return null;
        }

        int amount = Save.getInt(rewardObject, AMOUNT);
        ItemType itemType = null;
        // The key is checked with has so that a reward without an item keeps a null item type
        // instead of resolving code 0. A code that is present but unknown rejects the whole
        // reward.
        if (rewardObject.has(ITEM_TYPE)) {
            int itemTypeCode = Save.getInt(rewardObject, ITEM_TYPE);
            itemType = ItemType.getByCode(itemTypeCode);
            if (itemType == null) {
                Log.error("QuestSave.loadQuestRewardState() Failed to load item type: " + itemTypeCode);
                return null;
            }
        }

        return new QuestReward(rewardType, amount, itemType);
    }

    /**
     * Writes only fields that hold a value: null summaries and races, and counts of 0 or below,
     * are left out. The loaders read missing counts back as 0, so a goal with kill count 0
     * round-trips unchanged, while a negative count would come back as 0.
     */
    private static JsonObject generateQuestGoalState(QuestGoal questGoal) {
        JsonObject goalObject = new JsonObject();
        goalObject.addProperty(TYPE, questGoal.getGoalType().getId());

        GridMapSummary mapSummary = questGoal.getMapSummary();
        if (mapSummary != null) {
            goalObject.addProperty(GRID_SEED, mapSummary.getGridSeed());
        }

        MonsterRace monsterRace = questGoal.getMonsterRace();
        if (monsterRace != null) {
            goalObject.addProperty(MONSTER_RACE, monsterRace.getId());
        }

        int requiredKillCount = questGoal.getRequiredMonsterKillCount();
        if (requiredKillCount > 0) {
            goalObject.addProperty(REQUIRED_KILL_COUNT, requiredKillCount);
        }

        int killCount = questGoal.getMonstersKillCount();
        if (killCount > 0) {
            goalObject.addProperty(KILL_COUNT, killCount);
        }

        int levelsClearedCount = questGoal.getLevelsClearedCount();
        if (levelsClearedCount > 0) {
            goalObject.addProperty(LEVELS_CLEARED, levelsClearedCount);
        }

        int goalCreatorId = questGoal.getGoalCreatorId();
        if (goalCreatorId > 0) {
            goalObject.addProperty(CREATOR_ID, goalCreatorId);
        }

        return goalObject;
    }

    /**
     * The goal type decides which fields are read. Item, rescue and body-part goals use a creator
     * id and grid seed, kill goals use the counts, and dungeon goals use the grid seed and levels
     * cleared.
     */
    private static QuestGoal loadQuestGoalState(State state, JsonObject goalObject) {
        if (goalObject == null) {
            return null;
        }

        int goalTypeId = Save.getInt(goalObject, TYPE);
        QuestGoalType goalType = QuestGoalType.getById(goalTypeId);
        if (goalType == null) {
            Log.error("QuestSave.loadQuestGoalState() Failed to load goal type: " + goalTypeId);
            return null;
        }

        // Each case hands off to a loader that returns null on failure, which makes the caller
        // drop the quest. The default case covers goal types that have no loader here.
        switch (goalType) {
            case RETRIEVE_ITEM:
                return loadFixtureQuestGoalState(state, goalObject);
            case RESCUE_PERSON:
                return loadRescueQuestGoalState(state, goalObject);
            case KILL_MONSTER_OF_TYPE:
                return loadKillMonstersOfTypeGoalState(state, goalObject);
            case CLEAR_DUNGEON_MONSTERS:
                return loadClearDungeonGoalState(state, goalObject);
            case RETRIEVE_BODY_PART:
                return loadBodyPartQuestGoalState(state, goalObject);
            case CHALLENGE_DUNGEON:
                return loadChallengeDungeonGoalState(state, goalObject);
            case CASTLE_DUNGEON:
                return loadCastleDungeonGoalState(state, goalObject);
            case KILL_MONSTERS:
                return loadKillMonstersGoalState(state, goalObject);
            case KILL_BOSS_MONSTERS:
                return loadKillBossMonstersGoalState(state, goalObject);
            default:
                Log.error("QuestSave.loadQuestGoalState() Failed to load quest goal for goalTypeId: " + goalTypeId);
                return null;
        }
    }

    /**
     * Finds the creator through the necromancer registry by its saved creator id, then binds it to
     * the map summary for the saved seed. An absent creator id or seed reaches its lookup as 0.
     */
    private static QuestGoal loadBodyPartQuestGoalState(State state, JsonObject goalObject) {
        int questCreatorId = Save.getInt(goalObject, CREATOR_ID);
        RetrieveBodyPartGoalCreator bodyPartGoalCreator = NecromancerGoalCreators.getBodyPartQuestGoalCreator(questCreatorId);
        if (bodyPartGoalCreator == null) {
            Log.error("QuestSave.loadBodyPartQuestGoalState() No body part quest goal creator found for code: " + questCreatorId);
            return null;
        }

        long gridSeed = Save.getLong(goalObject, GRID_SEED);
        GridMapSummary bodyPartMapSummary = state.worldMap.getMapSummary(gridSeed);
        if (bodyPartMapSummary == null) {
            Log.error("QuestSave.loadFixtureQuestGoalState() Failed to find map summary for seed: " + gridSeed);
            return null;
        }

        return bodyPartGoalCreator.createGoalFromSave(state, bodyPartMapSummary);
    }

    /**
     * Uses the basic registry's fixture creators. Both the creator and the map summary must
     * resolve, or the goal is null and its quest is dropped.
     */
    private static QuestGoal loadFixtureQuestGoalState(State state, JsonObject goalObject) {
        int questCreatorId = Save.getInt(goalObject, CREATOR_ID);
        FixtureQuestGoalCreator fixtureCreator = BasicQuestGoalCreators.getFixtureQuestGoalCreator(questCreatorId);
        if (fixtureCreator == null) {
            Log.error("QuestSave.loadFixtureQuestGoalState() No fixture quest goal creator found for code: " + questCreatorId);
            return null;
        }

        long gridSeed = Save.getLong(goalObject, GRID_SEED);
        GridMapSummary targetMapSummary = state.worldMap.getMapSummary(gridSeed);
        if (targetMapSummary == null) {
            Log.error("QuestSave.loadFixtureQuestGoalState() Failed to find map summary for seed: " + gridSeed);
            return null;
        }

        return fixtureCreator.createGoalFromSave(state, targetMapSummary);
    }

    /**
     * Has the same shape as the fixture loader but uses the rescue creator lookup. A missing
     * creator or map summary makes the goal null.
     */
    private static QuestGoal loadRescueQuestGoalState(State state, JsonObject goalObject) {
        int questCreatorId = Save.getInt(goalObject, CREATOR_ID);
        RescueQuestGoalCreator rescueQuestGoalCreator = BasicQuestGoalCreators.getRescueQuestGoalCreator(questCreatorId);
        if (rescueQuestGoalCreator == null) {
            Log.error("QuestSave.loadRescueQuestGoalState() No rescue quest goal creator found for code: " + questCreatorId);
            return null;
        }

        long gridSeed = Save.getLong(goalObject, GRID_SEED);
        GridMapSummary targetMapSummary = state.worldMap.getMapSummary(gridSeed);
        if (targetMapSummary == null) {
            Log.error("QuestSave.loadRescueQuestGoalState() Failed to find map summary for seed: " + gridSeed);
            return null;
        }

        return rescueQuestGoalCreator.createGoalFromSave(state, targetMapSummary);
    }

    /**
     * The race is stored by its string id and must resolve through MonsterRaces. The counts
     * default to 0 when absent, so a goal saved before any kill, with kc left out, loads with 0
     * kills.
     */
    private static QuestGoal loadKillMonstersOfTypeGoalState(State state, JsonObject goalObject) {
        String monsterRaceId = Save.getString(goalObject, MONSTER_RACE);
        if (monsterRaceId == null) {
            Log.error("QuestSave.loadKillMonstersOfTypeGoalState() No monster race found");
            return null;
        }

        MonsterRace monsterRace = MonsterRaces.getMonsterRaceById(monsterRaceId);
        if (monsterRace == null) {
            Log.error("QuestSave.loadKillMonstersOfTypeGoalState() No monster race found for: " + monsterRaceId);
            return null;
        }

        int requiredKillCount = Save.getInt(goalObject, REQUIRED_KILL_COUNT);
        int killCount = Save.getInt(goalObject, KILL_COUNT);
        return KillMonstersOfTypeGoalCreator.createGoalFromSave(state, monsterRace, requiredKillCount, killCount);
    }

    /**
     * No map, race or creator id is involved; only the required and current kill counts are read,
     * each 0 when absent.
     */
    private static QuestGoal loadKillMonstersGoalState(State state, JsonObject goalObject) {

        int requiredKillCount = Save.getInt(goalObject, REQUIRED_KILL_COUNT);
        int killCount = Save.getInt(goalObject, KILL_COUNT);

        return KillMonstersGoalCreator.createGoalFromSave(state, requiredKillCount, killCount);
    }

    /**
     * Reads the same two counts as the plain kill goal but passes them to the boss creator.
     */
    private static QuestGoal loadKillBossMonstersGoalState(State state, JsonObject goalObject) {

        int requiredKillCount = Save.getInt(goalObject, REQUIRED_KILL_COUNT);
        int killCount = Save.getInt(goalObject, KILL_COUNT);

        return KillBossMonstersGoalCreator.createGoalFromSave(state, requiredKillCount, killCount);
    }

    /**
     * Unlike the challenge and castle loaders, this one also requires the summary to have a map
     * feature. A summary without one is rejected with the same message as a missing summary.
     */
    private static QuestGoal loadClearDungeonGoalState(State state, JsonObject goalObject) {
        long gridSeed = Save.getLong(goalObject, GRID_SEED);
        GridMapSummary targetMapSummary = state.worldMap.getMapSummary(gridSeed);
        if (targetMapSummary == null || targetMapSummary.getMapFeature() == null) {
            Log.error("QuestSave.loadClearDungeonGoalState() Failed to find map summary for seed: " + gridSeed);
            return null;
        }

        // Levels cleared reads as 0 when the key was left out because no level had been cleared.
        int levelsClearedCount = Save.getInt(goalObject, LEVELS_CLEARED);
        return ClearDungeonGoalCreator.createGoalFromSave(state, targetMapSummary, levelsClearedCount);
    }

    /**
     * Needs only a map summary for the seed; levels cleared defaults to 0 when absent.
     */
    private static QuestGoal loadChallengeDungeonGoalState(State state, JsonObject goalObject) {
        long gridSeed = Save.getLong(goalObject, GRID_SEED);
        GridMapSummary targetMapSummary = state.worldMap.getMapSummary(gridSeed);
        if (targetMapSummary == null) {
            Log.error("QuestSave.loadChallengeDungeonGoalState() Failed to find map summary for seed: " + gridSeed);
            return null;
        }

        int levelsClearedCount = Save.getInt(goalObject, LEVELS_CLEARED);
        return ChallengeClearDungeonGoalCreator.createGoalFromSave(state, targetMapSummary, levelsClearedCount);
    }

    /**
     * Resolves the same way as the challenge loader but builds its goal through the castle
     * creator.
     */
    private static QuestGoal loadCastleDungeonGoalState(State state, JsonObject goalObject) {
        long gridSeed = Save.getLong(goalObject, GRID_SEED);
        GridMapSummary targetMapSummary = state.worldMap.getMapSummary(gridSeed);
        if (targetMapSummary == null) {
            Log.error("QuestSave.loadCastleDungeonGoalState() Failed to find map summary for seed: " + gridSeed);
            return null;
        }

        int levelsClearedCount = Save.getInt(goalObject, LEVELS_CLEARED);
        return CastleClearDungeonGoalCreator.createGoalFromSave(state, targetMapSummary, levelsClearedCount);
    }
}
