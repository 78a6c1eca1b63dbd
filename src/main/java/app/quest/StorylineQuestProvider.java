/*
 * Runs the storyline quest giver's dialog by choosing what to say from quest-manager and
 * stat-registry state, then feeding the lines into a shared response list. reset() picks a
 * conversation stage and may build and cache a pending quest, and update() moves one step further
 * through that stage's script and rebuilds the list. onExit() hands the cached quest to the quest
 * manager and, for castle or challenge quests, spawns a matching key. onEnter() moves progression
 * on by counting a defeated castle, granting the final save-town rewards, or unlocking the next
 * world area and reloading its grids. The key helpers pick a key colour for a grid seed, either
 * from the corner grid it matches or from a world area code.
 */
package app.quest;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import collectible.KeyCollection;
import app.keys.KeyDescription;
import app.keys.KeyDescriptions;
import app.keys.KeyDrop;
import app.keys.KeyItem;
import dialog.response.DialogResponse;
import dialog.response.QuestProviderResponse;
import dialog.response.ResponseList;
import dialog.response.ResponseType;
import dialog.response.SingleOptionResponse;
import dialog.response.YesOnlyResponse;
import app.stats.IntStat;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.Upgrade;
import app.sound.SoundChannel;
import app.sound.SoundManager;
import app.util.Log;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.solnevan.heroism.sprite.Sprite;
import java.util.List;

/**
 * Holds the dialog state between calls: stage selects the script, step is the position within it,
 * and quest is the offer waiting to be accepted.
 */
public class StorylineQuestProvider implements QuestHandler {
    /**
     * Every quest-manager lookup here passes this tile name, and it is the owner id given to every
     * Quest this class creates.
     */
    private static final String QUEST_PROVIDER_TILE_NAME = "c";
    private static final String WORLD_AREA_UNLOCKED_UPGRADE_NAME = "world_area_unlocked_upgrade";
    private static final String CASTLE_UNLOCKED_UPGRADE_NAME = "castle_unlocked_upgrade";
    /**
     * Caps world area unlocking: onEnter stops adding once unlockedWorldAreaCode reaches this
     * value, and createChallengeKey only has colours for codes 0 to 4.
     */
    private static final int MAX_WORLD_AREA_CODE = 5;

    public final GameContext game;
    /**
     * Rebuilt from scratch by reset, update, start, onEnter and onExit; each added response is
     * paired with a revision increment.
     */
    public final ResponseList conversation;

    /**
     * Zero means no multi-step script is running. Values 1 to 7 pick the builder update calls:
     * main quest, available challenge, affordable challenge, challenge completed, all castles,
     * nothing left, post win.
     */
    public int stage;
    /**
     * Index into the current stage's script; reset sets it to zero and update increments it before
     * rebuilding.
     */
    public int step;
    /**
     * Set at the last step of the nothing-left script; once true, reset chooses the post-win
     * script (stage 7) instead of nothing-left (stage 6).
     */
    public boolean victoryReached;

    /**
     * Offered quest not yet accepted. It is kept across resets so the same offer is shown again,
     * and onExit clears it after handing it to the quest manager.
     */
    public Quest quest;

    public StorylineQuestProvider(GameContext game) {
        this.game = game;
        this.conversation = new ResponseList();
    }

    @Override
    public Sprite getSprite(GameContext gameContext) {
        // Always the same storyline sprite, whatever the quest state.
        return gameContext.sprites.getSprite("PLAYER_117_STORYLINE_QUESTS");
    }

