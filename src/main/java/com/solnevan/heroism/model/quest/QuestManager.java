/*
 * Tracks quests through three stages: active, waiting to be returned to their provider, and
 * rewarded. Active quests are also indexed by goal type, so game events find their quest directly:
 * by monster race id, by overland grid seed for clear, fixture and body-part goals, or in two
 * single slots for kill-count goals. Completing a quest moves it to the return list, removes it
 * from every index and records its grid seed as recently completed. Rewarding by provider id then
 * moves it to a capped rewarded list. Adding, completing, rewarding and abandoning each bump
 * changeCount, and the grid-seed sets decide which overland grids new quests may use.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.model.minion.MinionDescriptions;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.model.monster.MonsterRace;
import com.solnevan.heroism.model.monster.MonsterRaces;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestManager {
	/**
	 * cropRewardedQuests drops the oldest rewarded quests once the list holds more than this many.
	 */
	private static final int MAX_REWARDED_QUESTS = 15;
	/**
	 * isAvailableGridSeed rejects these seeds, so a finished grid is not reused for the next few
	 * quests.
	 */
	private static final int RECENT_COMPLETED_QUEST_MAX_SIZE = 5;

	private List<Quest> activeQuests;
	private List<Quest> returnQuests;
	private List<Quest> rewardedQuests;
	/**
	 * Overland grid seeds of active quests that have a map summary.
	 */
	private Set<Long> questGrids;
	/**
	 * Kept in insertion order, so index 0 is the oldest and is evicted first.
	 */
	private List<Long> recentlyCompletedQuestGrids;
    /**
     * Seeds of completed single-completion goals; nothing here trims this set, so those grids stay
     * unavailable until reset.
     */
    private Set<Long> specialCompletedQuestGrids;
	private int changeCount;

	/**
	 * One quest per race id: adding a second quest for the same race replaces the first here,
	 * while both stay in activeQuests.
	 */
	private Map<String, Quest> killMonsterQuestsByMonsterRaceId;
	private Map<Long, Quest> clearMonstersQuestsByOverlandGridSeed;
	private Map<Long, Quest> fixtureQuestsByOverlandGridSeed;
	private Map<Long, Quest> bodyPartQuestsByOverlandGridSeed;

	/**
	 * Single slots; a newly added quest of the same goal type overwrites the previous one.
	 */
	private Quest killMonstersQuest;
	private Quest killBossMonstersQuest;

	public QuestManager() {
		this.activeQuests = new ArrayList<>();
		this.returnQuests = new ArrayList<>();
		this.rewardedQuests = new ArrayList<>();
		this.questGrids = new HashSet<>();
		this.recentlyCompletedQuestGrids = new ArrayList<>();
        this.specialCompletedQuestGrids = new HashSet<>();
        this.changeCount = 0;

		this.killMonsterQuestsByMonsterRaceId = new HashMap<>();
		this.clearMonstersQuestsByOverlandGridSeed = new HashMap<>();
		this.fixtureQuestsByOverlandGridSeed = new HashMap<>();
		this.bodyPartQuestsByOverlandGridSeed = new HashMap<>();

		this.killMonstersQuest = null;
		this.killBossMonstersQuest = null;
	}

	/**
	 * Clears in place rather than reallocating, so lists and sets that were returned by getters or
	 * passed to setters are emptied too.
	 */
	public void resetQuestManager() {
		this.activeQuests.clear();
		this.returnQuests.clear();
		this.rewardedQuests.clear();
		this.questGrids.clear();
		this.recentlyCompletedQuestGrids.clear();
        this.specialCompletedQuestGrids.clear();
        this.changeCount = 0;

		this.killMonsterQuestsByMonsterRaceId.clear();
		this.clearMonstersQuestsByOverlandGridSeed.clear();
		this.fixtureQuestsByOverlandGridSeed.clear();
		this.bodyPartQuestsByOverlandGridSeed.clear();

		this.killMonstersQuest = null;
		this.killBossMonstersQuest = null;
	}

	public int getChangeCount() {
		return changeCount;
	}

	public List<Quest> getActiveQuests() {
		return activeQuests;
	}

	public List<Quest> getReturnQuests() {
		return returnQuests;
	}

	public List<Quest> getRewardedQuests() {
		return rewardedQuests;
	}

	public Set<Long> getSpecialCompletedQuestGrids() {
		return specialCompletedQuestGrids;
	}

    /**
     * A null argument keeps the current set. Otherwise the given set is stored by reference, so
     * later completions add to the caller's set.
     */
    public void setSpecialCompletedQuestGrids(Set<Long> specialCompletedQuestGrids) {
		if (specialCompletedQuestGrids == null) {
			return;
		}
        this.specialCompletedQuestGrids = specialCompletedQuestGrids;
    }

	public List<Long> getRecentlyCompletedQuestGrids() {
		return recentlyCompletedQuestGrids;
	}

	/**
	 * The list is adopted as is and is not trimmed to RECENT_COMPLETED_QUEST_MAX_SIZE until the
	 * next quest is cleared.
	 */
	public void setRecentlyCompletedQuestGrids(List<Long> recentlyCompletedQuestGrids) {
		this.recentlyCompletedQuestGrids = recentlyCompletedQuestGrids;
	}

	/**
	 * Each saved quest goes through addActiveQuestInternal, so it is set back to ACTIVE,
	 * re-indexed and has its grid seed re-registered. Quests are appended to whatever is already
	 * active.
	 */
	public void setActiveQuestsFromSave(List<Quest> activeQuests) {
		if (activeQuests == null) {
			return;
		}

		for (int i = 0, size = activeQuests.size(); i < size; i++) {
			addActiveQuestInternal(activeQuests.get(i));
		}
	}

	/**
	 * Adopted as is; return quests need no index because they are matched only by provider id.
	 */
	public void setReturnQuestsFromSave(List<Quest> returnQuests) {
		if (returnQuests == null) {
			return;
		}
		this.returnQuests = returnQuests;
	}

	/**
	 * Cropped at once, so a save holding more than 15 rewarded quests keeps only the last 15.
	 */
	public void setRewardedQuestsFromSave(List<Quest> rewardedQuests) {
		if (rewardedQuests == null) {
			return;
		}

		this.rewardedQuests = rewardedQuests;
		cropRewardedQuests();
	}

	/**
	 * Status is set to CANCELED before the membership check, so a quest that was not active still
	 * ends up CANCELED with nothing else changed. The shared cleanup also records the grid as
	 * recently completed, which blocks an abandoned grid from reuse as well.
	 */
	public void abandonQuest(Quest quest) {
		if (quest == null) {
			Log.error("QuestManager.abandonQuest() NULL quest.");
			return;
		}

		if (quest.isStorylineQuest()) {
			// Storyline quests cannot be canceled.
			Log.error("QuestManager.abandonQuest() Cannot abandon storyline quest.");
			return;
		}

		quest.setStatus(QuestStatus.CANCELED);

		if (!activeQuests.remove(quest)) {
			// The quest was not active as expected.
			Log.error("QuestManager.abandonQuestQuest() was not active..");
			return;
		}

		clearCompletedQuestFromMapAndDataStructures(quest);

		this.changeCount++;
	}

	/**
	 * After indexing, discards any saved overland and dungeon state for the quest's grid seed, so
	 * no earlier saved state for that grid carries into the quest.
	 */
	void addActiveQuest(State state, Quest quest) {
		if (quest == null) {
			Log.error("QuestManager.addActiveQuest NULL quest.");
			return;
		}

		Log.info("QuestManager.addActiveQuest: " + quest.getGoal().getTitle(state));
		addActiveQuestInternal(quest);

		GridMapSummary mapSummary = quest.getGoal().getMapSummary();
		if (mapSummary != null) {
			Log.info("QuestManager.addActiveQuest Clearing out dungeon and overland grid.");
			state.saveManager.clearOverlandGridAndDungeonState(mapSummary.getGridSeed());
		} else {
			Log.info("QuestManager.addActiveQuest Quest has no map summary.  location goal: " + quest.getGoal().isLocationGoal());
		}

		state.notificationManager.addNotification(state.lang.get("notification_new_quest"), DawnBringer.LIGHT_GREEN);
	}

	/**
	 * Clear, fixture and body-part goal types need a non-null map summary, or getGridSeed is
	 * called on null. Goal types that match no branch are only listed and grid-registered.
	 */
	private void addActiveQuestInternal(Quest quest) {
		if (quest == null) {
			return;
		}

		quest.setStatus(QuestStatus.ACTIVE);
		activeQuests.add(quest);

		QuestGoal questGoal = quest.getGoal();
		QuestGoalType questGoalType = questGoal.getGoalType();
		GridMapSummary mapSummary = questGoal.getMapSummary();

		if (questGoalType == QuestGoalType.KILL_MONSTER_OF_TYPE) {
			MonsterRace monsterRace = questGoal.getMonsterRace();
			killMonsterQuestsByMonsterRaceId.put(monsterRace.getId(), quest);
		} else if (questGoalType.isClearGoal()) {
			clearMonstersQuestsByOverlandGridSeed.put(mapSummary.getGridSeed(), quest);
		} else if (questGoalType == QuestGoalType.RETRIEVE_ITEM
				|| questGoalType == QuestGoalType.RESCUE_PERSON) {
			fixtureQuestsByOverlandGridSeed.put(mapSummary.getGridSeed(), quest);
		} else if (questGoalType == QuestGoalType.RETRIEVE_BODY_PART) {
			bodyPartQuestsByOverlandGridSeed.put(mapSummary.getGridSeed(), quest);
		} else if (questGoalType == QuestGoalType.KILL_MONSTERS) {
			killMonstersQuest = quest;
		} else if (questGoalType == QuestGoalType.KILL_BOSS_MONSTERS) {
			killBossMonstersQuest = quest;
		}

		if (mapSummary != null) {
			questGrids.add(mapSummary.getGridSeed());
		}

		changeCount++;
	}

	/**
	 * Mirrors the if-chain in addActiveQuestInternal; both must stay in step so that every index
	 * entry added there is removed here.
	 */
	private void clearCompletedQuestFromMapAndDataStructures(Quest quest) {
		QuestGoal questGoal = quest.getGoal();
		QuestGoalType questGoalType = questGoal.getGoalType();
		GridMapSummary mapSummary = questGoal.getMapSummary();
		Long gridSeed = mapSummary != null ? mapSummary.getGridSeed() : null;

		if (questGoalType == QuestGoalType.KILL_MONSTER_OF_TYPE) {
			MonsterRace monsterRace = questGoal.getMonsterRace();
			killMonsterQuestsByMonsterRaceId.remove(monsterRace.getId());
		} else if (questGoalType.isClearGoal()) {
			clearMonstersQuestsByOverlandGridSeed.remove(gridSeed);
		} else if (questGoalType == QuestGoalType.RETRIEVE_ITEM
				|| questGoalType == QuestGoalType.RESCUE_PERSON) {
			fixtureQuestsByOverlandGridSeed.remove(gridSeed);
		} else if (questGoalType == QuestGoalType.RETRIEVE_BODY_PART) {
			bodyPartQuestsByOverlandGridSeed.remove(gridSeed);
		} else if (questGoalType == QuestGoalType.KILL_MONSTERS) {
			killMonstersQuest = null;
		} else if (questGoalType == QuestGoalType.KILL_BOSS_MONSTERS) {
			killBossMonstersQuest = null;
		}

		if (mapSummary != null) {
			questGrids.remove(gridSeed);

			recentlyCompletedQuestGrids.add(gridSeed);
			// Example: with five recent seeds [a,b,c,d,e], clearing a quest on seed f gives six
			// entries, and one pass removes a, leaving [b,c,d,e,f].
			while (recentlyCompletedQuestGrids.size() > RECENT_COMPLETED_QUEST_MAX_SIZE) {
				recentlyCompletedQuestGrids.remove(0);
			}
		}

        // Unlike the rolling recent list, single-completion goals stay blocked through
        // specialCompletedQuestGrids.
        if (quest.getGoal().getGoalType().isSingleCompletionOnly()) {
            specialCompletedQuestGrids.add(gridSeed);
        }
	}

	/**
	 * The quest waits in returnQuests until its provider rewards it. The contains check keeps it
	 * from being listed twice if completion fires again.
	 */
	private void onQuestCompletion(State state, Quest quest) {
		activeQuests.remove(quest);
        if (!returnQuests.contains(quest)) {
		    returnQuests.add(quest);
        }

        state.soundEffectManager.playSound(SoundEvent.QUEST_COMPLETION);
		clearCompletedQuestFromMapAndDataStructures(quest);
		quest.onCompletion(state);
		changeCount++;
	}

	/**
	 * returnQuestIndex must be the quest's position in returnQuests. rewardPlayer walks backwards,
	 * so removing at that index does not shift entries it has yet to visit.
	 */
	private void onQuestReward(State state, Quest quest, int returnQuestIndex) {
		returnQuests.remove(returnQuestIndex);
		if (!rewardedQuests.contains(quest)) {
			rewardedQuests.add(quest);
			cropRewardedQuests();
		}

		quest.onReward(state);

		MinionDescription questMinionDescription = quest.getGoal().getMinionDescription();
		// Any minion tied to the quest goal leaves the party once the reward is given.
		if (questMinionDescription != null) {
			state.party.removeMinionByDescription(state, questMinionDescription);
		}
		changeCount++;
	}

	// Removes rescue quest minions from the party that no pending return quest refers to.
	public void fixOrphanedMinionsBug(State state) {
		Set<MinionDescription> completedMinionDescriptions = new HashSet<>();
		for (int i = 0, size = returnQuests.size(); i < size; i++) {
			QuestGoal questGoal = returnQuests.get(i).getGoal();
			MinionDescription minionDescription = questGoal.getMinionDescription();
			if (minionDescription != null) {
				completedMinionDescriptions.add(minionDescription);
			}
		}

		for (int i = 0; i < MinionDescriptions.RESCUE_QUEST_MINION_DESCRIPTIONS.length; i++) {
			MinionDescription minionDescription = MinionDescriptions.RESCUE_QUEST_MINION_DESCRIPTIONS[i];
			if (!completedMinionDescriptions.contains(minionDescription)) {
				boolean removed = state.party.removeMinionByDescription(state, minionDescription);
				if (removed) {
					Log.info("QuestManager.fixOrphanedMinionsBug() Removing orphan: " + minionDescription.getId());
				}
			}
		}
	}

	/**
	 * Removes from the front, where the oldest entries sit; for example, 16 entries lose index 0
	 * and 15 remain.
	 */
	private void cropRewardedQuests() {
		while (rewardedQuests.size() > MAX_REWARDED_QUESTS) {
			rewardedQuests.remove(0);
		}
	}

	boolean hasReturnQuests(String providerId) {
		// A null provider id or an empty list gives false without scanning.
		if (providerId == null || returnQuests.isEmpty()) {
			return false;
		}

		for (int i = 0, size = returnQuests.size(); i < size; i++) {
			Quest returnQuest = returnQuests.get(i);
			if (providerId.equals(returnQuest.getProviderId())) {
				return true;
			}
		}

		return false;
	}

	boolean hasActiveQuests(String providerId) {
		if (providerId == null || activeQuests.isEmpty()) {
			return false;
		}

		for (int i = 0, size = activeQuests.size(); i < size; i++) {
			Quest activeQuest = activeQuests.get(i);
			if (providerId.equals(activeQuest.getProviderId())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Both the provider id and the exact goal type must match.
	 */
	boolean hasActiveQuestsOfType(String questProviderId, QuestGoalType questGoalType) {
		if (questProviderId == null || activeQuests.isEmpty()) {
			return false;
		}

		for (int i = 0, size = activeQuests.size(); i < size; i++) {
			Quest activeQuest = activeQuests.get(i);
			if (questProviderId.equals(activeQuest.getProviderId())
					&& questGoalType == activeQuest.getGoal().getGoalType()){
				return true;
			}
		}

		return false;
	}

	/**
	 * Rewards every return quest of this provider in one call; it logs an error and does nothing
	 * when the id is null or nothing is waiting.
	 */
	void rewardPlayer(State state, String rewarderId) {
		if (rewarderId == null) {
			Log.error("QuestManager.rewardPlayer() No provider id");
			return;
		}

		if (returnQuests.isEmpty()) {
			Log.error("QuestManager.rewardPlayer() No return quests to reward.");
			return;
		}

		// Iterates from the end because onQuestReward removes the entry at i.
		for (int i = returnQuests.size() - 1; i >= 0; i--) {
			Quest returnQuest = returnQuests.get(i);
			if (rewarderId.equals(returnQuest.getProviderId())) {
				onQuestReward(state, returnQuest, i);
			}
		}
	}

	public boolean isQuestGrid(Long gridSeed) {
		return questGrids.contains(gridSeed);
	}

	/**
	 * A seed is free only when no active quest uses it, it is not among the last five completed
	 * grids, and it is not permanently blocked.
	 */
	boolean isAvailableGridSeed(Long gridSeed) {
		return !questGrids.contains(gridSeed)
				&& !recentlyCompletedQuestGrids.contains(gridSeed)
                && !specialCompletedQuestGrids.contains(gridSeed);
	}

	/**
	 * Looks up by the given grid's own seed. getFixtureQuestUsingTile, by contrast, first maps the
	 * tile's dungeon back to its overland grid.
	 */
	public Quest getFixtureQuest(Grid grid) {
		return fixtureQuestsByOverlandGridSeed.get(grid.getGridSeed());
	}

	/**
	 * Resolves the quest through the dungeon holding the tile; it logs an error and completes
	 * nothing when none matches.
	 */
	public void onQuestFixtureReached(State state, GridTile fixtureTile) {
		Quest quest = getFixtureQuestUsingTile(state, fixtureTile);
		if (quest == null) {
			Log.error("QuestManager.onQuestFixtureReached() Failed to find quest associated with grid seed.");
			return;
		}

		onQuestCompletion(state, quest);
	}

	public void onBodyPartRetrieved(State state, GridTile bodyPartTile) {
		Quest quest = getBodyPartQuestUsingTile(state, bodyPartTile);
		if (quest == null) {
			Log.error("QuestManager.onBodyPartRetrieved() Failed to find body part quest associated with tile.");
			return;
		}

		onQuestCompletion(state, quest);
	}

	/**
	 * Returns null whenever state.worldActive is set; otherwise it uses the dungeon of the current
	 * dungeon grid.
	 */
	public Quest getCurrentDungeonQuest(State state) {
		if (state.worldActive) {
			return null;
		}

		Dungeon currentDungeon = state.dungeonGrid.getDungeon();
		return currentDungeon != null ? getQuestUsingDungeon(state, currentDungeon) : null;
	}

	/**
	 * Quests are indexed by overland seed, so a dungeon's quest is found through the overland grid
	 * containing the dungeon's origin.
	 */
	public Quest getQuestUsingDungeon(State state, Dungeon dungeon) {
		if (dungeon == null) {
			return null;
		}

		Vector2I overlandOrigin = dungeon.getOverlandOrigin();
		Grid overlandGrid = state.worldGrid.findGridContaining(overlandOrigin);
		if (overlandGrid == null) {
			return null;
		}

		return getQuestUsingSeed(overlandGrid.getGridSeed());
	}

	/**
	 * Checks clear, then fixture, then body-part quests; the first match wins.
	 */
	public Quest getQuestUsingSeed(Long seed) {
		if (seed == null) {
			return null;
		}

		Quest quest = clearMonstersQuestsByOverlandGridSeed.get(seed);
		if (quest != null) {
			return quest;
		}

		quest = fixtureQuestsByOverlandGridSeed.get(seed);
		if (quest != null) {
			return quest;
		}

		return bodyPartQuestsByOverlandGridSeed.get(seed);
	}

	public Quest getFixtureQuestUsingTile(State state, GridTile tile) {
		Long gridSeed = getGridSeedUsingTile(state, tile);
		if (gridSeed == null) {
			return null;
		}

		return fixtureQuestsByOverlandGridSeed.get(gridSeed);
	}

	private Quest getBodyPartQuestUsingTile(State state, GridTile tile) {
		Long gridSeed = getGridSeedUsingTile(state, tile);
		if (gridSeed == null) {
			return null;
		}

		return bodyPartQuestsByOverlandGridSeed.get(gridSeed);
	}

	/**
	 * Gives null when the tile's world grid has no dungeon or when no overland grid contains that
	 * dungeon's origin.
	 */
	private Long getGridSeedUsingTile(State state, GridTile tile) {
		if (tile == null) {
			return null;
		}

		WorldGrid worldGrid = tile.getWorldGrid();
		Dungeon dungeon = worldGrid.getDungeon();
		if (dungeon == null) {
			return null;
		}

		Vector2I overlandOrigin = dungeon.getOverlandOrigin();
		Grid overlandGrid = state.worldGrid.findGridContaining(overlandOrigin);
		if (overlandGrid == null) {
			return null;
		}

		return overlandGrid.getGridSeed();
	}

	/**
	 * Each kill can advance up to three quests: the general kill-count quest, the boss quest for
	 * boss monsters only, and the race-specific quest. A true result from incrementMonstersKilled
	 * triggers completion.
	 */
	public void onMonsterKilled(State state, GameCharacter monster) {
		if (killMonstersQuest != null) {
			QuestGoal questGoal = killMonstersQuest.getGoal();
			if (questGoal.incrementMonstersKilled()) {
				onQuestCompletion(state, killMonstersQuest);
				killMonstersQuest = null;
			}
		}

		if (killBossMonstersQuest != null
				&& monster.isBossMonster()) {
			QuestGoal questGoal = killBossMonstersQuest.getGoal();
			if (questGoal.incrementMonstersKilled()) {
				onQuestCompletion(state, killBossMonstersQuest);
				killBossMonstersQuest = null;
			}
		}

		// The race lookup runs after the count quests, so a monster with no race skips only the
		// race-specific quest.
		MonsterDescription monsterDescription = monster.getMonsterDescription();
		MonsterRace monsterRace = MonsterRaces.getMonsterRaceByMonsterDescription(monsterDescription);
		if (monsterRace == null) {
			Log.error("Monster description has no race: " + monsterDescription.getMonsterNameKey());
			return;
		}

		Quest quest = killMonsterQuestsByMonsterRaceId.get(monsterRace.getId());
		if (quest == null) {
			return;
		}

		QuestGoal questGoal = quest.getGoal();
		if (questGoal.incrementMonstersKilled()) {
			onQuestCompletion(state, quest);
			killMonsterQuestsByMonsterRaceId.remove(monsterRace.getId());
		}
	}

	/**
	 * Only dungeon levels count, so overland grids return early. Each call adds one cleared level,
	 * and the quest completes when incrementLevelsCleared returns true.
	 */
	public void onMonstersCleared(State state, Grid dungeonGrid) {
		WorldGrid worldGrid = dungeonGrid.getWorldGrid();
		if (worldGrid.isOverland()) {
			return;
		}

		Dungeon dungeon = worldGrid.getDungeon();
		Vector2I overlandOrigin = dungeon.getOverlandOrigin();
		Grid overlandGrid = state.worldGrid.findGridContaining(overlandOrigin);
		if (overlandGrid == null) {
			Log.error("QuestManager.onMonstersCleared() Failed to find overland grid that owns dungeon.");
			return;
		}

		Quest quest = clearMonstersQuestsByOverlandGridSeed.get(overlandGrid.getGridSeed());
		if (quest == null) {
			return;
		}

		QuestGoal questGoal = quest.getGoal();
		if (questGoal.incrementLevelsCleared()) {
			onQuestCompletion(state, quest);
			clearMonstersQuestsByOverlandGridSeed.remove(overlandGrid.getGridSeed());
		}
	}

    /**
     * Posts two yellow notifications in order: a generic dungeon message, then the quest title.
     */
    public void addDungeonNotifications(State state, Quest quest, Dungeon dungeon) {
		if (quest == null || dungeon == null) {
			return;
		}

		state.notificationManager.addNotification(state.lang.get("notification_quest_dungeon"), DawnBringer.YELLOW);
		state.notificationManager.addNotification(quest.getGoal().getTitle(state), DawnBringer.YELLOW);
    }
}
