/*
 * Runs cloud save syncing and clearing as a queue of CloudSaveTask objects. The tasks execute one
 * at a time on the supplied AsyncExecutor. updateForFrame must be called repeatedly: each call
 * starts the next queued task only when none is current. onTaskComplete, the listener callback
 * each task is built with, clears the current task so the next call can proceed. A sync first
 * queues a metadata fetch. Its response compares the progress of local and cloud saves and queues
 * global merge, download and upload tasks in turn. Status moves through PROCESSING_CURRENT, ACTIVE
 * and IDLE. Two counters let callers notice when the task lists or the synced data have changed.
 */
package com.solnevan.heroism.save.cloud;

import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.save.cloud.api.CloudSaveApi;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiClearListener;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiGetMetadataListListener;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiLoadListener;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiSaveListener;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CloudSaveManager implements CloudSaveTaskListener {

    /**
     * Incremented by clearCloudSaveStatusData each time a new set of tasks is built from fetched
     * cloud metadata.
     */
    private int changeCount;
    /**
     * Bumped on every change to the queue or to the displayed list (add, dequeue, clear), so
     * callers can compare it with a stored value to detect changes.
     */
    private int processingTasksChangeCount;
    /**
     * The task submitted to the executor; while non-null, updateForFrame starts nothing else.
     */
    private CloudSaveTask currentTask;
    /**
     * The download task for the current save, kept so onTaskComplete can recognise its completion
     * and lower the status from PROCESSING_CURRENT.
     */
    private CloudSaveTask currentSaveRetrieveTask;
    /**
     * Queue consumed from the front by updateForFrame.
     */
    private List<CloudSaveTask> processingTasks;
    /**
     * Every task added since the last clear, including ones already finished; only
     * setUserDoneViewTasks, clearCloudSaves and syncSavesWithCloud empty it.
     */
    private List<CloudSaveTask> displayedTasks;
    /**
     * Set when a sync starts and again when updateForFrame finds the queue drained.
     */
    private Date lastSaveTime;

    private CloudSaveApi cloudSaveApi;
    private AsyncExecutor cloudSaveExecutor;

    private State state;

    private CloudSaveManagerStatus status;

    public CloudSaveManager(State state, CloudSaveApi cloudSaveApi, AsyncExecutor cloudSaveExecutor) {
        this.state = state;
        this.cloudSaveApi = cloudSaveApi;
        this.changeCount = 0;
        this.processingTasks = new LinkedList<>();
        this.displayedTasks = new ArrayList<>();
        this.cloudSaveExecutor = cloudSaveExecutor;

        this.status = CloudSaveManagerStatus.IDLE;
    }

    /**
     * Based on displayedTasks rather than the queue, so it stays true after every task has
     * finished until setUserDoneViewTasks clears the list.
     */
    public boolean isProcessingTasks() {
        return !displayedTasks.isEmpty();
    }

    public int getProcessingTasksChangeCount() {
        return processingTasksChangeCount;
    }

    public void setUserDoneViewTasks() {
        this.processingTasksChangeCount++;
        this.displayedTasks.clear();
    }

    public List<CloudSaveTask> getDisplayedTasks() {
        return displayedTasks;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public Date getLastSaveTime() {
        return lastSaveTime;
    }

    /**
     * Returns 0 when no sync has ever started.
     */
    public long getLastSaveTimeMillis() {
        return lastSaveTime != null ? lastSaveTime.getTime() : 0L;
    }

    public CloudSaveManagerStatus getStatus() {
        return status;
    }

    /**
     * Unlike syncSavesWithCloud, this does not call updateForFrame itself; the metadata task waits
     * for the next updateForFrame call. The ACTIVE status makes updateForFrame post the completion
     * notification and go IDLE once the queue empties.
     */
    public void clearCloudSaves() {
        this.processingTasksChangeCount++;
        this.displayedTasks.clear();

        status = CloudSaveManagerStatus.ACTIVE;

        Log.info("CloudSaveManager.clearCloudSaves()");

        CloudSaveTask retrieveCloudSaveMetadataTask = new CloudSaveTask(this, CloudSaveTaskType.RETRIEVE_CLOUD_SAVE_METADATA) {
            @Override
            public void run() {
                cloudSaveApi.getSaveMetadataList(new CloudSaveApiGetMetadataListListener() {
                    @Override
                    public void onGetSaveMetadataListResponse(List<CloudSaveMetadata> cloudSaveMetadataList) {
                        // The remove tasks are queued before this task reports completion, so they
                        // sit behind it and run next.
                        createTasksToClearCloudSaves(cloudSaveMetadataList);
                        onSuccessfulTaskCompletion();
                    }

                    @Override
                    public void onGetSaveMetadataListFail(String message) {
                        Log.error("CloudSaveManager.clearCloudSaves() FAIL. " + message);
                        String failMessage = state.lang.format("cloud_save_task_error_failed_to_retrieve_metadata_from_cloud", message);
                        onFailedTaskCompletion(failMessage);
                    }
                });
            }
        };

        addTask(retrieveCloudSaveMetadataTask);
    }

    /**
     * PROCESSING_CURRENT lasts until createCurrentSaveTasks decides the current save needs no
     * download, or until that download finishes.
     */
    public void syncSavesWithCloud() {
        status = CloudSaveManagerStatus.PROCESSING_CURRENT;
        lastSaveTime = new Date();

        this.processingTasksChangeCount++;
        this.displayedTasks.clear();

        // add a start sync notification
        state.notificationManager.addNotification(state.lang.get("notification_cloud_save_start"));

        // first, retrieve the metadata of all saves
        CloudSaveTask retrieveCloudSaveMetadataTask = new CloudSaveTask(this, CloudSaveTaskType.RETRIEVE_CLOUD_SAVE_METADATA) {
            @Override
            public void run() {
                // Start time used only to log how long the metadata fetch took.
                final long start = System.currentTimeMillis();
                cloudSaveApi.getSaveMetadataList(new CloudSaveApiGetMetadataListListener() {
                    @Override
                    public void onGetSaveMetadataListResponse(List<CloudSaveMetadata> cloudSaveMetadataList) {
                        Log.info("CloudSaveManager.syncSavesWithCloud() Retrieved " + cloudSaveMetadataList.size() + " saves from cloud in " + (System.currentTimeMillis() - start) + " millis.");
                        // Builds and queues the follow-up tasks before completion is reported, so
                        // they run in the queue after this task.
                        createTasksForCloudSaveMetadata(cloudSaveMetadataList);
                        onSuccessfulTaskCompletion();
                    }

                    @Override
                    public void onGetSaveMetadataListFail(String message) {
                        Log.error("CloudSaveManager.syncSavesWithCloud() FAIL. " + message);
                        String failMessage = state.lang.format("cloud_save_task_error_failed_to_retrieve_metadata_from_cloud", message);
                        onFailedTaskCompletion(failMessage);
                    }
                });
            }
        };

        addTask(retrieveCloudSaveMetadataTask);
        // With a task already running or others queued, the new task waits for a later
        // updateForFrame call; otherwise it is started at once.
        if (currentTask == null && processingTasks.size() == 1) {
            // if no task is running and this is the only queued task, start processing right away
            updateForFrame();
        }
    }

    /**
     * Queues one remove task per cloud save, including the global save; entries with a null id are
     * skipped inside createClearSaveTask.
     */
    private void createTasksToClearCloudSaves(List<CloudSaveMetadata> cloudSaveMetadataList) {
        clearCloudSaveStatusData();
        int metadataCount = cloudSaveMetadataList.size();
        for (int i = 0; i < metadataCount; i++) {
            CloudSaveMetadata cloudSaveMetadata = cloudSaveMetadataList.get(i);
            createClearSaveTask(cloudSaveMetadata.getSaveId());
        }
    }

    /**
     * Tasks are queued in a fixed order: global sync, the current save, downloads of other saves,
     * then uploads of other saves. The queue runs them in that order, and the global sync later
     * appends its own upload at the end.
     */
    private void createTasksForCloudSaveMetadata(List<CloudSaveMetadata> cloudSaveMetadataList) {
        // Null when the cloud holds no global save, which makes createGlobalSaveTasks queue an
        // upload only.
        CloudSaveMetadata globalMetadata = getGlobalCloudSaveMetadata(cloudSaveMetadataList);
        Map<String, CloudSaveMetadata> metadataBySaveId = createCloudSaveMetadataByIdMap(cloudSaveMetadataList);

        clearCloudSaveStatusData();

        createGlobalSaveTasks(globalMetadata);

        // The current save is handled on its own and is excluded from both lists below, so it is
        // never queued twice.
        String currentSaveId = state.saveMetadata.getCurrentSaveId();
        List<SaveSummary> localSaveList = state.saveMetadata.getSaveSummaryList();
        Map<String, SaveSummary> localSaveMetadataBySaveId = createSaveSummaryByIdMap(localSaveList);

        createCurrentSaveTasks(currentSaveId,
                localSaveMetadataBySaveId.get(currentSaveId),
                metadataBySaveId);

        // Get the list of saves to retrieve from the cloud and create the tasks to do so.
        List<String> retrieveCloudSavesList = getRemoteSaves(
                currentSaveId,
                cloudSaveMetadataList,
                localSaveMetadataBySaveId);

        int retrieveCloudSavesListSize = retrieveCloudSavesList.size();
        for (int i = 0; i < retrieveCloudSavesListSize; i++) {
            String saveId = retrieveCloudSavesList.get(i);
            // Each id comes from the cloud list itself, so its metadata is present in the map.
            createRetrieveCloudSaveAndSaveLocallyTask(metadataBySaveId.get(saveId), false);
        }

        // Get the list of saves to save back to the cloud and create the tasks to do so.
        List<String> saveToCloudSavesList = getLocalSaves(
                currentSaveId,
                localSaveList,
                metadataBySaveId);

        int saveToCloudSavesListSize = saveToCloudSavesList.size();
        for (int i = 0; i < saveToCloudSavesListSize; i++) {
            String saveId = saveToCloudSavesList.get(i);
            createRemoteSaveTask(saveId, false);
        }
    }

    /**
     * Returns the first entry whose id is the global id, or null for a null, empty or global-less
     * list.
     */
    private CloudSaveMetadata getGlobalCloudSaveMetadata(List<CloudSaveMetadata> cloudSaveMetadataList) {
        if (cloudSaveMetadataList == null || cloudSaveMetadataList.isEmpty()) {
            return null;
        } else {
            int metadataCount = cloudSaveMetadataList.size();
            for (int i = 0; i < metadataCount; i++) {
                CloudSaveMetadata cloudSaveMetadata = cloudSaveMetadataList.get(i);
                if ("GLOBAL_SAVE_ID".equals(cloudSaveMetadata.getSaveId())) {
                    return cloudSaveMetadata;
                }
            }
            return null;
        }
    }

    /**
     * Example: local progress 10 and cloud 12 queues a download, and status stays
     * PROCESSING_CURRENT until that task completes. Local 12 and cloud 10 queues an upload and
     * sets ACTIVE. Equal values queue nothing and set ACTIVE. On either early return the status is
     * left as it was.
     */
    private void createCurrentSaveTasks(String currentSaveId,
                                        SaveSummary localSaveMetadata,
                                        Map<String, CloudSaveMetadata> metadataBySaveId) {
        if (currentSaveId == null || currentSaveId.isEmpty()) {
            Log.error("CloudSaveManager.createCurrentSaveTasks() No current save ID!");
            return;
        }

        if (localSaveMetadata == null) {
            Log.error("CloudSaveManager.createCurrentSaveTasks() No local save summary for current save!");
            return;
        }

        CloudSaveMetadata remoteSave = metadataBySaveId.get(currentSaveId);
        boolean retrieved = false;
        if (isRemoteSaveBetter(remoteSave, localSaveMetadata)) {
            createRetrieveCloudSaveAndSaveLocallyTask(remoteSave, true);
            retrieved = true;
        } else if (isLocalSaveBetter(localSaveMetadata, remoteSave)) {
            createRemoteSaveTask(currentSaveId, true);
        }
        if (!retrieved) {
            status = CloudSaveManagerStatus.ACTIVE;
        }
    }

    /**
     * Only increments changeCount; nothing is removed here.
     */
    private void clearCloudSaveStatusData() {
        this.changeCount++;
    }

    /**
     * A null id logs an error and queues nothing. The listener's saveId parameter shadows the
     * captured one, so the callback logs use the id the API reports.
     */
    private void createClearSaveTask(String saveId) {
        if (saveId == null) {
            Log.error("CloudSaveManager.createClearSaveTask() saveId null");
            return;
        }
        CloudSaveTask task = new CloudSaveTask(this, CloudSaveTaskType.REMOVE_SAVE_FROM_CLOUD) {
            @Override
            public void run() {
                Log.info("CloudSaveManager - Clear from cloud. saveId: " + saveId);
                cloudSaveApi.clearSaveGameFromCloud(saveId, new CloudSaveApiClearListener() {

                    @Override
                    public void onCloudSaveCleared(String saveId) {
                        Log.info("CloudSaveManager.createClearSaveTask() onCloudSaveCleared() saveId="
                                + saveId);
                        onSuccessfulTaskCompletion();
                    }

                    @Override
                    public void onCloudSaveClearFail(String saveId, String message) {
                        Log.info("CloudSaveManager.createClearSaveTask() onCloudSaveClearFail() saveId="
                                + saveId + " Error: " + message);
                        String failMessage = state.lang.format("cloud_save_task_error_failed_to_clear_save_from_cloud", message);
                        onFailedTaskCompletion(failMessage);
                    }
                });
            }
        };

        addTask(task);
    }

    private void createRemoteSaveTask(String saveId, boolean isCurrentSave) {
        if (saveId == null) {
            Log.error("CloudSaveManager.createRemoteSaveTask() Null save ID.");
            return;
        }
        CloudSaveTaskType cloudSaveTaskType;
        // The global id takes precedence, so the global save never gets the current-save task type
        // even if isCurrentSave is true.
        if ("GLOBAL_SAVE_ID".equals(saveId)) {
            cloudSaveTaskType = CloudSaveTaskType.SAVE_GLOBAL_TO_CLOUD;
        } else if (isCurrentSave) {
            cloudSaveTaskType = CloudSaveTaskType.SAVE_CURRENT_TO_CLOUD;
        } else {
            cloudSaveTaskType = CloudSaveTaskType.SAVE_TO_CLOUD;
        }
        CloudSaveTask task = new CloudSaveTask(this, cloudSaveTaskType) {
            @Override
            public void run() {
                Log.info("CloudSaveManager - Save local game to cloud. saveId: " + saveId);
                // The cloud save is built when the task runs, not when it is queued, so it
                // reflects local data at that moment, such as a global save merged by an earlier
                // task.
                CloudSave cloudSave = state.saveManager.createCloudSave(saveId);
                if (cloudSave == null) {
                    Log.error("CloudSaveManager - Failed to create cloud save. saveId=" + saveId);
                    String failMessage = state.lang.get("cloud_save_task_error_failed_to_generate_cloud_save");
                    onFailedTaskCompletion(failMessage);
                } else {
                    cloudSaveApi.saveGameToCloud(
                            cloudSave,
                            new CloudSaveApiSaveListener() {

                                @Override
                                public void onCloudSaveFailed(String errorCode) {
                                    Log.error("CloudSaveManager.createRemoteSaveTask() onCloudSaveFailed()"
                                            + " Cloud save NOT saved. saveId="
                                            + saveId
                                            + " errorCode="
                                            + errorCode);
                                    String failMessage = state.lang.format("cloud_save_task_error_failed_to_save_to_cloud", errorCode);
                                    onFailedTaskCompletion(failMessage);
                                }

                                @Override
                                public void onCloudSaveSuccess(CloudSaveMetadata cloudSaveMetadata) {
                                    Log.info("CloudSaveManager.createRemoteSaveTask() onCloudSaveSuccess()"
                                            + " saveId="
                                            + cloudSaveMetadata.getSaveId());
                                    onSuccessfulTaskCompletion();
                                }
                            });
                }
            }
        };

        addTask(task);
    }

    /**
     * With cloud metadata present, the global save is downloaded, merged into the local copy, and
     * the merged result is uploaded back. Without it, the local global save is simply uploaded.
     */
    private void createGlobalSaveTasks(CloudSaveMetadata globalMetadata) {
        if (globalMetadata == null) {
            // If there is no global metadata, then create only a save task as this will upload
            // the local global save to the cloud for the first time for this cloud account.
            createRemoteSaveTask("GLOBAL_SAVE_ID", false);
        } else {
            CloudSaveTask task = new CloudSaveTask(this, CloudSaveTaskType.SYNCHRONIZE_GLOBAL_SAVE) {
                @Override
                public void run() {
                    cloudSaveApi.getSaveGameFromCloud(
                            "GLOBAL_SAVE_ID",
                            new CloudSaveApiLoadListener() {

                                @Override
                                public void onCloudSaveLoaded(CloudSave cloudSave) {
                                    Log.info("CloudSaveManager.createGlobalSaveTasks() Global Cloud save retrieved.");
                                    state.saveManager.saveAndMergeGlobalCloudSaveToLocal(cloudSave);

                                    SaveLogic.onGlobalStateUpdated(state);

                                    // Upload the merged global save back to the cloud.
                                    createRemoteSaveTask("GLOBAL_SAVE_ID", false);

                                    onSuccessfulTaskCompletion();
                                }

                                @Override
                                public void onCloudSaveLoadFail(String errorCode) {
                                    Log.error("CloudSaveManager.createGlobalSaveTasks()"
                                            + " Cloud save failed to load global save."
                                            + " Message="
                                            + errorCode);
                                    String failMessage = state.lang.format("cloud_save_task_error_failed_to_sync_global_save", errorCode);
                                    onFailedTaskCompletion(failMessage);
                                }
                            });
                }
            };

            addTask(task);
        }
    }

    private void createRetrieveCloudSaveAndSaveLocallyTask(CloudSaveMetadata cloudSaveMetadata, boolean isCurrentSave) {
        if (cloudSaveMetadata == null) {
            Log.error("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Null save metadata.");
            return;
        }
        // The global save is refused because it must be merged via createGlobalSaveTasks, not
        // overwritten locally.
        if ("GLOBAL_SAVE_ID".equals(cloudSaveMetadata.getSaveId())) {
            Log.error("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Called on the GLOBAL SAVE!!!");
            return;
        }

        CloudSaveTaskType cloudSaveTaskType = isCurrentSave
                ? CloudSaveTaskType.RETRIEVE_CURRENT_SAVE_FROM_CLOUD
                : CloudSaveTaskType.RETRIEVE_SAVE_FROM_CLOUD;

        CloudSaveTask task = new CloudSaveTask(this, cloudSaveTaskType) {
            @Override
            public void run() {
                String saveId = cloudSaveMetadata.getSaveId();
                cloudSaveApi.getSaveGameFromCloud(
                        saveId,
                        new CloudSaveApiLoadListener() {

                            @Override
                            public void onCloudSaveLoaded(CloudSave cloudSave) {
                                Log.info("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask()"
                                        + " Cloud save loaded");
                                state.saveManager.saveCloudSaveToLocal(cloudSave);
                                onSuccessfulTaskCompletion();
                            }

                            @Override
                            public void onCloudSaveLoadFail(String errorCode) {
                                Log.error("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask()"
                                        + " Cloud save failed to load."
                                        + " Message="
                                        + errorCode);
                                String failMessage = state.lang.format("cloud_save_task_error_failed_to_retrieve_save_from_cloud", errorCode);
                                onFailedTaskCompletion(failMessage);
                            }
                        });
            }
        };

        addTask(task);
        // Only the current-save download is remembered; a later call replaces it.
        if (isCurrentSave) {
            currentSaveRetrieveTask = task;
        }
    }

    /**
     * Selects cloud saves to download: the save is not marked deleted in the global state, it is
     * neither the current nor the global save, and the cloud copy has higher progress or no local
     * copy exists. Example: cloud progress 5 with no local summary is selected; cloud 5 against
     * local 5 is not.
     */
    private List<String> getRemoteSaves(String currentSaveId,
                                        List<CloudSaveMetadata> cloudSaveMetadataList,
                                        Map<String, SaveSummary> saveMetadataBySaveId) {
        List<String> remoteSaveIds = new ArrayList<>();

        int cloudMetadataSize = cloudSaveMetadataList.size();
        for (int i = 0; i < cloudMetadataSize; i++) {
            CloudSaveMetadata remoteSaveMetadata = cloudSaveMetadataList.get(i);
            String saveId = remoteSaveMetadata.getSaveId();
            if (!state.globalState.isSaveDeleted(saveId)
                    && (currentSaveId == null || !currentSaveId.equals(saveId))
                    && !"GLOBAL_SAVE_ID".equals(saveId)
                    && isRemoteSaveBetter(remoteSaveMetadata, saveMetadataBySaveId.get(saveId))) {
                remoteSaveIds.add(saveId);
            }
        }

        return remoteSaveIds;
    }

    /**
     * Mirror of getRemoteSaves for uploads. A local entry with the global id is logged and
     * skipped; otherwise a save is chosen when it has higher local progress or no cloud copy.
     */
    private List<String> getLocalSaves(String currentSaveId,
                                       List<SaveSummary> localSaveMetadataList,
                                       Map<String, CloudSaveMetadata> cloudSaveMetadataBySaveId) {
        List<String> localSaveIds = new ArrayList<>();

        int localMetadataSize = localSaveMetadataList.size();
        for (int i = 0; i < localMetadataSize; i++) {
            SaveSummary localSaveMetadata = localSaveMetadataList.get(i);
            String saveId = localSaveMetadata.getSaveId();
            if (!state.globalState.isSaveDeleted(saveId)
                    && (currentSaveId == null || !currentSaveId.equals(saveId))) {
                if ("GLOBAL_SAVE_ID".equals(saveId)) {
                    Log.info("CloudSaveManager.getLocalSaves() Global Save found in the list of local saves. Unexpected.");
                } else if (isLocalSaveBetter(localSaveMetadata, cloudSaveMetadataBySaveId.get(saveId))) {
                    localSaveIds.add(saveId);
                }
            }
        }

        return localSaveIds;
    }

    /**
     * The comparison is strictly greater, so equal progress makes neither side better and no task
     * is queued for that save.
     */
    private boolean isLocalSaveBetter(SaveSummary localSaveSummary,
                                      CloudSaveMetadata remoteSaveMetadata) {
        boolean localBetter = false;

        if (localSaveSummary == null) {
            // Local save data doesn't exist, so nothing to consider. Will return false.
        } else if (remoteSaveMetadata == null) {
            // If the cloud save data doesn't exist, then the local save data is considered better.
            localBetter = true;
        } else {
            localBetter = localSaveSummary.getProgressValue() > remoteSaveMetadata.getProgressValue();
        }

        return localBetter;
    }

    /**
     * Mirror of isLocalSaveBetter with the roles swapped; both return false when both arguments
     * are null.
     */
    private boolean isRemoteSaveBetter(CloudSaveMetadata remoteSaveMetadata,
                                       SaveSummary localSaveSummary) {
        boolean remoteBetter = false;

        if (remoteSaveMetadata == null) {
            // Since there is no remote save metadata, the remote save is not better, so return false.
        } else if (localSaveSummary == null) {
            // If the local save data doesn't exist, then the remote save data is considered better.
            remoteBetter = true;
        } else {
            remoteBetter = remoteSaveMetadata.getProgressValue() > localSaveSummary.getProgressValue();
        }

        return remoteBetter;
    }

    /**
     * If two summaries share an id, the later one in the list wins.
     */
    private Map<String, SaveSummary> createSaveSummaryByIdMap(List<SaveSummary> saveSummmaryList) {
        Map<String, SaveSummary> saveSummaryBySaveId = new HashMap<>();
        int saveMetadataCount = saveSummmaryList.size();
        for (int i = 0; i < saveMetadataCount; i++) {
            SaveSummary saveSummary = saveSummmaryList.get(i);
            saveSummaryBySaveId.put(saveSummary.getSaveId(), saveSummary);
        }
        return saveSummaryBySaveId;
    }

    /**
     * If two cloud entries share an id, the later one in the list wins.
     */
    private Map<String, CloudSaveMetadata> createCloudSaveMetadataByIdMap(List<CloudSaveMetadata> cloudSaveMetadataList) {
        Map<String, CloudSaveMetadata> cloudSaveMetadataBySaveId = new HashMap<>();
        int saveMetadataCount = cloudSaveMetadataList.size();
        for (int i = 0; i < saveMetadataCount; i++) {
            CloudSaveMetadata cloudSaveMetadata = cloudSaveMetadataList.get(i);
            cloudSaveMetadataBySaveId.put(cloudSaveMetadata.getSaveId(), cloudSaveMetadata);
        }
        return cloudSaveMetadataBySaveId;
    }

    /**
     * Every task goes into both lists, so the displayed list keeps a record of it after the queue
     * has dropped it.
     */
    private void addTask(CloudSaveTask task) {
        this.processingTasks.add(task);
        this.displayedTasks.add(task);
        this.processingTasksChangeCount++;
    }

    /**
     * Starts at most one task per call. runTask executes on the executor thread, and any exception
     * it throws is turned into a failed completion with a localized message. The AsyncTask result
     * is null and goes unused.
     */
    public void updateForFrame() {
        if (currentTask != null) {
            // currently running a task
            return;
        }

        if (!processingTasks.isEmpty()) {
            currentTask = processingTasks.remove(0);
            this.processingTasksChangeCount++;

            cloudSaveExecutor.submit(new AsyncTask<CloudSaveTask>() {

                @Override
                public CloudSaveTask call() {
                    try {
                        currentTask.runTask();
                    } catch (Exception e) {
                        Log.error("CloudSaveManager.updateForFrame() call()", e);
                        String failMessage = state.lang.format("cloud_save_task_error_general", e.getLocalizedMessage());
                        currentTask.onFailedTaskCompletion(failMessage);
                    }
                    return null;
                }
            });
        } else if (status != CloudSaveManagerStatus.IDLE) {
            status = CloudSaveManagerStatus.IDLE;

            // add a done sync notification
            state.notificationManager.addNotification(state.lang.get("notification_cloud_save_completed"));
            lastSaveTime = new Date();
        }
    }

    @Override
    public void onTaskComplete(CloudSaveTask completedTask, boolean completedSuccessfully) {
        Log.info("CloudSaveManager.onComplete() success=" + completedSuccessfully);

        if (!completedSuccessfully) {
            Log.error("CloudSaveManager.onComplete() TASK DID NOT COMPLETE CORRECTLY.");
        }

        // Completing the current save download lowers PROCESSING_CURRENT to ACTIVE.
        if (status == CloudSaveManagerStatus.PROCESSING_CURRENT && completedTask == currentSaveRetrieveTask) {
            status = CloudSaveManagerStatus.ACTIVE;
        }
        currentTask = null;
    }
}