    @Override
    public void reset() {
        // Local aliases for the save-town, challenge and castle quest types and the general
        // response type used by the branches below.
        QuestType questType = QuestType.SAVE_TOWN;
        QuestType questType2 = QuestType.CHALLENGE_DUNGEON;
        ResponseType responseType = ResponseType.GENERAL;
        QuestType questType3 = QuestType.CASTLE_DUNGEON;

        // Conversation, step and stage are cleared first, so every branch below builds its dialog
        // from an empty list at step zero.
        conversation.reset();
        step = 0;
        stage = 0;

        // First priority is a completed quest waiting to be returned; a castle return is checked
        // before a challenge return.
        if (game.inventoryView.hasCompletedQuest(QUEST_PROVIDER_TILE_NAME)) {
            QuestManager questManager = game.inventoryView;
            boolean foundReturnQuest = questManager.findCompletedQuest(QUEST_PROVIDER_TILE_NAME, questManager.questsToReturn, questType3) != null;
            if (foundReturnQuest) {
                // With three castles defeated or tier four reached, the multi-step victory script
                // (stage 5) starts; otherwise a single castle-defeated line plus an action
                // response is shown and stage stays zero.
                boolean allCastlesDefeated = game.statsTracker.defeatedCastleCount.value == 3;
                if (allCastlesDefeated || CaveGenerator.hasReachedTierFour(game)) {
                    stage = 5;
                    allCastlesConversation();
                } else {
                    conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_castle_completed_question"));
                    conversation.revision++;
                    conversation.responses.add(new DialogResponse(true, ResponseType.CASTLE_DEFEATED_RESPONSE));
                    conversation.revision++;
                }
            } else {
                QuestManager reportingQuestManager = game.inventoryView;
                boolean foundReportingQuest = reportingQuestManager.findCompletedQuest(QUEST_PROVIDER_TILE_NAME, reportingQuestManager.questsToReturn, questType2) != null;
                if (foundReportingQuest) {
                    stage = 4;
                    challengeCompletedConversation();
                } else {
                    // Reached when a completed quest exists but neither a castle nor a challenge
                    // quest is found among the returns; the conversation stays empty with stage
                    // zero.
                    Log.error("StorylineQuestProvider.createReturnQuestConversation() no conversation created");
                }
            }
            // Returning here keeps a pending return from being mixed with a new offer.
            return;
        }

        // Second priority is an active storyline quest, which only gets a reminder; when both
        // kinds are active, the castle reminder wins.
        boolean foundActiveCastleQuest = game.inventoryView.hasQuestOfType(QUEST_PROVIDER_TILE_NAME, questType3);
        boolean foundActiveChallengeQuest = game.inventoryView.hasQuestOfType(QUEST_PROVIDER_TILE_NAME, questType2);
        if (foundActiveCastleQuest || foundActiveChallengeQuest) {
            if (foundActiveCastleQuest) {
                conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_castle_active1", "quest_provider_view_castle_active2"));
                conversation.revision++;
            } else if (foundActiveChallengeQuest) {
                conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_challenge_active1", "quest_provider_view_challenge_active2", "quest_provider_view_challenge_active3", "quest_provider_view_challenge_active4"));
                conversation.revision++;
            } else {
                Log.error("StorylineQuestProvider.createActiveQuestConversation() no conversation created");
            }
            return;
        }
        QuestRewardType questRewardType = QuestRewardType.PLACEHOLDER_REWARD;
        // Third priority is an offer. tempQuest starts from the cached quest, so a previously
        // built but unaccepted quest is reused without being regenerated.
        Quest tempQuest = quest;
        if (tempQuest == null) {
            // The save-town quest is offered whenever the game is not paused and the player does
            // not hold one; its goal and reward are built with zero amounts.
            if (!game.paused && !game.inventoryView.hasQuestOfType(QUEST_PROVIDER_TILE_NAME, questType)) {
                QuestGoal questGoal = new QuestGoal(questType, "quest_save_town_title", "quest_save_town_description", game.sprites.getSprite("TOENS_VILLAGE_3"), 0);
                QuestReward questReward = new QuestReward(questRewardType, 0L);
                tempQuest = new Quest(QUEST_PROVIDER_TILE_NAME, questGoal, questReward);
                quest = tempQuest;
            } else {
                // Tier five switches the offer from challenge dungeons to castle dungeons.
                if (CaveGenerator.hasReachedTierFive(game)) {
                    StatRegistry statRegistry = game.statsTracker;
                    int unlockedCastlePurchaseCount = statRegistry.unlockedCastlePurchaseCount.value;
                    // With no castle purchases nothing is offered. A new castle quest is only
                    // generated while purchases exceed defeated castles; for example 2 purchased
                    // and 1 defeated generates one, 1 and 1 does not.
                    if (unlockedCastlePurchaseCount != 0) {
                        if (unlockedCastlePurchaseCount > statRegistry.defeatedCastleCount.value) {
                            // attempts is pre-incremented in the loop test, so quest creation runs
                            // at most 20 times before giving up; grid selection is redone on every
                            // attempt.
                            int attempts = 0;
                            QuestGoal questGoal;
                            do {
                                // Grids passing the level-restricted castle test are preferred;
                                // only when there are none is the broader castle test used.
                                List<Grid> filteredTiles = LocationSelectionUtil.getAcceptableGrids(game, LocationSelectionUtil.levelCastleGridAcceptable);
                                if (filteredTiles.isEmpty()) {
                                    Log.info("LocationSelectionUtil.selectAvailableCastleQuestLocation DID NOT FIND CASTLE GRID IN CURRENT AREA");
                                    filteredTiles = LocationSelectionUtil.getAcceptableGrids(game, LocationSelectionUtil.castleGridAcceptable);
                                }
                                int gridCount = filteredTiles.size();
                                int candidateDistance = Integer.MAX_VALUE;
                                Grid selectedTile = null;
                                // Prefer the grid with the lowest effective distance.
                                for (int index = 0; index < gridCount; index++) {
                                    Grid tile = filteredTiles.get(index);
                                    MapLocation mapLocation = tile.areaInfo;
                                    // Effective distance is the larger of the minimum monster
                                    // level upgrade and the grid's distance. With minimum 4 and
                                    // distances 2 and 6, the values are 4 and 6 and the first grid
                                    // wins. With minimum 7 both become 7, and the strict
                                    // comparison keeps the earlier grid.
                                    int evaluatedDistance = Math.max(game.statsTracker.minGridMonsterLevelUpgrade.value, mapLocation.distance);
                                    if (selectedTile == null || candidateDistance > evaluatedDistance) {
                                        candidateDistance = evaluatedDistance;
                                        selectedTile = tile;
                                    }
                                }
                                // The loop leaves selectedTile null only when filteredTiles is
                                // empty.
                                if (selectedTile == null) {
                                    selectedTile = (Grid) GeneratedOutlineSupport.h(filteredTiles);
                                }
                                // A null goal from the factory sends the loop round again.
                                questGoal = CastleDungeonQuestFactory.createQuest(game, selectedTile.areaInfo);
                                // Stop if the quest is created or the number of attempts has been reached.
                            } while (++attempts < 20 && questGoal == null);
                            Quest newQuest;
                            if (questGoal == null) {
                                Log.error("StorylineCastleQuestGenerator.generateQuest Failed to generate quest.");
                                newQuest = null;
                            } else {
                                QuestReward questReward = new QuestReward(questRewardType, 0L);
                                newQuest = new Quest(QUEST_PROVIDER_TILE_NAME, questGoal, questReward);
                            }
                            // The result is cached even when null, so a failed generation is
                            // retried on the next reset.
                            quest = newQuest;
                        }
                        // Inside this branch quest was null on entry, so when no new quest was
                        // generated tempQuest stays null and nothing is offered.
                        tempQuest = quest;
                    } else {
                        tempQuest = null;
                    }
                } else {
                    StatRegistry statRegistry2 = game.statsTracker;
                    // Same scheme as castles: a challenge quest is generated only while purchased
                    // world areas exceed the unlocked world area code.
                    int unlockedWorldAreaCodePurchaseCount = statRegistry2.unlockedWorldAreaPurchaseCount.value;
                    if (unlockedWorldAreaCodePurchaseCount != 0) {
                        if (unlockedWorldAreaCodePurchaseCount > statRegistry2.unlockedWorldAreaCode.value) {
                            int failedAttempts = 0;
                            QuestGoal questGoal;
                            do {
                                List<Grid> filteredTiles = LocationSelectionUtil.getAcceptableGrids(game, LocationSelectionUtil.levelChallengeGridAcceptable);
                                if (filteredTiles.isEmpty()) {
                                    Log.info("LocationSelectionUtil.findCurrentAreaGuardianDungeonGrid DID NOT FIND CHALLENGE GRID IN CURRENT AREA");
                                    filteredTiles = LocationSelectionUtil.getAcceptableGrids(game, LocationSelectionUtil.challengeGridAcceptable);
                                }
                                // Exactly one challenge grid is expected; any other count is only
                                // logged, and generation still goes ahead.
                                if (filteredTiles.size() != 1) {
                                    Log.info("LocationSelectionUtil.findCurrentAreaGuardianDungeonGrid STRANGE NUMBER OF CHALLENGE GRIDS: " + filteredTiles.size());
                                }
                                Grid selectedTile = (Grid) GeneratedOutlineSupport.h(filteredTiles);
                                // A null goal triggers another attempt, up to 20 in total.
                                questGoal = ChallengeQuestGenerator.generateQuest(game, selectedTile.areaInfo);
                                // Stop if the quest is created or the number of attempts has been reached.
                            } while (++failedAttempts < 20 && questGoal == null);
                            Quest newQuest;
                            if (questGoal == null) {
                                Log.error("ChallengeQuestGenerator.generateQuest Failed to generate quest.");
                                newQuest = null;
                            } else {
                                QuestReward questReward = new QuestReward(questRewardType, 0L);
                                newQuest = new Quest(QUEST_PROVIDER_TILE_NAME, questGoal, questReward);
                            }
                            quest = newQuest;
                        }
                        tempQuest = quest;
                    } else {
                        tempQuest = null;
                    }
                }
            }
        }
        // The pending quest's type picks the dialog: save town starts the main script (stage 1),
        // castle shows a one-screen offer with stage left at zero, and anything else starts the
        // available-challenge script (stage 2).
        if (tempQuest != null) {
            QuestType availableQuestType = tempQuest.goal.type;
            if (availableQuestType == questType) {
                stage = 1;
                mainQuestConversation();
            } else if (availableQuestType == questType3) {
                // The greeting carries the quest itself, followed by a quest-provider response,
                // instead of running a stepped script.
                conversation.responses.add(new DialogResponse(false, tempQuest, ResponseType.GREETING, "quest_provider_view_castle_new_quest1", "quest_provider_view_castle_new_quest2", "quest_provider_view_castle_new_quest3"));
                conversation.revision++;
                conversation.responses.add(new QuestProviderResponse());
                conversation.revision++;
                conversation.dirty = false;
            } else {
                stage = 2;
                availableChallengeConversation();
            }
        } else {
            // With nothing to offer, reaching tier four while the save-town quest is still held
            // starts the victory script.
            if (CaveGenerator.hasReachedTierFour(game) && !game.inventoryView.isSaveTownQuestMissing()) {
                stage = 5;
                allCastlesConversation();
                return;
            }
            // While not paused, the player is pointed at the next upgrade to buy: the castle
            // unlock at tier five, otherwise the world area unlock.
            if (!game.paused) {
                ResponseType upgradeResponseType = ResponseType.UPGRADE;
                if (CaveGenerator.hasReachedTierFive(game)) {
                    conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_castle_not_ready1", "quest_provider_view_castle_not_ready2", "quest_provider_view_castle_not_ready3"));
                    conversation.revision++;
                    Upgrade castleUpgrade = game.mapGrid.findUpgrade(CASTLE_UNLOCKED_UPGRADE_NAME);
                    conversation.responses.add(new DialogResponse(false, upgradeResponseType, castleUpgrade));
                    conversation.revision++;
                } else {
                    Upgrade heroismUpgrade = game.mapGrid.findUpgrade(WORLD_AREA_UNLOCKED_UPGRADE_NAME);
                    if (heroismUpgrade != null) {
                        // An affordable world area upgrade starts the stepped affordable script;
                        // an unaffordable one shows a fixed text plus the upgrade offer.
                        if (heroismUpgrade.isAvailable(game)) {
                            stage = 3;
                            affordableChallengeConversation();
                        } else {
                            conversation.responses.add(new DialogResponse(false, responseType, "qpv_challenge_not_affordable1", "qpv_challenge_not_affordable2", "qpv_challenge_not_affordable3"));
                            conversation.revision++;
                            conversation.responses.add(new DialogResponse(false, upgradeResponseType, heroismUpgrade));
                            conversation.revision++;
                        }
                    } else {
                        // When the upgrade cannot be found, a blank challenge line is shown so the
                        // conversation is not left empty.
                        Log.error("Failed to find heroism upgrade: " + WORLD_AREA_UNLOCKED_UPGRADE_NAME);
                        conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_challenge_blank"));
                        conversation.revision++;
                    }
                }
            } else if (!victoryReached) {
                stage = 6;
                nothingLeftConversation();
            } else {
                stage = 7;
                postWinConversation();
            }
        }
    }

