/*
 * Keeps the quest book: the active, completed and rewarded lists, plus indexes that find a quest
 * from a monster type name or a location id. registerQuest and removeQuest keep those indexes and
 * the seed sets in step. completeQuest moves a quest from the active list to the completed list
 * and then calls removeQuest. claimReward later moves it from completed to rewarded. Seeds are
 * location ids: activeSeeds holds the ones in use, recentSeeds holds the last five released, and
 * permanentSeeds holds those of timed quests. isSeedAvailable refuses a seed found in any of the
 * three sets. changeCount rises on each register, completion and reward claim.
 */
package app.quest;

import com.badlogic.gdx.graphics.Color;
import game.core.Game;
import app.audio.SoundEvent;
import app.palette.OverlayColors;
import com.rpg.app.save.DungeonStateStore;
import app.save2.SaveManager;
import app.save2.SaveUtils;
import app.view.DungeonFloor;
import game.level.fixture.StairsFixture2;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.feature.MapLocation;
import game.level.spawn.MinionDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks active, completed and rewarded quests.
 */
public class QuestManager {
    /**
     * Each slot holds the first quest of its type to be registered. A later quest of the same type
     * stays only in activeQuests until removeQuest clears the slot; for the two kill types,
     * removeQuest then rescans the list.
     */
    public Quest killMonstersQuest;
    public Quest bossQuest;
    public Quest saveTownQuest;

    /**
     * Only this list is final; completedQuests and rewardedQuests can be replaced wholesale.
     */
    public final List<Quest> activeQuests = new ArrayList<>();
    public List<Quest> completedQuests = new ArrayList<>();
    public List<Quest> rewardedQuests = new ArrayList<>();

    public final Set<Long> activeSeeds = new HashSet<>();
    /**
     * removeQuest caps this list at five and drops the oldest seed first.
     */
    public List<Long> recentSeeds = new ArrayList<>();
    public Set<Long> permanentSeeds = new HashSet<>();

    /**
     * This counter is raised by registerQuest, completeQuest and each reward claimed in
     * claimReward.
     */
    public int changeCount = 0;

    /**
     * HashMap put replaces any earlier entry, so two quests with the same key leave only the later
     * one indexed.
     */
    public final Map<String, Quest> killTypeQuests = new HashMap<>();
    public final Map<Long, Quest> seedQuests = new HashMap<>();
    public final Map<Long, Quest> retrieveQuests = new HashMap<>();
    public final Map<Long, Quest> bodyPartQuests = new HashMap<>();

    /**
     * Logs and ignores a null quest. Otherwise it registers the quest and, when the quest has a
     * location, deletes the stored dungeon state and overland grid for that location id, saves,
     * and clears the grid if it is loaded. At the end it shows a new-quest notice.
     */
    public void addActiveQuest(Game game, Quest quest) {
        if (quest == null) {
            SaveUtils.logError("QuestManager.addActiveQuest NULL quest.");
            return;
        }
        SaveUtils.logInfo("QuestManager.addActiveQuest: " + quest.goal.getDescription(game));
        registerQuest(quest);

        MapLocation summary = quest.goal.mapLocation;
        if (summary != null) {
            SaveUtils.logInfo("QuestManager.addActiveQuest Clearing out dungeon and overland grid.");
            // Forget the saved dungeon and overland grid state of the quest's location.
            SaveManager saveManager = game.saveManager;
            Long seed = summary.locationId;
            SaveUtils.logInfo("SaveManager.clearOverlandGridAndDungeonState seed=" + seed);
            DungeonStateStore.clear(saveManager, saveManager.game.dungeonStates.bySeed.get(seed), seed);
            saveManager.getGridStore().remove(saveManager.getGridKey(seed));
            saveManager.save();
            // Removing the store entry does not touch grids already in memory, so the loaded array
            // is scanned as well. Null slots are skipped, and the first grid whose seed matches is
            // cleared.
            Grid[] loadedGrids = saveManager.game.gridLoader.loadedGrids;
            Grid loadedGrid = null;
            for (int i = 0; i < loadedGrids.length; i++) {
                Grid grid = loadedGrids[i];
                if (grid != null && grid.seed.equals(seed)) {
                    loadedGrid = grid;
                    break;
                }
            }
            if (loadedGrid != null) {
                SaveUtils.logInfo("SaveManager.clearOverlandGridAndDungeonState Clearing loaded overland grid.");
                loadedGrid.clear(saveManager.game);
            } else {
                SaveUtils.logInfo("SaveManager.clearOverlandGridAndDungeonState Not clearing loaded overland grid.");
            }
        } else {
            SaveUtils.logInfo("QuestManager.addActiveQuest Quest has no map summary.  location goal: " + quest.goal.type.hasMapMarker);
        }

        // The notice appears only while the item system is off. A missing string shows as empty
        // text.
        if (!game.itemSystem.enabled) {
            String newQuestText = game.scheduler.strings.lookup("notification_new_quest");
            game.pathfinder.addColoredText(newQuestText == null ? "" : newQuestText, OverlayColors.newQuestColor);
        }
    }

