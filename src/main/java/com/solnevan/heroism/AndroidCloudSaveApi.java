/*
 * Implements cloud saves on the Google Play Games snapshots service, with clear, save, load and
 * list operations that each report their outcome through a caller-supplied listener. The snapshots
 * client is created when the player connection reports a connection and dropped on disconnection.
 * Every operation first checks both the sign-in state and that client, and fails at once if either
 * is missing. Clear, save and load each open the named snapshot, treating a conflict, a null
 * result or absent data as failure, before deleting, writing or reading it. One shared helper
 * converts snapshot metadata into the game's CloudSaveMetadata for save, load and list.
 */
package com.solnevan.heroism;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solnevan.heroism.save.cloud.CloudSave;
import com.solnevan.heroism.save.cloud.CloudSaveMetadata;
import com.solnevan.heroism.save.cloud.api.CloudSaveApi;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiClearListener;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiGetMetadataListListener;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiLoadListener;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiSaveListener;
import com.solnevan.heroism.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered as a PlayerConnectionListener so the two connection callbacks keep snapshotsClient in
 * step with sign-in. Every service result arrives later through a Task completion listener, so
 * callers must not expect the listener to have run when these methods return.
 */
public class AndroidCloudSaveApi implements CloudSaveApi, PlayerConnectionListener {

    /**
     * Passed as the conflict-policy argument to every snapshotsClient.open call in this class.
     * Each caller then treats a conflicted result as a plain failure and never resolves it.
     */
    private static final int RESOLUTION_POLICY = 4;

    private Activity activity;
    private AndroidPlayerConnection playerConnection;
    /**
     * Null until onConnected runs, and null again after onDisconnected. isSignedIn treats null as
     * not signed in, so no operation reaches the service without a client.
     */
    private SnapshotsClient snapshotsClient;

    AndroidCloudSaveApi(Activity activity, AndroidPlayerConnection playerConnection) {
        this.activity = activity;
        this.playerConnection = playerConnection;
    }

    @Override
    public void onConnected() {
        Log.info("AndroidCloudSaveApi.onConnected() player is connected.");
        // Builds the client from the account the player connection holds at this moment. If this
        // callback never fires, every cloud operation fails with a not-signed-in error.
        this.snapshotsClient = Games.getSnapshotsClient(activity, playerConnection.getSignedInAccount());
    }

    @Override
    public void onDisconnected() {
        // Clearing the client makes isSignedIn false, so later calls fail fast instead of using a
        // client tied to a stale account.
        this.snapshotsClient = null;
    }