    /**
     * Reports whether an offer is ready, testing the same conditions in the same order as reset's
     * offer branch. For example, at tier five with 2 castles purchased and 1 defeated it returns
     * true; with 1 and 1 it returns false.
     */
    @Override
    public boolean isComplete() {
        if (quest != null) {
            // There is an available quest.
            return true;
        }
        // Matches reset's save-town branch: not paused and no save-town quest held means that
        // quest would be offered.
        if (!game.paused && !game.inventoryView.hasQuestOfType(QUEST_PROVIDER_TILE_NAME, QuestType.SAVE_TOWN)) {
            // The save town quest has not been given yet.
            return true;
        }
        boolean activeChallengeQuest = game.inventoryView.hasQuestOfType(QUEST_PROVIDER_TILE_NAME, QuestType.CHALLENGE_DUNGEON);
        boolean activeCastleQuest = game.inventoryView.hasQuestOfType(QUEST_PROVIDER_TILE_NAME, QuestType.CASTLE_DUNGEON);
        if (activeChallengeQuest || activeCastleQuest) {
            // There is an active quest.
            return false;
        }
        if (CaveGenerator.hasReachedTierFour(game)) {
            // The final castle is defeated.
            return false;
        }
        if (CaveGenerator.hasReachedTierFive(game)) {
            StatRegistry statRegistry = game.statsTracker;
            int unlockedCastlePurchaseCount = statRegistry.unlockedCastlePurchaseCount.value;
            if (unlockedCastlePurchaseCount == 0) {
                // The player has not paid for the next castle yet.
                return false;
            }
            if (unlockedCastlePurchaseCount > statRegistry.defeatedCastleCount.value) {
                // There is at least one castle available for the player to attack.
                return true;
            }
        } else {
            StatRegistry statRegistry2 = game.statsTracker;
            int unlockedWorldAreaCodePurchaseCount = statRegistry2.unlockedWorldAreaPurchaseCount.value;
            if (unlockedWorldAreaCodePurchaseCount == 0) {
                // The player has not paid for the next world area yet.
                return false;
            }
            if (unlockedWorldAreaCodePurchaseCount > statRegistry2.unlockedWorldAreaCode.value) {
                // There is at least one area available for the player to attack.
                return true;
            }
        }
        return false;
    }