    /**
     * Marks the quest ACTIVE, appends it, and files it in one index chosen by type. SAVE_TOWN and
     * KILL_MONSTER_OF_TYPE are tested before isDungeonQuest, so a type that carries that flag
     * still takes the earlier branch. The location-keyed branches read location.locationId, so
     * those quest types need a non-null mapLocation.
     */
    public final void registerQuest(Quest quest) {
        if (quest == null) return;
        quest.state = QuestStatus.ACTIVE;
        activeQuests.add(quest);

        QuestType type = quest.goal.type;
        MapLocation location = quest.goal.mapLocation;

        if (type == QuestType.SAVE_TOWN) {
            if (saveTownQuest == null) saveTownQuest = quest;
        } else if (type == QuestType.KILL_MONSTER_OF_TYPE) {
            killTypeQuests.put(quest.goal.monsterSelector.name, quest);
        } else if (type.isDungeonQuest) {
            seedQuests.put(location.locationId, quest);
        } else if (type == QuestType.RETRIEVE_ITEM || type == QuestType.RESCUE_PERSON) {
            retrieveQuests.put(location.locationId, quest);
        } else if (type == QuestType.RETRIEVE_BODY_PART) {
            bodyPartQuests.put(location.locationId, quest);
        } else if (type == QuestType.KILL_MONSTERS) {
            if (killMonstersQuest == null) killMonstersQuest = quest;
        } else if (type == QuestType.KILL_BOSS_MONSTERS) {
            if (bossQuest == null) bossQuest = quest;
        }

        // Any quest with a location, whatever its type, marks that location id as in use.
        if (location != null) {
            activeSeeds.add(location.locationId);
        }
        changeCount++;
    }

    /**
     * Undoes registerQuest's index entries but leaves activeQuests alone; completeQuest removes
     * the quest from the list before calling this. The released seed is pushed onto recentSeeds,
     * which then keeps only the last five. For example, releasing seeds 1 through 6 leaves 2 to 6.
     * A timed quest's seed goes into permanentSeeds as well.
     */
    public final void removeQuest(Quest quest) {
        QuestType type = quest.goal.type;
        MapLocation location = quest.goal.mapLocation;
        MapLocation summary = location;
        Long seed = summary != null ? summary.locationId : null;

        if (type == QuestType.SAVE_TOWN) {
            saveTownQuest = null;
        } else if (type == QuestType.KILL_MONSTER_OF_TYPE) {
            killTypeQuests.remove(quest.goal.monsterSelector.name);
        } else if (type.isDungeonQuest) {
            seedQuests.remove(seed);
        } else if (type == QuestType.RETRIEVE_ITEM || type == QuestType.RESCUE_PERSON) {
            retrieveQuests.remove(seed);
        } else if (type == QuestType.RETRIEVE_BODY_PART) {
            bodyPartQuests.remove(seed);
        } else if (type == QuestType.KILL_MONSTERS) {
            killMonstersQuest = null;
            // completeQuest has already taken the quest out of activeQuests, so this rescan can
            // only pick another KILL_MONSTERS quest.
            findKillMonstersQuest();
        } else if (type == QuestType.KILL_BOSS_MONSTERS) {
            bossQuest = null;
            findBossQuest();
        }

        if (location != null) {
            activeSeeds.remove(seed);
            recentSeeds.add(seed);
            while (recentSeeds.size() > 5) {
                recentSeeds.remove(0);
            }
        }

        if (quest.goal.type.isTimedQuest) {
            permanentSeeds.add(seed);
        }
    }

