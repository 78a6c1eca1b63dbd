/*
 * Queues cloud save tasks and runs them one at a time on taskRunner. startSync forgets the
 * previous task history, posts a start notification and enqueues a SyncTask. Each updateForFrame
 * call starts the next pending task only when currentTask is null, and onTaskComplete clears it
 * again, so the queue advances one task per completion. SyncTask lists the cloud metadata and
 * compares each save's cloud lastModifiedTime with its local updatedAt, queuing an upload, a
 * download or nothing, plus a task for the global save. status moves from IDLE to
 * PROCESSING_CURRENT at sync start, to ACTIVE once the current save is in step, and back to IDLE
 * when the queue drains.
 */
package app.cloud.save.task;

import c.c.d.v;
import game.core.Game;
import app.action.ReloadCommand;
import app.pathing.NumberFormatter;
import app.save2.SaveManager;
import app.save2.SaveStateCodec;
import app.save2.SaveUtils;
import app.ui.item.listener.ItemListListener;
import app.ui.item.listener.ItemListener;
import app.ui.item.listener.ItemSelectListener;
import app.ui.item.listener.ViewListener;
import app.game.core.state.save.PartyMemberSummary;
import app.game.core.state.save.SaveList;
import app.save.SaveSummary;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.android.AndroidCloudSaveApi;
import com.solnevan.heroism.android.AndroidCloudSaveApi$2;
import com.solnevan.heroism.android.AndroidCloudSaveApi$5;
import com.solnevan.heroism.android.AndroidThreadUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CloudSaveManager implements CloudSaveTaskHost {

    public final Game game;
    /**
     * Declared as ItemListener, but every use in this class casts it to AndroidCloudSaveApi.
     */
    public final ItemListener cloudApi;
    /**
     * Runs each task's run() through the AsyncTask that updateForFrame submits, not on the thread
     * that calls updateForFrame.
     */
    public final AsyncExecutor taskRunner;

    /**
     * Starts IDLE. startSync sets PROCESSING_CURRENT; the sync callback or onTaskComplete sets
     * ACTIVE; updateForFrame resets it to IDLE once nothing is queued or running.
     */
    public ManagerStatus status;
    public Date lastUpdate;
    /**
     * Counts how many times the cloud metadata list has arrived; it is never reset here.
     */
    public int syncCount;
    /**
     * Raised on each startSync, each addTask and each task start, and never reset here, so any
     * change to the queue or the running task moves it.
     */
    public int changeCount;
    /**
     * The single task being run; null means updateForFrame may start the next pending task.
     */
    public CloudSaveTask currentTask;
    /**
     * First-in, first-out list of tasks not yet started; updateForFrame takes from the head.
     */
    public final List<CloudSaveTask> pendingTasks;
    /**
     * Every task added since the last startSync, finished or not; unlike pendingTasks, entries are
     * not removed when they start.
     */
    public final List<CloudSaveTask> allTasks;

    public CloudSaveManager(Game game, ItemListener cloudApi, AsyncExecutor taskRunner) {
        this.game = game;
        this.cloudApi = cloudApi;
        this.syncCount = 0;

        this.pendingTasks = new LinkedList<CloudSaveTask>();
        this.allTasks = new ArrayList<CloudSaveTask>();

        this.taskRunner = taskRunner;

        this.status = ManagerStatus.IDLE;
    }

    /**
     * Does not check whether a sync is already in progress; the new SyncTask is simply appended
     * behind any pending tasks.
     */
    public void startSync() {
        status = ManagerStatus.PROCESSING_CURRENT;
        lastUpdate = new Date();
        changeCount++;

        // Only the history list is cleared; tasks still in pendingTasks stay queued.
        allTasks.clear();
        String startText = game.scheduler.strings.get("notification_cloud_save_start");
        // A missing localized string is posted as an empty text rather than null.
        game.pathfinder.addText(startText == null ? "" : startText);

        addTask(new SyncTask(this, this, TaskType.RETRIEVE_CLOUD_SAVE_METADATA));

        // Starts work at once only when the queue held nothing else and no task is running;
        // otherwise the SyncTask waits for a later updateForFrame call.
        if (currentTask == null && pendingTasks.size() == 1)
            updateForFrame();
    }

    /**
     * Starts at most one task per call, and because it returns while currentTask is set, tasks
     * never overlap.
     */
    public void updateForFrame() {
        if (currentTask != null) {
            return;
        }

        if (!pendingTasks.isEmpty()) {
            // currentTask is assigned on this thread before submission, and the worker reads that
            // field rather than a captured local.
            currentTask = pendingTasks.remove(0);
            changeCount++;
            taskRunner.submit(new AsyncTask<Object>() {
                @Override
                public Object call() {
                    try {
                        // The task is marked RUNNING on the worker thread just before run().
                        currentTask.state = TaskState.RUNNING;
                        currentTask.run();
                    } catch (Exception e) {
                        SaveUtils.logErrorWithException("CloudSaveManager.updateForFrame() call()", e);
                        currentTask.fail(game.scheduler.formatMessage("cloud_save_task_error_general", e.getLocalizedMessage()));
                    }

                    return null;
                }
            });

        } else {
            // Reached only when nothing runs and nothing is pending. The IDLE check means the
            // completion notification and timestamp happen once per sync, not on every call.
            if (status != ManagerStatus.IDLE) {
                status = ManagerStatus.IDLE;
                String completedText = game.scheduler.strings.get("notification_cloud_save_completed");
                game.pathfinder.addText(completedText == null ? "" : completedText);
                lastUpdate = new Date();
            }
        }
    }

    /**
     * Only enqueues; the task starts on a later updateForFrame once it reaches the head and
     * nothing else is running.
     */
    public final void addTask(CloudSaveTask task) {
        pendingTasks.add(task);
        allTasks.add(task);
        changeCount++;
    }

    /**
     * Queues an upload of one save. Null IDs, and deleted IDs other than the global one, are
     * dropped at queue time without creating a task.
     */
    public final void createRemoteSaveTask(final String saveId, final boolean isCurrentSave) {
        if (saveId == null) {
            SaveUtils.logError("CloudSaveManager.createRemoteSaveTask() Null save ID.");
            return;
        }

        // The global save bypasses the deletedSaveIds check below.
        final boolean isGlobal = "GLOBAL_SAVE_ID".equals(saveId);

        if (!isGlobal && game.settings.deletedSaveIds.contains(saveId)) {
            SaveUtils.logInfo("CloudSaveManager.createRemoteSaveTask() Skipping deleted save.");
            return;
        }

        // For example, "GLOBAL_SAVE_ID" yields SAVE_GLOBAL_TO_CLOUD whatever isCurrentSave is. Any
        // other ID yields SAVE_CURRENT_TO_CLOUD when isCurrentSave is true and SAVE_TO_CLOUD when
        // it is false.
        final TaskType taskType = isGlobal ? TaskType.SAVE_GLOBAL_TO_CLOUD : (isCurrentSave ? TaskType.SAVE_CURRENT_TO_CLOUD : TaskType.SAVE_TO_CLOUD);
        addTask(new CloudSaveTask(this, taskType) {
            @Override
            public void run() {
                CloudSave cloudSave;
                ViewListener gameSavedCallback;

                // Re-checked when the task runs, since the save may be deleted after it was
                // queued; that case counts as success and nothing is uploaded.
                if (game.settings.isDeleted(saveId)) {
                    SaveUtils.logInfo(
                            new StringBuilder("CloudSaveManager.createRemoteSaveTask() Not saving deleted save to cloud. saveId=")
                                    .append(saveId)
                                    .toString()
                    );
                    succeed();
                    return;
                }
                SaveUtils.logInfo(
                        new StringBuilder("CloudSaveManager.createRemoteSaveTask() - Save local game to cloud. saveId: ")
                                .append(saveId)
                                .toString()
                );

                // Build the cloud save from the locally stored save data.
                SaveManager saveManager = game.gameRenderer;
                // Stays null on every failed branch below, which leads to the fail at the end
                // instead of an upload.
                cloudSave = null;
                if (saveId == null || saveId.isEmpty()) {
                    SaveUtils.logError("SaveManager.createCloudSave() null saveId.");
                } else if ("GLOBAL_SAVE_ID".equals(saveId)) {
                    SaveUtils.logInfo("SaveManager.createCloudSave() Creating global cloud save");
                    cloudSave = new CloudSave();
                    // The global cloud save carries only globalState, and its lastModifiedTime is
                    // the time of building rather than that of any stored save.
                    cloudSave.globalState = SaveStateCodec.toGlobalSaveJson(saveManager.game);
                    SaveMetadata globalMetadata = new SaveMetadata();
                    globalMetadata.saveId = "GLOBAL_SAVE_ID";
                    globalMetadata.progress = saveManager.game.settings.globalProgress;
                    new Date();
                    globalMetadata.lastModifiedTime = System.currentTimeMillis();
                    globalMetadata.description = "Global Save";
                    cloudSave.metadata = globalMetadata;
                } else {
                    // The current save is written out first so the preferences read below match
                    // the in-memory game.
                    if (saveId.equals(saveManager.game.world.currentSaveId)) {
                        saveManager.saveCurrentGame();
                    }
                    CloudSave localCloudSave = new CloudSave();
                    SaveSummary saveSummary = saveManager.game.world.saveSummariesById.get(saveId);
                    // Without a local summary no cloud save is built, and the task fails.
                    if (saveSummary == null) {
                        SaveUtils.logError("SaveManager.createCloudSave() null save summary.");
                    } else {
                        localCloudSave.summaryState = SaveStateCodec.toSummaryJson(saveSummary);
                        // Each grid preference must be a JSON string; non-text values and text
                        // Gson cannot parse are logged and left out. Each surviving grid goes into
                        // gridStatesByKey and, wrapped as {gridKey, gridState}, into gridStates,
                        // which stays null when no grid survives.
                        for (Map.Entry<String, ?> entry : saveManager.getGridPreferences(saveId).get().entrySet()) {
                            String gridKey = entry.getKey();
                            Object gridValue = entry.getValue();
                            if (!(gridValue instanceof String)) {
                                SaveUtils.logError("SaveManager.createCloudSaveFromCurrentSave() Grid save not text. key=" + gridKey);
                                continue;
                            }
                            JsonObject gridJson;
                            try {
                                gridJson = new Gson().fromJson((String) gridValue, JsonObject.class);
                            } catch (v exception) {
                                SaveUtils.logErrorWithException("SaveManager.createCloudSaveFromCurrentSave() Failed to convert grid save to JSON.",
                                        exception);
                                gridJson = null;
                            }
                            if (gridJson != null) {
                                if (localCloudSave.gridStates == null) {
                                    localCloudSave.gridStates = new JsonArray();
                                }
                                JsonObject gridEntry = new JsonObject();
                                gridEntry.addProperty("gridKey", gridKey);
                                gridEntry.add("gridState", gridJson);
                                localCloudSave.gridStatesByKey.put(gridKey, gridJson);
                                localCloudSave.gridStates.add(gridEntry);
                            }
                        }
                        // If parsing the SAVE text throws, saveConverted stays false, cloudSave
                        // stays null and the task fails.
                        String saveText = saveManager.getSavePreferences(saveId).getString("SAVE");
                        boolean saveConverted = true;
                        try {
                            localCloudSave.saveState = new Gson().fromJson(saveText, JsonObject.class);
                        } catch (v exception) {
                            SaveUtils.logErrorWithException("SaveManager.createCloudSave() Failed to convert save text to JSON. saveId: "
                                    + saveId, exception);
                            saveConverted = false;
                        }
                        if (saveConverted) {
                            SaveMetadata saveMetadata = new SaveMetadata();
                            saveMetadata.saveId = saveId;
                            saveMetadata.progress = saveSummary.progress;
                            saveMetadata.lastModifiedTime = saveSummary.updatedAt;
                            Game saveGame = saveManager.game;
                            String description;
                            // The leader is the first party member. A leader named Hero at level 5
                            // with the abbreviation Lv gives "Hero (Lv 5)"; a missing abbreviation
                            // gives "Hero ( 5)".
                            if (saveSummary.party.isEmpty()) {
                                description = "Empty Party";
                            } else {
                                PartyMemberSummary leader = saveSummary.party.get(0);
                                String leaderName = leader.character.getName(saveGame);
                                int leaderLevel = leader.level;
                                String levelLabel = saveGame.scheduler.strings.get("save_view_character_level_abbreviated");
                                description = leaderName + " (" + (levelLabel == null ? "" : levelLabel) + " " + leaderLevel + ")";
                            }
                            saveMetadata.description = description;
                            localCloudSave.metadata = saveMetadata;
                            cloudSave = localCloudSave;
                        }
                    }
                }

                // The failure text falls back to an empty string when the localized string is
                // missing.
                if (cloudSave == null) {
                    SaveUtils.logError("CloudSaveManager - Failed to create cloud save. saveId=" + saveId);
                    String errorText = game.scheduler.strings.get("cloud_save_task_error_failed_to_generate_cloud_save");
                    fail(errorText != null ? errorText : "");

                } else {
                    // onViewSelected maps to succeed and ignores its argument; onTextChanged
                    // passes the API's message to fail.
                    gameSavedCallback = new ViewListener() {
                        @Override
                        public void onViewSelected(Object cloudSaveMessage) {
                            succeed();
                        }

                        @Override
                        public void onTextChanged(String message) {
                            fail(message);
                        }
                    };

                    // Upload the cloud save through the Android cloud save API.
                    AndroidCloudSaveApi api = (AndroidCloudSaveApi) cloudApi;
                    SaveMetadata cloudSaveMetadata = cloudSave.metadata;
                    String cloudSaveId = cloudSaveMetadata.saveId;
                    // The metadata's lastModifiedTime is what is passed on and logged as
                    // playedMillis.
                    long playedMillis = cloudSaveMetadata.lastModifiedTime;
                    long progress = cloudSaveMetadata.progress;
                    String description = cloudSaveMetadata.description;
                    // When not signed in, nothing is uploaded, and AndroidCloudSaveApi$5 receives
                    // the callback and the message on the main thread.
                    if (!api.isSignedIn()) {
                        SaveUtils.logError("AndroidCloudSaveApi.saveGameToCloud() Not signed in.");
                        AndroidThreadUtil.runOnMainThread(api.context, new AndroidCloudSaveApi$5(api, gameSavedCallback, "Not signed in."));
                    } else {
                        SaveUtils.logInfo(new StringBuilder().append("AndroidCloudSaveApi.saveGameToCloud() saveId=").append(cloudSaveId)
                                .append(" playedMillis=").append(NumberFormatter.formatDuration(playedMillis)).toString());
                        // Any Throwable while starting the request goes to the same $5 path, with
                        // a message prefixed by "Exception: ".
                        try {
                            ((c.c.b.a.h.h.j) api.snapshotsClient).h(cloudSaveId, true, 1)
                                    .c(new AndroidCloudSaveApi$2(api, gameSavedCallback, cloudSaveId, playedMillis, cloudSave, progress, description));
                        } catch (Throwable e) {
                            String message = new StringBuilder("Exception: ").append(e.getMessage()).toString();
                            AndroidThreadUtil.runOnMainThread(api.context, new AndroidCloudSaveApi$5(api, gameSavedCallback, message));
                        }
                    }
                }
            }
        });
    }

    /**
     * Queues a download of one cloud save. Null metadata, the global save and deleted saves are
     * dropped without a task; the global save is synchronized through SyncGlobalSaveTask instead.
     */
    public final void createRetrieveTask(final SaveMetadata saveMetadata, final boolean isCurrentSave) {
        if (saveMetadata == null) {
            SaveUtils.logError("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Null save metadata.");
            return;
        }
        if ("GLOBAL_SAVE_ID".equals(saveMetadata.saveId)) {
            SaveUtils.logError("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Called on the GLOBAL SAVE!!!");
            return;
        }
        if (game.settings.isDeleted(saveMetadata.saveId)) {
            SaveUtils.logInfo("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Skipping deleted save.");
            return;
        }

        // The current-save type is what lets onTaskComplete switch status to ACTIVE when this
        // download finishes.
        TaskType taskType = (isCurrentSave ? TaskType.RETRIEVE_CURRENT_SAVE_FROM_CLOUD : TaskType.RETRIEVE_SAVE_FROM_CLOUD);
        addTask(new RetrieveSaveTask(this, this, taskType, saveMetadata));
    }

    /**
     * Called with the finished task; a false taskComplete is only logged and does not stop the
     * queue.
     */
    public void onTaskComplete(CloudSaveTask task, boolean taskComplete) {
        if (!taskComplete) {
            SaveUtils.logError("CloudSaveManager.onComplete() TASK DID NOT COMPLETE CORRECTLY.");
        } else {
            SaveUtils.logInfo("CloudSaveManager.onComplete() Completed successfully.");
        }

        // Completing the current save download moves the status to ACTIVE.
        if (status == ManagerStatus.PROCESSING_CURRENT && task.type == TaskType.RETRIEVE_CURRENT_SAVE_FROM_CLOUD) {
            // This check ignores taskComplete, so a failed current-save download also moves the
            // status to ACTIVE.
            status = ManagerStatus.ACTIVE;
        }
        // Freeing the slot does not start the next task; that waits for the next updateForFrame
        // call.
        currentTask = null;
    }

    /**
     * Queued by startSync. Its run only requests the metadata list; the reconciling happens in
     * SyncMetadataCallback when the list arrives.
     */
    public class SyncTask extends CloudSaveTask {

        /**
         * The outer manager, passed in explicitly; the callback uses it to reach game state and to
         * queue tasks.
         */
        private final CloudSaveManager manager;

        public SyncTask(CloudSaveManager manager, CloudSaveTaskHost taskHost, TaskType type) {
            super(taskHost, type);
            this.manager = manager;
        }

        @Override
        public void run() {
            // Kept only to log how long the listing took.
            long retrieveStartTime = System.currentTimeMillis();
            ItemListListener saveListCallback = new SyncMetadataCallback(this, retrieveStartTime);
            ((AndroidCloudSaveApi) cloudApi).listSaveMetadata(saveListCallback);
        }

        public class SyncMetadataCallback implements ItemListListener {
            private final SyncTask task;
            private final long startTime;

            public SyncMetadataCallback(SyncTask syncTask, long startTime) {
                this.task = syncTask;
                this.startTime = startTime;
            }

            @Override
            public void onItemsChanged(List<SaveMetadata> cloudSaveMetadatas) {
                Map<String, SaveMetadata> cloudSaveMetadataByIdMap;
                Map<String, SaveSummary> localSaveMetadataByIdMap;
                List<SaveSummary> localSaveSummaries;
                String currentSaveId;
                SaveSummary currentSaveSummary;
                SaveMetadata globalSaveMetadata;
                SaveMetadata currentSaveMetadata;
                int index;
                int size;
                SaveMetadata saveMetadata;
                String saveId;
                SaveSummary saveSummary;
                boolean currentSaveSynced;
                String localSaveId;
                List<String> localSaveIds;

                SaveUtils.logInfo(
                        new StringBuilder("CloudSaveManager.syncSavesWithCloud() Retrieved ")
                                .append(cloudSaveMetadatas.size())
                                .append(" saves from cloud in ")
                                .append(System.currentTimeMillis() - startTime)
                                .append(" millis.")
                                .toString()
                );

                // Null when the list is empty or holds no global entry, in which case an upload of
                // the global save is queued instead of a SyncGlobalSaveTask.
                globalSaveMetadata = manager.getSaveMetadataForGlobal(cloudSaveMetadatas);

                cloudSaveMetadataByIdMap = manager.getSaveMetadataMap(cloudSaveMetadatas);

                manager.syncCount++;
                if (globalSaveMetadata == null) {
                    manager.createRemoteSaveTask("GLOBAL_SAVE_ID", false);
                } else {
                    manager.addTask(new SyncGlobalSaveTask(manager, manager, TaskType.SYNCHRONIZE_GLOBAL_SAVE));
                }

                currentSaveId = manager.game.world.currentSaveId;
                localSaveSummaries = manager.game.world.saveSummaries;
                // Local summaries keyed by saveId; a repeated ID keeps its last summary.
                localSaveMetadataByIdMap = new HashMap<String, SaveSummary>();
                size = localSaveSummaries.size();
                for (index = 0; index < size; index++) {
                    saveSummary = localSaveSummaries.get(index);
                    localSaveMetadataByIdMap.put(saveSummary.saveId, saveSummary);
                }

                currentSaveSummary = localSaveMetadataByIdMap.get(currentSaveId);
                // Without a current ID, or without a local summary for it, nothing is queued for
                // the current save and status is not set to ACTIVE here.
                if (currentSaveId == null || currentSaveId.isEmpty()) {
                    SaveUtils.logError("CloudSaveManager.createCurrentSaveTasks() No current save ID!");
                } else if (currentSaveSummary == null) {
                    SaveUtils.logError("CloudSaveManager.createCurrentSaveTasks() No local save summary for current save!");
                } else {
                    currentSaveMetadata = cloudSaveMetadataByIdMap.get(currentSaveId);
                    currentSaveSynced = true;
                    // With cloud 2000 and local 1500 the current save is downloaded, and status
                    // waits for that task. With local 2500, or no cloud copy, it is uploaded; with
                    // both at 2000 nothing is queued. In those last two cases status becomes
                    // ACTIVE at once.
                    if (currentSaveMetadata != null && currentSaveMetadata.lastModifiedTime > currentSaveSummary.updatedAt) {
                        currentSaveSynced = false;
                        manager.createRetrieveTask(currentSaveMetadata, true);

                    } else if (currentSaveMetadata == null || currentSaveSummary.updatedAt > currentSaveMetadata.lastModifiedTime) {
                        manager.createRemoteSaveTask(currentSaveId, true);
                    }

                    if (currentSaveSynced) {
                        manager.status = ManagerStatus.ACTIVE;
                    }
                }

                size = cloudSaveMetadatas.size();
                List<String> saveIdsNeedingLocalSave = new ArrayList<String>();
                // Deleted, current and global saves are skipped here, the last two because they
                // were handled above. A cloud save with no local summary, or with a strictly newer
                // cloud time, is marked for download.
                for (index = 0; index < size; index++) {
                    saveMetadata = cloudSaveMetadatas.get(index);
                    saveId = saveMetadata.saveId;

                    if (manager.game.settings.isDeleted(saveId)) {
                        continue;
                    }
                    if (currentSaveId != null && currentSaveId.equals(saveId)) {
                        continue;
                    }
                    if ("GLOBAL_SAVE_ID".equals(saveId)) {
                        continue;
                    }

                    saveSummary = localSaveMetadataByIdMap.get(saveId);
                    if (saveSummary == null || saveMetadata.lastModifiedTime > saveSummary.updatedAt) {
                        saveIdsNeedingLocalSave.add(saveId);
                    }
                }

                size = saveIdsNeedingLocalSave.size();
                // Each metadata is looked up again through the map, which holds the last entry for
                // a repeated ID.
                for (index = 0; index < size; index++) {
                    localSaveId = saveIdsNeedingLocalSave.get(index);
                    saveMetadata = cloudSaveMetadataByIdMap.get(localSaveId);
                    manager.createRetrieveTask(saveMetadata, false);
                }

                // Equal times queue nothing in either direction, so a save only moves when one
                // side is strictly newer.
                localSaveIds = manager.getLocalSaves(localSaveSummaries, cloudSaveMetadatas, currentSaveId);
                size = localSaveIds.size();
                for (index = 0; index < size; index++) {
                    manager.createRemoteSaveTask(localSaveIds.get(index), false);
                }

                // Success only means the tasks are queued; they run afterwards, one per
                // updateForFrame call that finds the slot free.
                task.succeed();
            }

            @Override
            public void onTextChanged(String message) {
                // On a listing failure nothing is reconciled and no further tasks are queued.
                SaveUtils.logError("CloudSaveManager.syncSavesWithCloud() FAIL. " + message);
                task.fail(task.manager.game.scheduler.formatMessage("cloud_save_task_error_failed_to_retrieve_metadata_from_cloud", message));
            }
        }
    }

    /**
     * Returns the first entry whose saveId is the global ID, or null.
     */
    SaveMetadata getSaveMetadataForGlobal(List<SaveMetadata> allSaveMetadata) {
        if (allSaveMetadata.isEmpty()) {
            return null;
        }

        SaveMetadata globalSaveMetadata;
        SaveMetadata saveMetadata;
        int index;
        int size;

        globalSaveMetadata = null;

        size = allSaveMetadata.size();
        for (index = 0; index < size; index++) {
            saveMetadata = allSaveMetadata.get(index);
            if ("GLOBAL_SAVE_ID".equals(saveMetadata.saveId)) {
                globalSaveMetadata = saveMetadata;
                break;
            }
        }

        return globalSaveMetadata;
    }

    /**
     * Later entries with the same saveId replace earlier ones.
     */
    Map<String, SaveMetadata> getSaveMetadataMap(List<SaveMetadata> cloudSaveMetadata) {
        Map<String, SaveMetadata> cloudSaveMetadataByIdMap;
        SaveMetadata saveMetadata;
        String saveId;
        int index;
        int size;

        cloudSaveMetadataByIdMap = new HashMap<String, SaveMetadata>();
        size = cloudSaveMetadata.size();
        for (index = 0; index < size; index++) {
            saveMetadata = cloudSaveMetadata.get(index);
            saveId = saveMetadata.saveId;
            cloudSaveMetadataByIdMap.put(saveId, saveMetadata);
        }

        return cloudSaveMetadataByIdMap;
    }

    /**
     * Mirrors the download selection. It returns local IDs that are not deleted, not current and
     * not global, and are either absent from the cloud or strictly newer locally. For example,
     * local 3000 against cloud 2000 is included; 2000 against 2000 is not.
     */
    List<String> getLocalSaves(List<SaveSummary> localSaveSummaries, List<SaveMetadata> cloudSaveMetadata, String currentSaveId) {
        Map<String, SaveMetadata> cloudSaveMetadataByIdMap;
        List<String> saveIdsNeedingRemoteSaving;
        SaveSummary saveSummary;
        String localSaveId;
        SaveMetadata saveMetadata;
        int index;
        int size;

        cloudSaveMetadataByIdMap = getSaveMetadataMap(cloudSaveMetadata);

        saveIdsNeedingRemoteSaving = new ArrayList<String>();
        size = localSaveSummaries.size();
        for (index = 0; index < size; index++) {
            saveSummary = localSaveSummaries.get(index);
            localSaveId = saveSummary.saveId;

            if (game.settings.isDeleted(localSaveId)) {
                continue;
            }
            if (currentSaveId != null && currentSaveId.equals(localSaveId)) {
                continue; // Current save is handled elsewhere.
            }
            if ("GLOBAL_SAVE_ID".equals(localSaveId)) {
                // Not expected among local saves; logged and skipped.
                SaveUtils.logInfo("CloudSaveManager.getLocalSaves() Global Save found in the list of local saves. Unexpected.");
                continue;
            }

            saveMetadata = cloudSaveMetadataByIdMap.get(localSaveId);
            if (saveMetadata == null || saveSummary.updatedAt > saveMetadata.lastModifiedTime) {
                saveIdsNeedingRemoteSaving.add(localSaveId);
            }
        }

        return saveIdsNeedingRemoteSaving;
    }

    /**
     * Downloads one cloud save and writes it into local storage when the callback delivers it.
     */
    public class RetrieveSaveTask extends CloudSaveTask {
        private final CloudSaveManager manager;
        private final SaveMetadata metadata;

        public RetrieveSaveTask(CloudSaveManager manager, CloudSaveTaskHost taskHost, TaskType type, SaveMetadata metadata) {
            super(taskHost, type);
            this.manager = manager;
            this.metadata = metadata;
        }

        @Override
        public void run() {
            String saveIdToRestore = metadata.saveId;

            // Re-checked at run time, since the save may be deleted after queuing; that case
            // counts as success without a download.
            if (manager.game.settings.isDeleted(saveIdToRestore)) {
                SaveUtils.logInfo("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() not saving deleted save from cloud. saveId=" + saveIdToRestore);
                succeed();
                return;
            }

            // The download result arrives later through RetrieveSaveCallback, which reports the
            // task's outcome.
            ItemSelectListener saveFromCloudCallback = new RetrieveSaveCallback(this);
            ((AndroidCloudSaveApi) cloudApi).loadSaveGame(saveIdToRestore, saveFromCloudCallback);
        }

        public class RetrieveSaveCallback implements ItemSelectListener {

            private final RetrieveSaveTask task;

            public RetrieveSaveCallback(RetrieveSaveTask handler) {
                this.task = handler;
            }

            @Override
            public void onViewSelected(CloudSave cloudSave) {
                SaveUtils.logInfo("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Cloud save loaded");

                // Store the retrieved cloud save locally.
                SaveManager saveManager = task.manager.game.gameRenderer;
                if (cloudSave == null) {
                    SaveUtils.logError("SaveManager.saveCloudSaveToLocal() Null cloud save.");
                } else if (cloudSave.metadata == null) {
                    SaveUtils.logError("SaveManager.saveCloudSaveToLocal() Null save metadata in cloud save.");
                } else {
                    String saveId = cloudSave.metadata.saveId;
                    if (saveId == null || saveId.isEmpty()) {
                        SaveUtils.logError("SaveManager.saveCloudSaveToLocal() Null/empty save ID.");
                    } else if ("GLOBAL_SAVE_ID".equals(saveId)) {
                        SaveUtils.logError("SaveManager.saveCloudSaveToLocal() Save ID must not be GLOBAL_SAVE.");
                    } else if (cloudSave.summaryState == null) {
                        SaveUtils.logError("SaveManager.saveCloudSaveToLocal() Null save summary state");
                    } else {
                        // The summary is added when its ID is new and replaced otherwise. The save
                        // list is written before the save state, so it is updated even when
                        // saveState turns out null.
                        SaveSummary saveSummary = SaveStateCodec.fromSummaryJson(cloudSave.summaryState);
                        SaveUtils.logInfo(new StringBuilder("SaveManager.saveCloudSaveToLocal() Saving save summary. saveId=")
                                .append(saveSummary.saveId).append(" playedMillis=")
                                .append(NumberFormatter.formatDuration(saveSummary.updatedAt)).toString());
                        SaveList saveList = saveManager.game.world;
                        String summarySaveId = saveSummary.saveId;
                        if (summarySaveId == null) {
                            SaveUtils.logError("SaveMetadata.addOrUpdateFromCloudSave() Save ID is null.");
                        } else if (!saveList.saveSummariesById.containsKey(summarySaveId)) {
                            saveList.addSaveSummary(saveSummary);
                        } else {
                            saveList.updateSaveSummary(saveSummary);
                        }
                        saveManager.writeSaveList(saveManager.game.world);
                        // Compared using the metadata's saveId, not the decoded summary's.
                        boolean isCurrentSave = saveId.equals(saveManager.game.world.currentSaveId);
                        JsonObject saveState = cloudSave.saveState;
                        if (saveState == null) {
                            SaveUtils.logError("SaveManager.saveCloudSaveToLocal() Null save state");
                        } else {
                            Preferences savePreferences = saveManager.getSavePreferences(saveId);
                            // Each preference set is flushed right after writing so the data is
                            // persisted.
                            savePreferences.putString("SAVE", new Gson().toJson(saveState));
                            savePreferences.flush();
                            // Only keys present in the cloud save are written; existing grid keys
                            // absent from it are left as they were.
                            Set<String> gridKeys = cloudSave.gridStatesByKey.keySet();
                            if (gridKeys != null && !gridKeys.isEmpty()) {
                                Preferences gridPreferences = saveManager.getGridPreferences(saveId);
                                for (String gridKey : gridKeys) {
                                    JsonObject gridJson = cloudSave.gridStatesByKey.get(gridKey);
                                    if (gridJson == null) {
                                        SaveUtils.logError("SaveManager.saveCloudSaveToLocal() No grid json found for key: " + gridKey);
                                        continue;
                                    }
                                    gridPreferences.putString(gridKey, new Gson().toJson(gridJson));
                                }
                                gridPreferences.flush();
                            }
                            if (isCurrentSave) {
                                SaveUtils.logInfo("SaveManager.saveCloudSaveToLocal() Current save updated. Loading updated state.");
                                Game reloadGame = saveManager.game;
                                SaveUtils.logInfo("SaveLogic.reloadCurrentSaveDueToRemoteUpdate() ");
                                // The assignment replaces any command already pending with a
                                // reload of this save.
                                reloadGame.commandQueue.pendingCommand = new ReloadCommand(reloadGame, saveId);
                            }
                        }
                    }
                }
                task.succeed();
            }

            @Override
            public void onTextChanged(String message) {
                // A load failure fails the task with the localized retrieval error, which includes
                // the API's message.
                SaveUtils.logError("CloudSaveManager.createRetrieveCloudSaveAndSaveLocallyTask() Cloud save failed to load. Message=" + message);
                task.fail(task.manager.game.scheduler.formatMessage("cloud_save_task_error_failed_to_retrieve_save_from_cloud", message));
            }
        }
    }
}