    @Override
    public void start() {
        // Replaces the dialog with a single rejection line; stage, step and the cached quest are
        // left alone, so the same offer comes back on the next reset.
        conversation.reset();
        conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_challenge_rejection_response"));
        conversation.revision++;
    }

    @Override
    public void onEnter() {
        ResponseType responseType = ResponseType.GENERAL;
        // The provider's entry is removed from the quest manager before progression is applied.
        game.inventoryView.removeItem(game, QUEST_PROVIDER_TILE_NAME);
        conversation.reset();
        // At tier five each call counts one more defeated castle until tier four is reached; below
        // tier five the next world area is unlocked instead.
        if (CaveGenerator.hasReachedTierFive(game)) {
            if (!CaveGenerator.hasReachedTierFour(game)) {
                game.statsTracker.defeatedCastleCount.add(1);
            }
            if (CaveGenerator.hasReachedTierFour(game)) {
                // When the save-town quest is still held, the final reward sequence runs and
                // returns early, adding no dialog line and skipping the revision increment at the
                // end.
                if (game.inventoryView.isSaveTownQuestMissing()) {
                    conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_reward_final_castle_defeated1", "quest_provider_view_reward_final_castle_defeated2"));
                } else {
                    // Setting paused changes what reset and isComplete do from here on: the
                    // save-town offer stops and the nothing-left or post-win scripts take over.
                    game.paused = true;
                    QuestManager questManager = game.inventoryView;
                    Quest saveTownQuest = questManager.saveTownQuest;
                    if (saveTownQuest == null) {
                        Log.error("QuestManager.onSaveTheTownQuestReward() Failed to find quest!");
                    } else {
                        questManager.activeQuests.remove(saveTownQuest);
                        // The completed-quests check keeps a repeated call from adding the
                        // save-town quest twice or firing the change notification again.
                        if (!questManager.completedQuests.contains(questManager.saveTownQuest)) {
                            questManager.completedQuests.add(questManager.saveTownQuest);
                            questManager.onCompletedQuestsChanged();
                        }
                        game.questLog.refresh();
                        questManager.saveTownQuest.claimReward(game);
                        // The three rewards are created once and each non-null one is applied five
                        // times; if the gold reward is null, only skill points and heroism are
                        // applied, five times each.
                        QuestReward goldReward = CaveGenerator.createReward(game, QuestRewardType.GOLD);
                        QuestReward skillPointReward = CaveGenerator.createReward(game, QuestRewardType.SKILL_POINT);
                        QuestReward heroismReward = CaveGenerator.createReward(game, QuestRewardType.HEROISM);
                        // Each final reward is granted five times.
                        for (int i = 0; i < 5; i++) {
                            if (skillPointReward != null) {
                                skillPointReward.apply(game);
                            }
                            if (goldReward != null) {
                                goldReward.apply(game);
                            }
                            if (heroismReward != null) {
                                heroismReward.apply(game);
                            }
                        }
                        // saveTownQuest is cleared only after its reward is claimed and the extra
                        // rewards are applied.
                        questManager.saveTownQuest = null;
                        questManager.saveTownRewardCount++;
                    }
                    // After the session update, the victory sound plays on both the music and
                    // effects channels.
                    game.session.update();
                    SoundManager soundManager = game.sound;
                    SoundChannel musicChannel = soundManager.musicChannel;
                    musicChannel.play(musicChannel.victorySound);
                    SoundChannel effectsChannel = soundManager.effectsChannel;
                    effectsChannel.play(effectsChannel.victorySound);
                    return;
                }
            } else {
                conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_reward_castle_defeated1", "quest_provider_view_reward_castle_defeated2", "quest_provider_view_reward_castle_defeated3"));
            }
        } else {
            IntStat unlockedWorldAreaCode = game.statsTracker.unlockedWorldAreaCode;
            // At the cap, nothing is unlocked and no grids are reloaded, but the reward text below
            // is still added.
            if (unlockedWorldAreaCode.value >= MAX_WORLD_AREA_CODE) {
                Log.error("WorldAreaLogic.unlockNextWorldArea() worldAreaCode=" + game.statsTracker.unlockedWorldAreaCode.value + " max=" + MAX_WORLD_AREA_CODE);
            } else {
                // Unlock the next area in the game.
                unlockedWorldAreaCode.add(1);
                int worldAreaCode = game.statsTracker.unlockedWorldAreaCode.value;

                // Reload the grids of the newly unlocked and the previous world area.
                Grid[] tiles = game.tooltipSystem.grids;
                int tileCount = tiles.length;
                for (int i = 0; i < tileCount; i++) {
                    Grid grid = tiles[i];
                    if (grid != null) {
                        MapLocation mapLocation = grid.areaInfo;
                        FeatureData featureData = mapLocation.featureData;
                        if (featureData != null && featureData.featureType == MapFeatureType.TOWN) {
                            Log.info("WorldAreaLogic.unlockNextWorldArea() not reloading town grid.");
                        } else if (mapLocation.level == worldAreaCode || mapLocation.level == worldAreaCode - 1) {
                            Log.info("WorldAreaLogic.unlockNextWorldArea() found grid to reload.");
                            grid.reloadGrid(game);
                        } else {
                            Log.info("WorldAreaLogic.unlockNextWorldArea() not reloading grid: " + grid.seed + " worldArea=" + mapLocation.level);
                        }
                    }
                }
            }
            // The reward text depends on whether tier five has now been reached.
            if (CaveGenerator.hasReachedTierFive(game)) {
                conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_reward_world_just_unlocked1", "quest_provider_view_reward_world_just_unlocked2", "quest_provider_view_reward_world_just_unlocked3", "quest_provider_view_reward_world_just_unlocked4", "quest_provider_view_reward_world_just_unlocked5", "quest_provider_view_reward_world_just_unlocked6"));
            } else {
                conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_reward_area_unlocked1", "quest_provider_view_reward_area_unlocked2", "quest_provider_view_reward_area_unlocked3", "quest_provider_view_reward_area_unlocked4", "quest_provider_view_reward_area_unlocked5"));
            }
        }
        // One increment covers the single line added by whichever non-returning branch ran.
        conversation.revision++;
    }