    @Override
    public void clearSaveGameFromCloud(final String saveId, final CloudSaveApiClearListener listener) {
        // The saveId is passed back in both the success and failure callbacks so the caller can
        // tell which clear request finished.
        if (!isSignedIn()) {
            Log.error("AndroidCloudSaveApi.clearSaveGameFromCloud() Not signed in.");
            listener.onCloudSaveClearFail(saveId, "NOT CONNECTED");
            return;
        }

        Log.info("AndroidCloudSaveApi.clearSaveGameFromCloud() saveId=" + saveId);

        try {
            // Open is called with create-if-missing set to true. An absent saveId therefore still
            // produces a snapshot, which is then deleted.
            this.snapshotsClient
                    .open(saveId, true, RESOLUTION_POLICY)
                    .addOnCompleteListener(new OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                        @Override
                        public void onComplete(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> openOperation) {
                            if (openOperation.isSuccessful()) {
                                SnapshotsClient.DataOrConflict<Snapshot> snapshotDataOrConflict = openOperation.getResult();
                                if (snapshotDataOrConflict == null) {
                                    Log.error("AndroidCloudSaveApi.clearSaveGameFromCloud() Task result null.");
                                    listener.onCloudSaveClearFail(saveId, "No data returned from service.");
                                    return;
                                }

                                // A conflict is reported as failure and no resolution is
                                // attempted, so the save stays in place until a later open
                                // succeeds without conflict.
                                if (snapshotDataOrConflict.isConflict()) {
                                    Log.info("AndroidCloudSaveApi.clearSaveGameFromCloud() Opened snapshots WITH CONFLICT.");
                                    listener.onCloudSaveClearFail(saveId, "Failed to open save due to conflict.");
                                } else {
                                    Log.info("AndroidCloudSaveApi.clearSaveGameFromCloud() Successfully opened snapshots client - NO CONFLICT.");

                                    Snapshot snapshot = snapshotDataOrConflict.getData();
                                    if (snapshot == null) {
                                        Log.info("AndroidCloudSaveApi.clearSaveGameFromCloud() Could not open Snapshot.");
                                        listener.onCloudSaveClearFail(saveId, "Could not open Snapshot.");
                                    } else {
                                        // Delete identifies the save by the opened snapshot's
                                        // metadata, so the snapshot must be opened first to obtain
                                        // it.
                                        snapshotsClient
                                                .delete(snapshot.getMetadata())
                                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<String> deleteOperation) {
                                                        // Success is reported with the original saveId; the
                                                        // string the delete task returns is not used.
                                                        if (deleteOperation.isSuccessful()) {
                                                            listener.onCloudSaveCleared(saveId);

                                                        } else if (deleteOperation.isCanceled()) {
                                                            listener.onCloudSaveClearFail(saveId, "Delete task canceled.");

                                                        } else {
                                                            listener.onCloudSaveClearFail(saveId, "Delete task unsuccessful.");
                                                            Log.error("AndroidCloudSaveApi.clearSaveGameFromCloud() Delete task unsuccessful.",
                                                                    deleteOperation.getException());

                                                        }
                                                    }
                                                });
                                    }

                                }
                            } else {
                                // An unsuccessful open may carry no exception, hence the two
                                // logging forms. The listener gets the same message either way.
                                Exception exception = openOperation.getException();
                                if (exception != null) {
                                    Log.error("AndroidCloudSaveApi.clearSaveGameFromCloud() Failed to open snapshots client.", exception);
                                } else {
                                    Log.error("AndroidCloudSaveApi.clearSaveGameFromCloud() Failed to open snapshots client.");
                                }
                                listener.onCloudSaveClearFail(saveId, "Failed to open save for deletion.");
                            }
                        }
                    });
        } catch (Throwable t) {
            // Catches anything thrown while starting the open request and turns it into a failure
            // callback carrying the throwable's message.
            Log.error("Failed to clear save. saveId=" + saveId, t);
            listener.onCloudSaveClearFail(saveId, "Exception: " + t.getMessage());
        }
    }


    @Override
    public void saveGameToCloud(final CloudSave cloudSave, final CloudSaveApiSaveListener listener) {
        // Checked before sign-in because the metadata below is read from cloudSave, which would
        // throw on null.
        if (cloudSave == null) {
            listener.onCloudSaveFailed("Failed to generated cloud save.");
            return;
        }

        CloudSaveMetadata cloudSaveMetadata = cloudSave.getSaveMetadata();
        // Captured as finals up front because the completion callbacks run later and need them,
        // including saveId for their error messages.
        final String saveId = cloudSaveMetadata.getSaveId();
        final long playedMillis = cloudSaveMetadata.getPlayedMillis();
        final long progressValue = cloudSaveMetadata.getProgressValue();
        final String description = cloudSaveMetadata.getDescription();

        if (!isSignedIn()) {
            Log.error("AndroidCloudSaveApi.saveGameToCloud() Not signed in.");
            listener.onCloudSaveFailed("Not signed in.");
            return;
        }

        Log.info("AndroidCloudSaveApi.saveGameToCloud() saveId=" + saveId + " progressValue=" + progressValue);

        try {
            this.snapshotsClient
                    .open(saveId, true, RESOLUTION_POLICY)
                    .addOnCompleteListener(new OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                        @Override
                        public void onComplete(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> openOperation) {
                            // A canceled task also reports isSuccessful false, so cancellation is
                            // tested first to give it its own message.
                            if (openOperation.isCanceled()) {
                                listener.onCloudSaveFailed("Save canceled");
                                return;
                            }

                            if (!openOperation.isSuccessful()) {
                                Exception exception = openOperation.getException();
                                if (exception != null) {
                                    listener.onCloudSaveFailed("Failure: " + exception.getLocalizedMessage());
                                    // logTaskError adds the Play Games status code text when the
                                    // exception is an ApiException.
                                    logTaskError("saveGameToCloud() addOnFailureListener()", exception);
                                } else {
                                    listener.onCloudSaveFailed("Failed to open SnapshotsClient. saveId=" + saveId);
                                }
                                return;
                            }

                            SnapshotsClient.DataOrConflict<Snapshot> snapshotDataOrConflict = openOperation.getResult();

                            if (snapshotDataOrConflict == null) {
                                listener.onCloudSaveFailed("Save result is null");
                                Log.error("AndroidCloudSaveApi.saveGameToCloud() result is null.");
                                return;
                            }

                            if (snapshotDataOrConflict.isConflict()) {
                                Log.error("AndroidCloudSaveApi.saveGameToCloud() Opened snapshots WITH CONFLICT.");
                                listener.onCloudSaveFailed("Save conflict");
                            } else {
                                Log.info("AndroidCloudSaveApi.saveGameToCloud() Successfully opened snapshots client.");

                                Snapshot snapshot = snapshotDataOrConflict.getData();
                                if (snapshot == null) {
                                    listener.onCloudSaveFailed("Could not open Snapshot.");
                                    Log.info("AndroidCloudSaveApi.saveGameToCloud() Could not open Snapshot.");
                                    return;
                                }

                                // The cloud copy wins when it holds more progress. For example,
                                // local 120 against stored 150 fails with "Save progress value:
                                // 120 < 150" and discards the opened snapshot. Equal values, such
                                // as 150 against 150, go on to overwrite it.
                                if (progressValue < snapshot.getMetadata().getProgressValue()) {
                                    listener.onCloudSaveFailed("Save progress value: " + progressValue + " < " + snapshot.getMetadata().getProgressValue());
                                    Log.info("AndroidCloudSaveApi.saveGameToCloud() Progress of saved game state higher than current one. Did not save.");
                                    snapshotsClient.discardAndClose(snapshot);
                                    return;
                                }

                                // Set the data payload for the snapshot
                                byte[] saveData = cloudSave.toBytes();
                                // If writeBytes returns false, the snapshot is discarded and
                                // closed instead of committed, so the stored save is left as it
                                // was.
                                if (!snapshot.getSnapshotContents().writeBytes(saveData)) {
                                    listener.onCloudSaveFailed("Failed to write snapshot data.");
                                    snapshotsClient.discardAndClose(snapshot);
                                    return;
                                }

                                // Create the change operation
                                SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder().fromMetadata(snapshot.getMetadata());

                                // The builder starts from the existing metadata, so fields not set
                                // here are kept. Progress, played time, cover image and
                                // description are replaced with the values captured from the save.
                                builder.setProgressValue(progressValue);
                                builder.setPlayedTimeMillis(playedMillis);
                                builder.setCoverImage(AndroidScreenShotUtil.getFakeScreenshot());
                                builder.setDescription(description);

                                SnapshotMetadataChange metadataChange = builder.build();

                                // Commit the operation
                                snapshotsClient
                                        .commitAndClose(snapshot, metadataChange)
                                        .addOnCompleteListener(new OnCompleteListener<SnapshotMetadata>() {
                                            @Override
                                            public void onComplete(@NonNull Task<SnapshotMetadata> commitOperation) {

                                                // The listener receives metadata mapped from the
                                                // service's returned result rather than the values
                                                // sent. That result includes the stored
                                                // last-modified time.
                                                if (commitOperation.isSuccessful()) {
                                                    SnapshotMetadata resultingSnapshotMetaData = commitOperation.getResult();
                                                    if (resultingSnapshotMetaData != null) {
                                                        CloudSaveMetadata cloudSaveMetadata = createCloudSaveMetadataFromSnapshotMetadata(resultingSnapshotMetaData);
                                                        Log.info("AndroidCloudSaveApi.saveGameToCloud() Saved Snapshot.");
                                                        listener.onCloudSaveSuccess(cloudSaveMetadata);
                                                    } else {
                                                        Log.error("AndroidCloudSaveApi.saveGameToCloud() Resulting snapshot metadata is null. saveId=" + saveId);
                                                        listener.onCloudSaveFailed("Null snapshot metadata result");
                                                    }

                                                } else {
                                                    Log.error("AndroidCloudSaveApi.saveGameToCloud() Failed to commit snapshot. saveId=" + saveId, commitOperation.getException());
                                                    listener.onCloudSaveFailed("Failed to commit snapshot.");
                                                }


                                            }
                                        });
                            }
                        }
                    });

        } catch (Throwable t) {
            Log.error("Failed to commit snapshot. saveId=" + saveId, t);
            listener.onCloudSaveFailed("Exception: " + t.getMessage());
        }
    }

    @Override
    public void getSaveGameFromCloud(final String saveId, final CloudSaveApiLoadListener listener) {
        if (!isSignedIn()) {
            Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Not signed in.");
            listener.onCloudSaveLoadFail("Not signed in.");
            return;
        }

        try {
            // Open uses create-if-missing here as well, so loading an unknown saveId is not
            // reported as a missing save by the service.
            this.snapshotsClient
                    .open(saveId, true, RESOLUTION_POLICY)
                    .addOnCompleteListener(new OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                        @Override
                        public void onComplete(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> loadOperation) {
                            if (loadOperation.isSuccessful()) {
                                SnapshotsClient.DataOrConflict<Snapshot> snapshotDataOrConflict = loadOperation.getResult();
                                if (snapshotDataOrConflict == null) {
                                    Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Task result null.");
                                    listener.onCloudSaveLoadFail("Result returned null.");
                                    return;
                                }

                                if (snapshotDataOrConflict.isConflict()) {
                                    Log.info("AndroidCloudSaveApi.getSaveGameFromCloud() Opened snapshot WITH CONFLICT.");
                                    listener.onCloudSaveLoadFail("Opened snapshot with conflict.");

                                } else {
                                    Log.info("AndroidCloudSaveApi.getSaveGameFromCloud() Successfully opened snapshots client - NO CONFLICT.");

                                    Snapshot snapshot = snapshotDataOrConflict.getData();
                                    if (snapshot == null) {
                                        Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Could not open Snapshot.");
                                        listener.onCloudSaveLoadFail("Failed to open snapshot");

                                    } else {
                                        SnapshotMetadata snapshotMetaData = snapshot.getMetadata();
                                        byte[] saveData;
                                        // A null contents object is reported as failure, but
                                        // execution still reaches the discardAndClose below.
                                        if (snapshot.getSnapshotContents() == null) {
                                            Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Snapshot contents null.");
                                            listener.onCloudSaveLoadFail("Snapshot contents null.");

                                        } else {
                                            try {
                                                // readFully is the only call in this block declared
                                                // to throw IOException. A read failure therefore
                                                // still skips building the CloudSave and goes to the
                                                // catch.
                                                saveData = snapshot.getSnapshotContents().readFully();

                                                CloudSaveMetadata cloudSaveMetadata = createCloudSaveMetadataFromSnapshotMetadata(snapshotMetaData);
                                                // The raw bytes and the mapped metadata are paired
                                                // into one CloudSave, whose own code interprets the
                                                // bytes.
                                                CloudSave cloudSave = new CloudSave(saveData, cloudSaveMetadata);

                                                listener.onCloudSaveLoaded(cloudSave);

                                            } catch (IOException e) {
                                                listener.onCloudSaveLoadFail("Snapshot contents have a problem. Message: " + e.getLocalizedMessage());
                                                Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Failed to read snapshot contents.", e);
                                            }
                                        }
                                        // Runs after every outcome of reading the contents,
                                        // releasing the opened snapshot without writing anything
                                        // back.
                                        snapshotsClient.discardAndClose(snapshot);
                                    }
                                }
                            } else {
                                Exception exception = loadOperation.getException();
                                if (exception != null) {
                                    // The exception's localized message is passed to the listener;
                                    // without an exception the caller only sees "Server error.".
                                    listener.onCloudSaveLoadFail("Message: " + exception.getLocalizedMessage());
                                    Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Failed to open snapshots client.", exception);
                                } else {
                                    listener.onCloudSaveLoadFail("Server error.");
                                    Log.error("AndroidCloudSaveApi.getSaveGameFromCloud() Failed to open snapshots client.");
                                }
                            }
                        }
                    });

        } catch (Throwable t) {
            Log.error("Error while reading Snapshot.", t);
            listener.onCloudSaveLoadFail("Exception thrown. Message: " + t.getLocalizedMessage());
        }
    }

    @Override
    public void getSaveMetadataList(final CloudSaveApiGetMetadataListListener listener) {
        if (!isSignedIn()) {
            Log.error("AndroidCloudSaveApi.getSaveMetadataList() Not signed in.");
            listener.onGetSaveMetadataListFail("Fetch Saves Games: Not signed in.");
            return;
        }

        try {
            // load(true) asks the service for fresh data rather than a locally cached list.
            this.snapshotsClient
                    .load(true)
                    .addOnCompleteListener(new OnCompleteListener<AnnotatedData<SnapshotMetadataBuffer>>() {
                        @Override
                        public void onComplete(@NonNull Task<AnnotatedData<SnapshotMetadataBuffer>> loadOperation) {
                            if (!loadOperation.isSuccessful()) {
                                listener.onGetSaveMetadataListFail("Fetch task unsuccessful");
                                // logTaskError accepts a null exception and then logs just the
                                // message.
                                logTaskError("AndroidCloudSaveApi.getSaveMetadataList() onComplete() Failed to fetch game states.", loadOperation.getException());
                                return;
                            }

                            Log.info("AndroidCloudSaveApi.getSaveMetadataList() onComplete() successful.");

                            AnnotatedData<SnapshotMetadataBuffer> loadResult = loadOperation.getResult();

                            if (loadResult == null) {
                                listener.onGetSaveMetadataListFail("Fetch task result null");
                                Log.error("AndroidCloudSaveApi.getSaveMetadataList() Task result null.");
                                return;
                            }

                            SnapshotMetadataBuffer snapshotMetadataBuffer = loadResult.get();
                            if (snapshotMetadataBuffer == null) {
                                listener.onGetSaveMetadataListFail("Fetch task null snapshot metadata");
                                Log.info("AndroidCloudSaveApi.getSaveMetadataList() onComplete() null metadata buffer.");
                                return;
                            }

                            // A count of zero yields an empty list, which is still delivered as a
                            // successful response.
                            int snapshotMetaDataCount = snapshotMetadataBuffer.getCount();
                            Log.info("AndroidCloudSaveApi.getSaveMetadataList() onComplete() count=" + snapshotMetaDataCount);

                            List<CloudSaveMetadata> metadataList = new ArrayList<>(snapshotMetaDataCount);
                            for (int i = 0; i < snapshotMetaDataCount; i++) {
                                SnapshotMetadata snapshotMetadata = snapshotMetadataBuffer.get(i);
                                // Each entry is converted into the game's own CloudSaveMetadata
                                // before the buffer is released, because buffer entries are not
                                // valid after release.
                                metadataList.add(createCloudSaveMetadataFromSnapshotMetadata(snapshotMetadata));
                            }

                            // Release happens only on this path. The early returns above either
                            // never obtained a buffer or got a null one.
                            snapshotMetadataBuffer.release();

                            listener.onGetSaveMetadataListResponse(metadataList);
                        }
                    });

        } catch (Throwable t) {
            // Catches failures while starting the load request. Code in the completion callback
            // runs later, outside this try.
            listener.onGetSaveMetadataListFail("Exception thrown. Message: " + t.getLocalizedMessage());
            Log.error("Failed to commit snapshot", t);
        }
    }

    /**
     * The snapshot's unique name becomes the saveId, so a listed save can be passed straight back
     * to load, save or clear. The last-modified milliseconds become a Date.
     */
    private CloudSaveMetadata createCloudSaveMetadataFromSnapshotMetadata(SnapshotMetadata snapshotMetadata) {
        CloudSaveMetadata cloudSaveMetadata = new CloudSaveMetadata();
        cloudSaveMetadata.setSaveId(snapshotMetadata.getUniqueName());
        cloudSaveMetadata.setProgressValue(snapshotMetadata.getProgressValue());
        cloudSaveMetadata.setPlayedMillis(snapshotMetadata.getPlayedTime());
        cloudSaveMetadata.setSaveTime(new Date(snapshotMetadata.getLastModifiedTimestamp()));
        cloudSaveMetadata.setDescription(snapshotMetadata.getDescription());

        return cloudSaveMetadata;
    }

    private boolean isSignedIn() {
        // Both conditions are required: the player can be signed in before onConnected has built
        // the client.
        return playerConnection.isSignedIn() && snapshotsClient != null;
    }

    private void logTaskError(String message, Exception exception) {
        if (exception == null) {
            Log.error(message);
            return;
        }

        // ApiException status codes are turned into readable names through GamesClientStatusCodes.
        // Other exceptions are logged as given.
        if (exception instanceof ApiException) {
            Log.error(message + " ERROR_CODE: " + GamesClientStatusCodes.getStatusCodeString(((ApiException) exception).getStatusCode()), exception);
        } else {
            Log.error(message, exception);
        }
    }

}