    // Finds the active Boss Quest.
    public final void findBossQuest() {
        if (bossQuest != null) {
            return;
        }
        for (int i = 0, count = activeQuests.size(); i < count; i++) {
            Quest quest = activeQuests.get(i);
            if (quest.goal.type == QuestType.KILL_BOSS_MONSTERS) {
                bossQuest = quest;
                return;
            }
        }
    }

    // Finds the active KIll Monsters Quest.
    public final void findKillMonstersQuest() {
        if (killMonstersQuest != null) {
            return;
        }
        for (int i = 0, count = activeQuests.size(); i < count; i++) {
            Quest quest = activeQuests.get(i);
            if (quest.goal.type == QuestType.KILL_MONSTERS) {
                killMonstersQuest = quest;
                return;
            }
        }
    }

    // Finds the current quest associated with the current dungeon floor.
    public Quest getCurrentLocationQuest(Game game) {
        // Returns null whenever game.ready is true, as well as when there is no current floor.
        if (game.ready) return null;
        DungeonFloor floor = game.entityGroupB.currentFloor;
        if (floor == null) return null;

        // Quest lookup is based on the unique grid seed.
        return findQuestAt(floor);
    }

    // Generic search helper.
    public final Quest findQuest(String source, List<Quest> quests, QuestType type) {
        if (source == null || quests.isEmpty()) return null;
        for (int i = 0, count = quests.size(); i < count; i++) {
            Quest quest = quests.get(i);
            if (source.equals(quest.questId) && type == quest.goal.type) {
                return quest;
            }
        }
        return null;
    }

    // Finds any active quest associated with the provided dungeon floor.
    public Quest findQuestAt(DungeonFloor floor) {
        if (floor == null) return null;
        // Uses the floor variant's seed as the location id for findQuestBySeed.
        return findQuestBySeed(floor.variant.seed);
    }

    public boolean hasActiveQuest(String questId) {
        // questId.equals is called, so a null questId throws here whenever the list is non-empty.
        if (!activeQuests.isEmpty()) {
            for (int i = 0, count = activeQuests.size(); i < count; i++) {
                if (questId.equals(activeQuests.get(i).questId)) return true;
            }
        }
        return false;
    }

    public boolean hasCompletedQuest(String questId) {
        if (!completedQuests.isEmpty()) {
            for (int i = 0, count = completedQuests.size(); i < count; i++) {
                if (questId.equals(completedQuests.get(i).questId)) return true;
            }
        }
        return false;
    }

    /**
     * Maps the tile to a target id through SaveUtils and searches only the body-part index. A
     * missing id or a miss is logged and nothing changes.
     */
    public void onBodyPartRetrieved(Game game, Tile tile) {
        Long seed = SaveUtils.getQuestTargetId(game, tile);
        Quest quest = seed == null ? null : bodyPartQuests.get(seed);
        if (quest == null) {
            SaveUtils.logError("QuestManager.onBodyPartRetrieved() Failed to find body part quest associated with tile.");
            return;
        }
        completeQuest(game, quest);
    }