    @Override
    public void onExit() {
        ResponseType responseType = ResponseType.GENERAL;
        // Requires a cached quest; without one, the error is logged and the conversation is left
        // unchanged.
        if (quest == null) {
            Log.error("ChallengeQuestProvider.acceptAvailableQuest() available quest is null.");
            return;
        }
        conversation.reset();
        QuestType type = quest.goal.type;
        if (type == QuestType.SAVE_TOWN) {
            conversation.responses.add(new DialogResponse(false, responseType, "qpv_main_storyline_accept_response1", "qpv_main_storyline_accept_response2"));
            conversation.revision++;
        } else if (type == QuestType.CASTLE_DUNGEON) {
            conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_castle_key_approval_response1", "quest_provider_view_castle_key_approval_response2"));
            conversation.revision++;
            // The castle key's colour comes from which corner grid the quest's map location id
            // matches.
            KeyItem key = createCastleKey(quest.goal.getMapLocationId());
            if (key != null) {
                // Keys are spawned at the active menu's position offset, and a null key (no corner
                // match) is simply not spawned.
                KeyDrop.spawn(game, key, game.activeMenu.position.offset);
            }
        } else if (type == QuestType.CHALLENGE_DUNGEON) {
            conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_challenge_key_approval_response1", "quest_provider_view_challenge_key_approval_response2", "quest_provider_view_challenge_key_approval_response3"));
            conversation.revision++;
            // The challenge key's colour follows the current unlocked world area code, unlike
            // createChallengeKeyForGridIfMissing, which uses the grid's own level.
            KeyItem key = createChallengeKey(game.statsTracker.unlockedWorldAreaCode.value, quest.goal.getMapLocationId());
            if (key != null) {
                KeyDrop.spawn(game, key, game.activeMenu.position.offset);
            }
        } else {
            conversation.responses.add(new DialogResponse(false, responseType, "quest_provider_view_challenge_approval_response"));
            conversation.revision++;
        }
        // Once the quest is active and the cache is cleared, the next reset shows the active-quest
        // reminder instead of this offer.
        game.inventoryView.addActiveQuest(game, quest);
        quest = null;
    }

    /**
     * Compares the seed with the four corner grids in a fixed order and returns the colour of the
     * first match. End indices are width minus one and height minus one; a seed matching no corner
     * is logged and gives null.
     */
    public final KeyItem createCastleKey(Long gridSeed) {
        GridSettings gridSettings = game.entityGroupA.settings;
        int gridEndX = gridSettings.getWidth() - 1;
        int gridEndY = gridSettings.getHeight() - 1;

        if (isGridSeedAt(gridSeed, 0, gridEndX)) {
            return new KeyItem(game, KeyDescriptions.BLUE_GREY_KEY, gridSeed);
        }
        if (isGridSeedAt(gridSeed, gridEndY, gridEndX)) {
            return new KeyItem(game, KeyDescriptions.YELLOW_ORANGE_KEY, gridSeed);
        }
        if (isGridSeedAt(gridSeed, 0, 0)) {
            return new KeyItem(game, KeyDescriptions.PINK_KEY, gridSeed);
        }
        if (isGridSeedAt(gridSeed, gridEndY, 0)) {
            return new KeyItem(game, KeyDescriptions.GREEN_KEY, gridSeed);
        }

        Log.error("StorylineQuestProvider.createCastleKey() Failed to find castle grid for seed: " + gridSeed);
        return null;
    }

    /**
     * Registers a castle key for the seed only when the key collection has none with that id, so
     * repeated calls add at most one key.
     */
    public final void createCastleKeyForGridIfMissing(Long gridSeed) {
        if (! (gridSeed != null)) {
            Log.error("StorylineQuestProvider.createCastleKeyForGridIfMissing() Null grid seed: " + gridSeed);
            return;
        }
        KeyCollection keyCollection = game.sceneGraph.keyCollection;
        if (keyCollection.identifiedById.containsKey(gridSeed)) {
            // Key already exists.
            return;
        }
        KeyItem key = createCastleKey(gridSeed);
        if (key != null) {
            Log.info("StorylineQuestProvider.createCastleKeyForGridIfMissing() generate castle key.");
            keyCollection.registerItem(key);
        } else {
            Log.error("StorylineQuestProvider.createCastleKeyForGridIfMissing() Failed to generate castle key.");
        }
    }

