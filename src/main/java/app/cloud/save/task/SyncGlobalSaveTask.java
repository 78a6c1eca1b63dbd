/*
 * Fetches the global cloud save and merges it into the local global state section by section, then
 * loads the merged state into the game and writes it to disk. run only sends the retrieval
 * request; all further work happens in the callback. Its onFailure fails the task. Its
 * onViewSelected validates the save, merges it, completes the task, removes local saves listed in
 * game.settings.saveIds, and asks the manager for another task on the global save id. Completion
 * is reported through the host passed to the constructor, while the game, the cloud API and the
 * follow-up task are reached through the manager field.
 */
package app.cloud.save.task;

import app.action.DeleteCurrentSaveAction;
import app.action.GameStateReset;
import app.save.SaveSummary;
import app.save2.SaveManager;
import app.save2.SaveStateCodec;
import app.save2.SaveUtils;
import app.stats.Stat;
import app.stats.StatType;
import app.ui.item.listener.ItemActionListener;
import app.ui.item.listener.ItemListener;
import c.c.d.k;
import c.c.d.q;
import com.solnevan.heroism.android.AndroidCloudSaveApi;
import game.core.Game;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SyncGlobalSaveTask extends CloudSaveTask {
    /**
     * Gives access to the game, the cloud API and createRemoteSaveTask. It is kept apart from
     * host, which only receives completion reports through fail and succeed in the base class.
     */
    public final CloudSaveManager manager;

    public SyncGlobalSaveTask(CloudSaveManager manager, CloudSaveTaskHost host, TaskType type) {
        super(host, type);

        this.manager = manager;
    }

    @Override
    public void run() {
        // The API is held as an ItemListener and cast to AndroidCloudSaveApi when the request is
        // sent, so the manager's cloudApi must be that type or the cast throws.
        ItemListener cloudApi = this.manager.cloudApi;
        // run returns as soon as the request is sent; the task keeps its current state until one
        // of these callbacks calls fail or succeed.
        ItemActionListener cloudSaveLoadedAction = new ItemActionListener() {
            @Override
            public void onFailure(String message) {
                SaveUtils.logError("CloudSaveManager.createGlobalSaveTasks() Cloud save failed to load global save. Message=" + message);

                // The failure text becomes the argument of the localized message, which fail
                // stores as errorMessage before notifying the host.
                SyncGlobalSaveTask.this.fail(SyncGlobalSaveTask.this.manager.game.localization.format("cloud_save_task_error_failed_to_sync_global_save", message));
            }

            @Override
            public void onViewSelected(CloudSave cloudSave) {
                SaveUtils.logInfo("CloudSaveManager.createGlobalSaveTasks() Global Cloud save retrieved.");

                // This SaveManager supplies the game that the local state is built from, and it
                // writes the merged state at the end.
                SaveManager gameRenderer = SyncGlobalSaveTask.this.manager.game.gameRenderer;

                SaveUtils.logInfo("SaveManager.saveAndMergeGlobalCloudSaveToLocal STARTING");

                // A failed check skips the merge; the task still completes below.
                mergeCloudSave:
                {
                    if (cloudSave == null) {
                        SaveUtils.logError("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Null cloud save.");

                        break mergeCloudSave;

                    }

                    // The checks run in this order because each one reads a value that the
                    // previous check has already found to be non-null.
                    SaveMetadata cloudSaveMetadata = cloudSave.saveMetadata;
                    if (cloudSaveMetadata == null) {
                        SaveUtils.logError("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Null save metadata in cloud save.");

                        break mergeCloudSave;

                    }

                    String cloudSaveId = cloudSaveMetadata.saveId;
                    if (cloudSaveId == null || cloudSaveId.isEmpty()) {
                        SaveUtils.logError("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Null/empty save ID.");

                        break mergeCloudSave;

                    }

                    // Only a save whose id is exactly GLOBAL_SAVE_ID is merged; any other save
                    // handed to this callback is logged and ignored.
                    if (!"GLOBAL_SAVE_ID".equals(cloudSaveId)) {
                        SaveUtils.logError("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Save ID MUST be the global save ID! id=" + cloudSaveId + " Should be: " + "GLOBAL_SAVE_ID");

                        break mergeCloudSave;

                    }

                    SaveUtils.logInfo("SaveManager.saveAndMergeGlobalCloudSaveToLocal pull remote state from cloud save");

                    q cloudSaveGlobalState = cloudSave.globalState;
                    if (cloudSaveGlobalState == null) {
                        SaveUtils.logError("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Global state null.");

                        break mergeCloudSave;

                    }

                    SaveUtils.logInfo("SaveManager.saveAndMergeGlobalCloudSaveToLocal create local state");

                    // The local side of every merge below is a global save built fresh from the
                    // running game at this moment.
                    q gameState = SaveStateCodec.buildGlobalSave(gameRenderer.game);

                    SaveUtils.logInfo("SaveManager.saveAndMergeGlobalCloudSaveToLocal merge local and remote");

                    Game game = gameRenderer.game;
                    // The merged state starts empty, and each section is added below. A section
                    // that is never added is absent from the result.
                    q mergedGlobalState = new q();

                    // The version written is always 1, whatever version the cloud save carries.
                    mergedGlobalState.q("SaveVersion", mergedGlobalState.r(Integer.valueOf(1)));

                    int cloudSaveVersion = SaveUtils.getIntValueOrDefault(cloudSaveGlobalState, "SaveVersion", 1);
                    // A cloud version below 1 is only logged, and the remote data is still merged
                    // as it is. A missing version counts as 1, so it is never logged.
                    if (cloudSaveVersion < 1) {
                        SaveUtils.logInfo("GlobalSave.updateSaveStateVersion. current_version: 1 save_version: " + cloudSaveVersion);
                    }
                    // The counter becomes one more than the larger side, so it ends above both
                    // inputs. For example, local 5 and remote 7 give 8.
                    mergedGlobalState.q("pv", mergedGlobalState.r(Long.valueOf(Math.max(SaveUtils.getLongValue(gameState, "pv"), SaveUtils.getLongValue(cloudSaveGlobalState, "pv")) + 1L)));

                    k localDungeonList = gameState.t("ds");
                    k remoteDungeonList = cloudSaveGlobalState.t("ds");

                    // Starting from the local list covers the case where only the remote list is
                    // missing.
                    k mergedGlobalSaveState2 = localDungeonList;
                    // When both lists are missing, ds is left out of the merged state entirely.
                    if (localDungeonList == null && remoteDungeonList == null) {
                        mergedGlobalSaveState2 = null;
                    } else if (localDungeonList == null) {
                        mergedGlobalSaveState2 = remoteDungeonList;
                    } else if (remoteDungeonList != null) {
                        // Both lists go into one set, so an entry found on either side survives
                        // and duplicates collapse. For example, local a, b and remote b, c give a,
                        // b, c, in the set's iteration order rather than either list's order.
                        HashSet<String> dungeonUnlockSet = new HashSet<>();

                        SaveStateCodec.loadStringSet(dungeonUnlockSet, localDungeonList);
                        SaveStateCodec.loadStringSet(dungeonUnlockSet, remoteDungeonList);

                        k mergedGlobalSaveState = SaveStateCodec.buildStringList(dungeonUnlockSet);

                        mergedGlobalSaveState2 = mergedGlobalSaveState;
                    }

                    if (mergedGlobalSaveState2 != null) {
                        mergedGlobalState.q("ds", mergedGlobalSaveState2);
                    }


                    SaveUtils.logInfo("GlobalSave.getMergedGlobalState() merging game settings");
                    q localGameSettingsSave = gameState.u("settings");
                    // The remote settings are read but the local settings are kept.
                    q remoteGameSettingsSave = cloudSaveGlobalState.u("settings");
                    q mergedGameSettingsSave = localGameSettingsSave;

                    mergedGlobalState.q("settings", mergedGameSettingsSave);

                    SaveUtils.logInfo("GlobalSave.getMergedGlobalState() merging statistics");
                    q localStatistics = gameState.u("stats");
                    q remoteStatistics = cloudSaveGlobalState.u("stats");

                    q mergedStatsSave = new q();
                    // Only names found in the local stats are visited, so a name present only in
                    // the remote stats is absent from the merged stats. Each kept value is the
                    // larger of the two; for example, local 12 and remote 30 give 30.
                    for (String statName : localStatistics.a.keySet()) {
                        long localStatValue = SaveUtils.getLongValue(localStatistics, statName);
                        long remoteStatValue = SaveUtils.getLongValue(remoteStatistics, statName);
                        SaveUtils.logInfo("StatisticsSave. property=" + statName + " local=" + localStatValue + " remote=" + remoteStatValue + " winner=" + Math.max(localStatValue, remoteStatValue));

                        mergedStatsSave.q(statName, mergedStatsSave.r(Long.valueOf(Math.max(localStatValue, remoteStatValue))));

                    }

                    mergedGlobalState.q("stats", mergedStatsSave);

                    SaveUtils.logInfo("GlobalSave.getMergedGlobalState() merging achievements");
                    k localAchievementList = gameState.t("am");
                    k remoteAchievementList = cloudSaveGlobalState.t("am");


                    // The set collects every achievement id from both lists, and each map goes
                    // from id to that side's entry. If one list repeats an id, that side's map
                    // keeps the last entry.
                    Set<String> achAchievementIDSet = new HashSet();
                    Map<String, q> localAchMap = new HashMap();
                    Map<String, q> remoteAchMap = new HashMap();
                    if (localAchievementList != null) {
                        for (int i = 0; i < localAchievementList.size(); i++) {
                            q achievementObject2 = localAchievementList.t(i).d();

                            achAchievementIDSet.add(achievementObject2.a.get("id").f());
                            localAchMap.put(achievementObject2.a.get("id").f(), achievementObject2);
                        }
                    }

                    if (remoteAchievementList != null) {
                        for (int i = 0; i < remoteAchievementList.size(); i++) {
                            q achievementObject3 = remoteAchievementList.t(i).d();

                            achAchievementIDSet.add(achievementObject3.a.get("id").f());
                            remoteAchMap.put(achievementObject3.a.get("id").f(), achievementObject3);
                        }
                    }

                    k mergedAchListSave = new k();
                    // The merged list follows HashSet iteration order, not the order of either
                    // input list.
                    for (String achievementID : achAchievementIDSet) {
                        q localAchievement = (q) localAchMap.get(achievementID);
                        q remoteAchievement = (q) remoteAchMap.get(achievementID);
                        // When both sides know the id, a new entry is built holding only the id,
                        // plus a set to 1 when either side has a equal to 1. Other fields of the
                        // two entries are not carried over. For example, local a=0 and remote a=1
                        // give a=1; two zeros give an entry with no a at all.
                        if (localAchievement != null && remoteAchievement != null) {
                            boolean localAccepted = false;
                            if (SaveUtils.getIntValue(localAchievement, "a") == 1) {
                                localAccepted = true;
                            }

                            boolean remoteAccepted = false;
                            if (SaveUtils.getIntValue(remoteAchievement, "a") == 1) {
                                remoteAccepted = true;
                            }

                            q mergedAchievementState = new q();
                            mergedAchievementState.q("id", mergedAchievementState.r(achievementID));

                            if ((localAccepted) || (remoteAccepted)) {
                                mergedAchievementState.q("a", mergedAchievementState.r(Integer.valueOf(1)));
                            }

                            SaveUtils.logInfo("AchievementManagerSave. id=" + achievementID + " : MERGED STATE. accepted=" + ((localAccepted) || (remoteAccepted)));
                            mergedAchListSave.q(mergedAchievementState);

                        } else if (localAchievement != null) {
                            SaveUtils.logInfo("AchievementManagerSave. id=" + achievementID + " : using LOCAL achievement state");
                            mergedAchListSave.q(localAchievement);
                        } else {
                            SaveUtils.logInfo("AchievementManagerSave. id=" + achievementID + " : using REMOTE achievement state");
                            mergedAchListSave.q(remoteAchievement);
                        }
                    }

                    mergedGlobalState.q("am", mergedAchListSave);

                    SaveUtils.logInfo("GlobalSave.getMergedGlobalState() merging points");
                    q localPointsSave = gameState.u("pm");
                    q remotePointsSave = cloudSaveGlobalState.u("pm");

                    q mergedPointsSave = new q();
                    for (String property : localPointsSave.a.keySet()) {
                        long localStatValue = SaveUtils.getLongValue(localPointsSave, property);
                        long remoteStatValue = SaveUtils.getLongValue(remotePointsSave, property);
                        SaveUtils.logInfo("PointManager. property=" + property + " local=" + localStatValue + " remote=" + remoteStatValue + " winner=" + Math.max(localStatValue, remoteStatValue));

                        mergedPointsSave.q(property, mergedPointsSave.r(Long.valueOf(Math.max(localStatValue, remoteStatValue))));
                    }

                    mergedGlobalState.q("pm", mergedPointsSave);

                    SaveUtils.logInfo("GlobalSave.getMergedGlobalState() merging progress point upgrades");
                    k localPPUSaveArray = gameState.t("ppu");
                    k remotePPUSaveArray = cloudSaveGlobalState.t("ppu");
                    // Progress point upgrades use the same pattern as achievements: a union of
                    // ids, one map per side, and a merge only where both sides have the id.
                    Set<String> progressPointIDSet = new HashSet();
                    Map<String, q> localPPUSaveMap = new HashMap();
                    Map<String, q> remotePPUSaveMap = new HashMap();
                    if (localPPUSaveArray != null) {
                        for (int i = 0; i < localPPUSaveArray.size(); i++) {
                            q ppuObject = localPPUSaveArray.t(i).d();

                            progressPointIDSet.add(ppuObject.a.get("id").f());
                            localPPUSaveMap.put(ppuObject.a.get("id").f(), ppuObject);
                        }
                    }
                    if (remotePPUSaveArray != null) {
                        for (int i = 0; i < remotePPUSaveArray.size(); i++) {
                            q ppuObject = remotePPUSaveArray.t(i).d();

                            progressPointIDSet.add(ppuObject.a.get("id").f());
                            remotePPUSaveMap.put(ppuObject.a.get("id").f(), ppuObject);
                        }
                    }

                    k mergedPPUSaveArray = new k();
                    for (String progressPointID : progressPointIDSet) {
                        q localPPUSave = (q) localPPUSaveMap.get(progressPointID);
                        q remotePPUSave = (q) remotePPUSaveMap.get(progressPointID);
                        // When both sides have the id, c becomes the larger purchase count, and v
                        // is set to 1 when either side's v is positive; otherwise v is left out.
                        // For example, local c=2 v=0 and remote c=3 v=1 give c=3 v=1. Local c=4
                        // v=0 and remote c=1 v=0 give c=4 with no v.
                        if (localPPUSave != null && remotePPUSave != null) {
                            int localPurchaseCount = SaveUtils.getIntValue(localPPUSave, "c");
                            int localVisible = SaveUtils.getIntValue(localPPUSave, "v");
                            int remotePurchaseCount = SaveUtils.getIntValue(remotePPUSave, "c");
                            int remoteVisible = SaveUtils.getIntValue(remotePPUSave, "v");

                            q progressPointUpgradeSave = new q();
                            progressPointUpgradeSave.q("id", progressPointUpgradeSave.r(progressPointID));
                            progressPointUpgradeSave.q("c", progressPointUpgradeSave.r(Integer.valueOf(Math.max(localPurchaseCount, remotePurchaseCount))));

                            if ((localVisible > 0) || (remoteVisible > 0)) {
                                progressPointUpgradeSave.q("v", progressPointUpgradeSave.r(Integer.valueOf(1)));

                            }

                            SaveUtils.logInfo("UpgradeCollectionSave. id=" + progressPointID + " : MERGED STATE. purchaseCount=" + Math.max(localPurchaseCount, remotePurchaseCount) + " visible=" + ((localVisible > 0) || (remoteVisible > 0)));

                            mergedPPUSaveArray.q(progressPointUpgradeSave);

                        } else if (localPPUSave != null) {
                            SaveUtils.logInfo("UpgradeCollectionSave. id=" + progressPointID + " : using LOCAL state");
                            mergedPPUSaveArray.q(localPPUSave);
                        } else {
                            SaveUtils.logInfo("UpgradeCollectionSave. id=" + progressPointID + " : using REMOTE state");

                            mergedPPUSaveArray.q(remotePPUSave);
                        }
                    }

                    mergedGlobalState.q("ppu", mergedPPUSaveArray);

                    SaveUtils.logInfo("GlobalSave.getMergedGlobalState() merging global values");
                    k localValuesArray = gameState.t("v");
                    k remoteValuesArray = cloudSaveGlobalState.t("v");


                    // Global values are keyed by i rather than id, but they are otherwise
                    // collected the same way as the sections above.
                    Set<String> valueIDSet = new HashSet();
                    Map<String, q> localValuesIDMap = new HashMap();
                    Map<String, q> remoteValuesIDMap = new HashMap();
                    if (localValuesArray != null) {
                        for (int i = 0; i < localValuesArray.size(); i++) {
                            q valuesObject = localValuesArray.t(i).d();

                            valueIDSet.add(valuesObject.a.get("i").f());
                            localValuesIDMap.put(valuesObject.a.get("i").f(), valuesObject);
                        }
                    }
                    if (remoteValuesArray != null) {
                        for (int i = 0; i < remoteValuesArray.size(); i++) {
                            q valuesObject = remoteValuesArray.t(i).d();

                            valueIDSet.add(valuesObject.a.get("i").f());
                            remoteValuesIDMap.put(valuesObject.a.get("i").f(), valuesObject);
                        }
                    }

                    k mergedValuesListSave = new k();
                    for (String valueID : valueIDSet) {
                        q localValueObject = (q) localValuesIDMap.get(valueID);
                        q remoteValueObject = (q) remoteValuesIDMap.get(valueID);
                        if (localValueObject != null && remoteValueObject != null) {
                            // statsTracker is consulted only for ids present on both sides, and
                            // the stat's type decides how the two v fields combine.
                            Stat stat = game.statsTracker.getStat(valueID);

                            q mergedValueObject = null;
                            if (stat != null) {
                                mergedValueObject = new q();
                                // The merged entry takes its i from stat.name, not from the id
                                // used for the lookup.
                                mergedValueObject.q("i", mergedValueObject.r(stat.name));

                                StatType valueType = stat.getType();
                                // Numeric types keep the larger value and BOOLEAN keeps the
                                // logical OR. For example, FLOAT 1.5 and 2.25 give 2.25, and
                                // BOOLEAN false and true give true.
                                if (valueType == StatType.INTEGER) {
                                    int localValue = SaveUtils.getIntValue(localValueObject, "v");
                                    int remoteValue = SaveUtils.getIntValue(remoteValueObject, "v");
                                    mergedValueObject.q("v", mergedValueObject.r(Integer.valueOf(Math.max(localValue, remoteValue))));
                                } else if (valueType == StatType.FLOAT) {
                                    float localValue = SaveUtils.getFloatValue(localValueObject, "v");
                                    float remoteValue = SaveUtils.getFloatValue(remoteValueObject, "v");
                                    mergedValueObject.q("v", mergedValueObject.r(Float.valueOf(Math.max(localValue, remoteValue))));
                                } else if (valueType == StatType.BOOLEAN) {
                                    boolean localValue = SaveUtils.getBooleanValue(localValueObject, "v");
                                    boolean remoteValue = SaveUtils.getBooleanValue(remoteValueObject, "v");

                                    mergedValueObject.q("v", mergedValueObject.r(Boolean.valueOf(localValue || remoteValue)));
                                } else if (valueType == StatType.LONG) {
                                    long localValue = SaveUtils.getLongValue(localValueObject, "v");
                                    long remoteValue = SaveUtils.getLongValue(remoteValueObject, "v");
                                    mergedValueObject.q("v", mergedValueObject.r(Long.valueOf(Math.max(localValue, remoteValue))));
                                } else if (valueType == StatType.DOUBLE) {
                                    double localValue = SaveUtils.getDoubleValue(localValueObject, "v");
                                    double remoteValue = SaveUtils.getDoubleValue(remoteValueObject, "v");
                                    mergedValueObject.q("v", mergedValueObject.r(Double.valueOf(Math.max(localValue, remoteValue))));
                                } else {
                                    SaveUtils.logError("ValuesSave.generateValueState() Unknown value type: " + valueType);
                                    // Resetting to null drops the half-built entry, so the
                                    // fallback below applies.
                                    mergedValueObject = null;
                                }
                            } else {
                                SaveUtils.logError("ValuesSave.getMergedGlobalValueState() Failed to find global value id=" + valueID);
                            }

                            // If no stat matches the id, or its type is not handled, the local
                            // entry is kept unchanged and the remote one is dropped.
                            mergedValuesListSave.q(mergedValueObject != null ? mergedValueObject : localValueObject);
                        } else if (localValueObject != null) {
                            SaveUtils.logInfo("ValuesSave. id=" + valueID + " : using LOCAL state");
                            mergedValuesListSave.q(localValueObject);
                        } else {
                            SaveUtils.logInfo("ValuesSave. id=" + valueID + " : using REMOTE state");
                            mergedValuesListSave.q(remoteValueObject);
                        }
                    }

                    mergedGlobalState.q("v", mergedValuesListSave);

                    SaveUtils.logInfo("SaveManager.saveAndMergeGlobalCloudSaveToLocal update objects in memory with merged state");

                    // initManagers runs before loadGlobalState, so the merged state is applied
                    // after that call rather than being overwritten by it.
                    GameStateReset.initManagers(gameRenderer.game);

                    SaveStateCodec.loadGlobalState(gameRenderer.game, mergedGlobalState);

                    SaveUtils.logInfo("SaveManager.saveAndMergeGlobalCloudSaveToLocal save merged state to disk");

                    // The same merged state that was loaded into memory is handed to
                    // saveGlobalState, so the game and the written state match.
                    gameRenderer.saveGlobalState(mergedGlobalState);
                }

                // This runs whether or not the merge happened, and it runs before the save removal
                // and the follow-up task below. The host is therefore notified first, and the
                // state is already SUCCESSFUL_COMPLETION if anything below throws.
                SyncGlobalSaveTask.this.succeed();

                Game game = SyncGlobalSaveTask.this.manager.game;

                // The current save id may be null, in which case no id in the loop can match it.
                String currentSaveId = game.world.currentSaveId;


                boolean currentSaveRemotelyDeleted = false;
                boolean someSavesRemotelyDeleted = false;

                // Each id in game.settings.saveIds is treated as removed. The current save's id is
                // only flagged. Any other id with a summary in game.world.saves is deleted through
                // both the SaveManager and the world, and ids with no summary are skipped.
                for (String localSaveId : game.settings.saveIds) {
                    if ((currentSaveId != null) && (currentSaveId.equals(localSaveId))) {
                        currentSaveRemotelyDeleted = true;
                    } else {
                        SaveSummary localSaveSummary = (SaveSummary) game.world.saves.get(localSaveId);
                        if (localSaveSummary != null) {
                            SaveUtils.logInfo("SaveLogic.onGlobalStateUpdated() Deleting save: " + localSaveId);


                            game.gameRenderer.deleteSave(localSaveId);
                            game.world.deleteSave(localSaveId);

                            someSavesRemotelyDeleted = true;
                        }
                    }
                }
                // Save metadata is written once after the loop, and only if at least one save was
                // deleted.
                if (someSavesRemotelyDeleted) {
                    game.gameRenderer.saveSaveMetadata();
                }
                if (currentSaveRemotelyDeleted) {
                    SaveUtils.logInfo("SaveLogic.onGlobalStateUpdated() Current save has been deleted remotely");

                    SaveUtils.logInfo("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() ");

                    // The current save is not deleted here; the deletion is left to the game loop
                    // as its pending action, and this assignment replaces any action already
                    // pending.
                    game.gameLoop.pendingAction = new DeleteCurrentSaveAction(currentSaveId, game);
                }
                // A task for the global save id is requested on every successful retrieval, even
                // when the merge was skipped.
                SyncGlobalSaveTask.this.manager.createRemoteSaveTask("GLOBAL_SAVE_ID", false);
            }
        };

        ((AndroidCloudSaveApi) cloudApi).retrieveCloudSave("GLOBAL_SAVE_ID", cloudSaveLoadedAction);
    }

}