    // Marks a quest as completed and adds it to the completed list.
    public final void completeQuest(Game game, Quest quest) {
        activeQuests.remove(quest);
        if (!completedQuests.contains(quest)) {
            completedQuests.add(quest);
        }

        if (game.itemSystem.enabled) {
            game.itemSystem.completedQuestCount += 1L;
        }
        game.audioManager.play(SoundEvent.QUEST_COMPLETION);

        removeQuest(quest);

        if (quest.state == QuestStatus.CANCELED || quest.state == QuestStatus.COMPLETED) {
            SaveUtils.logError("Quest.onCompletion() Cannot complete a quest that has already been completed.");
        } else {
            if (!game.itemSystem.enabled) {
                final Color overlayColor = OverlayColors.questCompletedColor;
                game.pathfinder.addColoredText(quest.goal.getDescription(game), overlayColor);
                String areaText = game.scheduler.strings.lookup("notification_area_quest_completed");
                game.pathfinder.addColoredText(areaText == null ? "" : areaText, overlayColor);
            }
            // The state is set last, after the completion text, so a second call on the same quest
            // takes the error branch above.
            quest.state = QuestStatus.COMPLETED;
        }
        changeCount++;
    }

    // Logic for when a player interacts with a special tile.
    public void onQuestFixtureReached(Game game, Tile tile) {
        // Same flow as onBodyPartRetrieved, but the lookup uses the retrieve/rescue index.
        Long seed = SaveUtils.getQuestTargetId(game, tile);
        Quest quest = seed == null ? null : retrieveQuests.get(seed);
        if (quest == null) {
            SaveUtils.logError("QuestManager.onQuestFixtureReached() Failed to find quest associated with grid seed.");
            return;
        }
        completeQuest(game, quest);
    }

    // Moves a quest from completed to rewarded status.
    public void claimReward(Game game, String locationId) {
        if (completedQuests.isEmpty()) {
            return;
        }
        final int lastIndex = completedQuests.size() - 1;
        for (int i = lastIndex; i >= 0; --i) {
            Quest quest = completedQuests.get(i);
            if (!locationId.equals(quest.questId)) {
                continue;
            }
            completedQuests.remove(i);
            if (!rewardedQuests.contains(quest)) {
                rewardedQuests.add(quest);
                trimRewardedQuests();
            }

            quest.claimReward(game);
            game.abilitySystem.refresh();
            StairsFixture2 person = quest.goal.person;
            MinionDescription minion = person != null ? person.minion : null;
            if (minion != null) {
                game.levelBuilder.spawnMinion(game, minion);
            }
            changeCount++;
        }
    }

    public final void trimRewardedQuests() {
        // Drops from the front, which holds the oldest entries; 17 entries lose their first two to
        // leave 15.
        while (rewardedQuests.size() > 15) {
            rewardedQuests.remove(0);
        }
    }

    // Looks up a quest using the unique grid seed.
    public Quest findQuestBySeed(Long seed) {
        // The maps are searched in order: dungeon, then retrieve/rescue, then body part. The first
        // hit wins.
        if (seed == null) return null;
        Quest quest = seedQuests.get(seed);
        if (quest != null) return quest;
        quest = retrieveQuests.get(seed);
        if (quest != null) return quest;
        return bodyPartQuests.get(seed);
    }

    public boolean hasQuestOfType(String questId, QuestType type) {
        return findQuest(questId, activeQuests, type) != null;
    }

    /**
     * A seed is free only if it is not in use, not among the last five released, and not kept by a
     * timed quest.
     */
    public boolean isSeedAvailable(Long seed) {
        return !activeSeeds.contains(seed) &&
                !recentSeeds.contains(seed) &&
                !permanentSeeds.contains(seed);
    }

    public boolean isSeedActive(Long seed) {
        return activeSeeds.contains(seed);
    }

    public boolean isSaveTownQuestMissing() {
        return saveTownQuest == null;
    }
}