    /**
     * Rebuilds a missing challenge key. The colour comes from the level stored in the grid's map
     * location, so a seed with no map location is logged and skipped.
     */
    public final void createChallengeKeyForGridIfMissing(Long gridSeed) {
        if (gridSeed == null) {
            Log.error("StorylineQuestProvider.createChallengeKeyForGridIfMissing() Null grid seed: " + gridSeed);
            return;
        }
        KeyCollection keyCollection = game.sceneGraph.keyCollection;
        if (keyCollection.identifiedById.containsKey(gridSeed)) {
            // Key already exists.
            return;
        }
        MapLocation mapSummary = game.dungeonGenerator.mapLocations.get(gridSeed);
        if (mapSummary == null) {
            Log.error("StorylineQuestProvider.createChallengeKeyForGridIfMissing() Null map summary for grid seed: " + gridSeed);
            return;
        }
        int worldArea = mapSummary.level;
        KeyItem key = createChallengeKey(worldArea, gridSeed);
        if (key == null) {
            // An unsupported level yields no key, and nothing is registered.
            GeneratedOutlineSupport.K("StorylineQuestProvider.createChallengeKeyForGridIfMissing() Failed to generate key for world area: ", worldArea);
            return;
        }
        Log.info("StorylineQuestProvider.createChallengeKeyForGridIfMissing() generate key for world area: " + worldArea);
        keyCollection.registerItem(key);
    }

    /**
     * Steps 0 to 2 show a line plus a single reply option. Step 3 shows its line followed by the
     * world area upgrade offer, or the line alone if the upgrade cannot be found.
     */
    public final void affordableChallengeConversation() {
        ResponseList rs;
        String textId = null;
        String negativeResponseId;
        switch (step) {
            case 0:
                textId = "qpv_challenge_affordable00";
                negativeResponseId = "qpv_challenge_affordable_response00";
                break;
            case 1:
                textId = "qpv_challenge_affordable01";
                negativeResponseId = "qpv_challenge_affordable_response01";
                break;
            case 2:
                textId = "qpv_challenge_affordable02";
                negativeResponseId = "qpv_challenge_affordable_response02";
                break;
            case 3:
                textId = "qpv_challenge_affordable03";
                negativeResponseId = null;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createChallengeQuestAffordableConversation() Reached unexpected conversation step: "), step);
                negativeResponseId = null;
                break;
        }
        conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, textId));
        rs = conversation;
        ++rs.revision;
        if (negativeResponseId != null) {
            conversation.responses.add(new SingleOptionResponse(negativeResponseId));
            rs = conversation;
            ++rs.revision;
            return;
        }
        // The upgrade is looked up again on each build, so the last step shows its current state.
        Upgrade challengeUpgrade = game.mapGrid.findUpgrade(WORLD_AREA_UNLOCKED_UPGRADE_NAME);
        if (challengeUpgrade == null) {
            return;
        }
        conversation.responses.add(new DialogResponse(false, ResponseType.UPGRADE, challengeUpgrade));
        rs = conversation;
        ++rs.revision;
    }

    /**
     * Steps 0 to 3 show a line with a single reply option. Step 4 attaches the cached quest to a
     * greeting and adds a yes-only response, which is the point where the offer can be accepted.
     */
    public final void availableChallengeConversation() {
        ResponseList rs;
        String textId;
        String negativeResponseId = null;
        boolean questResponse = false;
        switch (step) {
            case 0:
                textId = "qpv_challenge_available00";
                negativeResponseId = "qpv_challenge_available_response00";
                break;
            case 1:
                textId = "qpv_challenge_available01";
                negativeResponseId = "qpv_challenge_available_response01";
                break;
            case 2:
                textId = "qpv_challenge_available02";
                negativeResponseId = "qpv_challenge_available_response02";
                break;
            case 3:
                textId = "qpv_challenge_available03";
                negativeResponseId = "qpv_challenge_available_response03";
                break;
            case 4:
                textId = "qpv_challenge_available04";
                questResponse = true;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createChallengeQuestAvailableConversation() Reached unexpected conversation step: "), step);
                textId = null;
                break;
        }
        if (!questResponse) {
            conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, textId));
            rs = conversation;
            ++rs.revision;
            if (negativeResponseId != null) {
                conversation.responses.add(new SingleOptionResponse(negativeResponseId));
                rs = conversation;
                ++rs.revision;
            }
        } else {
            conversation.responses.add(new DialogResponse(false, quest, ResponseType.GREETING, textId));
            rs = conversation;
            ++rs.revision;
            conversation.responses.add(new YesOnlyResponse());
            rs = conversation;
            ++rs.revision;
        }
        // dirty is cleared after every build of this script, including the step that carries the
        // quest.
        conversation.dirty = false;
    }

    /**
     * Steps 0 to 2 show a line with a reply option. Step 3 instead adds an action-flagged
     * world-area-unlock response with an empty text.
     */
    public final void challengeCompletedConversation() {
        String textId = null;
        String negativeResponseId;
        switch (step) {
            case 0:
                textId = "qpv_storyline_challenge_completed00";
                negativeResponseId = "qpv_storyline_challenge_completed_response00";
                break;
            case 1:
                textId = "qpv_storyline_challenge_completed01";
                negativeResponseId = "qpv_storyline_challenge_completed_response01";
                break;
            case 2:
                textId = "qpv_storyline_challenge_completed02";
                negativeResponseId = "qpv_storyline_challenge_completed_response02";
                break;
            case 3:
                textId = "qpv_storyline_challenge_completed03";
                negativeResponseId = null;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createChallengeQuestCompleteConversation() Reached unexpected conversation step: "), step);
                negativeResponseId = null;
                break;
        }
        conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, textId));
        conversation.revision++;
        if (negativeResponseId != null) {
            conversation.responses.add(new SingleOptionResponse(negativeResponseId));
            conversation.revision++;
        } else {
            conversation.responses.add(new DialogResponse(true, ResponseType.UNLOCK_WORLD_AREA, ""));
            conversation.revision++;
        }
        conversation.dirty = false;
    }

    /**
     * Nine steps, 0 to 8; each shows an intro line with a reply, and only step 8 adds an
     * action-flagged win-game response instead of a plain option.
     */
    public final void allCastlesConversation() {
        ResponseType responseType = ResponseType.GENERAL;
        String introTextId = null;
        String responseTextId;
        boolean lastResponseIsWithAction;
        switch (step) {
            case 0:
                introTextId = "qpv_storyline_all_castles00";
                responseTextId = "qpv_storyline_all_castles_response00";
                lastResponseIsWithAction = false;
                break;
            case 1:
                introTextId = "qpv_storyline_all_castles01";
                responseTextId = "qpv_storyline_all_castles_response01";
                lastResponseIsWithAction = false;
                break;
            case 2:
                introTextId = "qpv_storyline_all_castles02";
                responseTextId = "qpv_storyline_all_castles_response02";
                lastResponseIsWithAction = false;
                break;
            case 3:
                introTextId = "qpv_storyline_all_castles03";
                responseTextId = "qpv_storyline_all_castles_response03";
                lastResponseIsWithAction = false;
                break;
            case 4:
                introTextId = "qpv_storyline_all_castles04";
                responseTextId = "qpv_storyline_all_castles_response04";
                lastResponseIsWithAction = false;
                break;
            case 5:
                introTextId = "qpv_storyline_all_castles05";
                responseTextId = "qpv_storyline_all_castles_response05";
                lastResponseIsWithAction = false;
                break;
            case 6:
                introTextId = "qpv_storyline_all_castles06";
                responseTextId = "qpv_storyline_all_castles_response06";
                lastResponseIsWithAction = false;
                break;
            case 7:
                introTextId = "qpv_storyline_all_castles07";
                responseTextId = "qpv_storyline_all_castles_response07";
                lastResponseIsWithAction = false;
                break;
            case 8:
                introTextId = "qpv_storyline_all_castles08";
                responseTextId = "qpv_storyline_all_castles_response08";
                lastResponseIsWithAction = true;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createGameVictoryConversation() Reached unexpected conversation step: "), step);
                responseTextId = null;
                lastResponseIsWithAction = false;
                break;
        }
        conversation.responses.add(new DialogResponse(false, responseType, introTextId));
        conversation.revision++;
        if (!lastResponseIsWithAction) {
            conversation.responses.add(new SingleOptionResponse(responseTextId));
            conversation.revision++;
        }
        else {
            conversation.responses.add(new DialogResponse(true, ResponseType.WIN_GAME, responseTextId));
            conversation.revision++;
        }
    }

    /**
     * Steps 0 to 2 pair each line with a reply option; step 3 shows its line alone, so the script
     * ends with no reply to advance it.
     */
    public final void postWinConversation() {
        ResponseList rs;
        String textId;
        String negativeResponseId = null;
        boolean gatePositive = false;
        switch (step) {
            case 0:
                textId = "qpv_storyline_post_win00";
                negativeResponseId = "qpv_storyline_post_win_response00";
                break;
            case 1:
                textId = "qpv_storyline_post_win01";
                negativeResponseId = "qpv_storyline_post_win_response01";
                break;
            case 2:
                textId = "qpv_storyline_post_win02";
                negativeResponseId = "qpv_storyline_post_win_response02";
                break;
            case 3:
                textId = "qpv_storyline_post_win03";
                gatePositive = true;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createDefaultPostWinConversation() Reached unexpected conversation step: "), step);
                textId = null;
                break;
        }
        conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, textId));
        rs = conversation;
        ++rs.revision;
        if (!gatePositive) {
            conversation.responses.add(new SingleOptionResponse(negativeResponseId));
            rs = conversation;
            ++rs.revision;
        }
    }

    /**
     * Fifteen steps, 0 to 14. Every step except the last adds a reply option; step 14 sets
     * victoryReached, so the next reset picks the post-win script.
     */
    public final void nothingLeftConversation() {
        ResponseList rs;
        String textId = null;
        String negativeResponseId = null;
        boolean gatePositive = false;
        switch (step) {
            case 0:
                textId = "qpv_storyline_nothing_left00";
                negativeResponseId = "qpv_storyline_nothing_left_response00";
                break;
            case 1:
                textId = "qpv_storyline_nothing_left01";
                negativeResponseId = "qpv_storyline_nothing_left_response01";
                break;
            case 2:
                textId = "qpv_storyline_nothing_left02";
                negativeResponseId = "qpv_storyline_nothing_left_response02";
                break;
            case 3:
                textId = "qpv_storyline_nothing_left03";
                negativeResponseId = "qpv_storyline_nothing_left_response03";
                break;
            case 4:
                textId = "qpv_storyline_nothing_left04";
                negativeResponseId = "qpv_storyline_nothing_left_response04";
                break;
            case 5:
                textId = "qpv_storyline_nothing_left05";
                negativeResponseId = "qpv_storyline_nothing_left_response05";
                break;
            case 6:
                textId = "qpv_storyline_nothing_left06";
                negativeResponseId = "qpv_storyline_nothing_left_response06";
                break;
            case 7:
                textId = "qpv_storyline_nothing_left07";
                negativeResponseId = "qpv_storyline_nothing_left_response07";
                break;
            case 8:
                textId = "qpv_storyline_nothing_left08";
                negativeResponseId = "qpv_storyline_nothing_left_response08";
                break;
            case 9:
                textId = "qpv_storyline_nothing_left09";
                negativeResponseId = "qpv_storyline_nothing_left_response09";
                break;
            case 10:
                textId = "qpv_storyline_nothing_left10";
                negativeResponseId = "qpv_storyline_nothing_left_response10";
                break;
            case 11:
                textId = "qpv_storyline_nothing_left11";
                negativeResponseId = "qpv_storyline_nothing_left_response11";
                break;
            case 12:
                textId = "qpv_storyline_nothing_left12";
                negativeResponseId = "qpv_storyline_nothing_left_response12";
                break;
            case 13:
                textId = "qpv_storyline_nothing_left13";
                negativeResponseId = "qpv_storyline_nothing_left_response13";
                break;
            case 14:
                victoryReached = true;
                textId = "qpv_storyline_nothing_left14";
                gatePositive = true;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createGameVictoryConversation() Reached unexpected conversation step: "), step);
                break;
        }
        conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, textId));
        rs = conversation;
        ++rs.revision;
        if (!gatePositive) {
            conversation.responses.add(new SingleOptionResponse(negativeResponseId));
            rs = conversation;
            ++rs.revision;
        }
    }

    /**
     * Steps 0 to 7 show a line with a reply option. Step 8 attaches the cached save-town quest to
     * a greeting and adds a yes-only response for accepting it.
     */
    public final void mainQuestConversation() {
        ResponseList rs;
        String textId;
        String negativeResponseId = null;
        boolean questResponse = false;
        switch (step) {
            case 0:
                textId = "qpv_main_storyline00";
                negativeResponseId = "qpv_main_storyline_response00";
                break;
            case 1:
                textId = "qpv_main_storyline01";
                negativeResponseId = "qpv_main_storyline_response01";
                break;
            case 2:
                textId = "qpv_main_storyline02";
                negativeResponseId = "qpv_main_storyline_response02";
                break;
            case 3:
                textId = "qpv_main_storyline03";
                negativeResponseId = "qpv_main_storyline_response03";
                break;
            case 4:
                textId = "qpv_main_storyline04";
                negativeResponseId = "qpv_main_storyline_response04";
                break;
            case 5:
                textId = "qpv_main_storyline05";
                negativeResponseId = "qpv_main_storyline_response05";
                break;
            case 6:
                textId = "qpv_main_storyline06";
                negativeResponseId = "qpv_main_storyline_response06";
                break;
            case 7:
                textId = "qpv_main_storyline07";
                negativeResponseId = "qpv_main_storyline_response07";
                break;
            case 8:
                textId = "qpv_main_storyline08";
                questResponse = true;
                break;
            default:
                GeneratedOutlineSupport.P(GeneratedOutlineSupport.u("StorylineQuestProvider.createMainQuestConversation() Reached unexpected conversation step: "), step);
                textId = null;
                break;
        }
        if (!questResponse) {
            conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, textId));
            rs = conversation;
            ++rs.revision;
            if (negativeResponseId != null) {
                conversation.responses.add(new SingleOptionResponse(negativeResponseId));
                rs = conversation;
                ++rs.revision;
            }
        } else {
            conversation.responses.add(new DialogResponse(false, quest, ResponseType.GREETING, textId));
            rs = conversation;
            ++rs.revision;
            conversation.responses.add(new YesOnlyResponse());
            rs = conversation;
            ++rs.revision;
        }
        conversation.dirty = false;
    }

    /**
     * Grid indices are turned into tile coordinates by multiplying by the grid size; with a grid
     * width of 16, index 3 gives x 48. A missing tile is logged and counts as no match.
     */
    public final boolean isGridSeedAt(Long gridSeed, int gridXIndex, int gridYIndex) {
        GridSettings settings = game.entityGroupA.settings;
        int xIndex = settings.getGridWidth() * gridXIndex;
        int yIndex = settings.getGridHeight() * gridYIndex;
        Grid tile = game.entityGroupA.getTile(xIndex, yIndex);
        if (tile == null) {
            Log.error("StorylineQuestProvider.isGridSeedAt() Failed to find grid at (" + gridXIndex + ", " + gridYIndex + ")");
            return false;
        }
        // Calls equals on the tile's seed, so a null gridSeed gives false rather than matching.
        return tile.seed.equals(gridSeed);
    }

    /**
     * Advances one step and rebuilds the list for the current stage. Stage zero, as left by
     * single-screen replies such as the castle offer, falls through to the default case and leaves
     * the list empty after the reset.
     */
    @Override
    public void update() {
        step++;
        conversation.reset();
        switch (stage) {
            case 1:
                mainQuestConversation();
                break;
            case 2:
                availableChallengeConversation();
                break;
            case 3:
                affordableChallengeConversation();
                break;
            case 4:
                challengeCompletedConversation();
                break;
            case 5:
                allCastlesConversation();
                break;
            case 6:
                nothingLeftConversation();
                break;
            case 7:
                postWinConversation();
                break;
            default:
                GeneratedOutlineSupport.O(GeneratedOutlineSupport.u("StorylineQuestProvider.nextConversationPart() invalid conversation: "), stage);
                break;
        }
    }
    @Override
    public boolean matchesTile(Grid tile) {
        // Every tile is accepted.
        return true;
    }
    @Override
    public void stop() {}
    @Override
    public ResponseList getStatus() {
        return conversation;
    }

    @Override
    public boolean isActive() {
        // True under the same conditions that send reset into its return or victory branches: a
        // completed quest awaiting return, or tier four reached while the save-town quest is still
        // held.
        return game.inventoryView.hasCompletedQuest(QUEST_PROVIDER_TILE_NAME) || (CaveGenerator.hasReachedTierFour(game) && !game.inventoryView.isSaveTownQuestMissing());
    }

    /**
     * Maps world area codes 0 to 4 to key colours; any other code gives null, so callers must
     * check for it.
     */
    public final KeyItem createChallengeKey(int unlockedWorldAreaCode, Long gridSeed) {
        KeyDescription keyDescription;
        switch (unlockedWorldAreaCode) {
            case 0:
                keyDescription = KeyDescriptions.BLUE_KEY;
                break;
            case 1:
                keyDescription = KeyDescriptions.ORANGE_KEY;
                break;
            case 2:
                keyDescription = KeyDescriptions.RED_KEY;
                break;
            case 3:
                keyDescription = KeyDescriptions.GREEN_BROWN_KEY;
                break;
            case 4:
                keyDescription = KeyDescriptions.DARK_GREEN_KEY;
                break;
            default:
                GeneratedOutlineSupport.K("StorylineQuestProvider.createChallengeKey() Invalid unlocked world area: ", unlockedWorldAreaCode);
                return null;
        }
        return new KeyItem(game, keyDescription, gridSeed);
    }
}
