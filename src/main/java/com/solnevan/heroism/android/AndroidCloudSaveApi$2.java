/*
 * Handles the result of opening a snapshot for writing. If every check passes, it writes the JSON
 * of a CloudSave into the snapshot and commits new metadata. Each early exit goes through
 * postSaveFailure, which posts AndroidCloudSaveApi$5 to the UI thread. The checks run in this
 * order: cancellation, h(), null result, conflict, null snapshot, then a played-time comparison
 * against the cloud copy. After the bytes are written under the shared c_4 lock, a metadata change
 * is sent through owner.snapshotsClient, and its handler posts AndroidCloudSaveApi$6 on success.
 */
package com.solnevan.heroism.android;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import c.c.b.a.c.o.h;
import c.c.b.a.c.o.n;
import c.c.b.a.g.m;
import c.c.b.a.g.n.q;
import c.c.b.a.g.q.a_2;
import c.c.b.a.h.h.j;
import c.c.b.a.h.h.l;
import c.c.b.a.k.c_2;
import c.c.b.a.k.g;
import c.c.b.a.k.v;
import app.pathing.NumberFormatter;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.cloud.save.task.CloudSave;
import app.cloud.save.task.SaveMetadata;
import app.ui.item.listener.ViewListener;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.common.data.BitmapTeleporter;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class AndroidCloudSaveApi$2 implements c_2<m.a_2<a_2>> {
    public final AndroidCloudSaveApi owner;
    public final ViewListener callback;
    public final String saveId;
    /**
     * Local played time; it is compared against the cloud value before writing and is then stored
     * in the metadata change.
     */
    public final long playedMillis;
    /**
     * The game state to upload; the local variable named snapshot inside a is a different object,
     * the opened cloud snapshot.
     */
    public final CloudSave snapshot;
    /**
     * Used only as the last argument of the metadata change.
     */
    public final long progressMillis;
    public final String description;

    public AndroidCloudSaveApi$2(final AndroidCloudSaveApi androidCloudSaveApi, final ViewListener callback, final String saveId, final long playedMillis, final CloudSave snapshot, final long progressMillis, final String description) {
        this.owner = androidCloudSaveApi;
        this.callback = callback;
        this.saveId = saveId;
        this.playedMillis = playedMillis;
        this.snapshot = snapshot;
        this.progressMillis = progressMillis;
        this.description = description;
    }

    @Override
    public void a(final g<m.a_2<a_2>> task) {
        // Checked before h() so that a task with d set reports 'Save canceled' instead of reaching
        // the generic failure branch.
        if (((v) task).d) {
            AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Save canceled");
            return;
        }
        if (!task.h()) {
            final Exception exception = task.f();
            // If f() gives null, the failure message names saveId instead of an exception text.
            if (exception != null) {
                AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Failure: " + exception.getLocalizedMessage());
                ErrorUtil.logError("saveGameToCloud() addOnFailureListener()", exception);
            } else {
                AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Failed to open SnapshotsClient. saveId=" + this.saveId);
            }
            return;
        }
        final m.a_2<a_2> snapshotOpenResult = task.g();
        if (snapshotOpenResult == null) {
            AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Save result is null");
            return;
        }
        if (snapshotOpenResult.b()) {
            AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Save conflict");
            return;
        }
        SaveUtils.logInfo("AndroidCloudSaveApi.saveGameToCloud() Successfully opened snapshots client.");
        final a_2 snapshot = snapshotOpenResult.a();
        if (snapshot == null) {
            AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Could not open Snapshot.");
            return;
        }
        // D() is the same value toSaveGame stores as playedTimeMillis. The test is strict: local
        // 60000 against cloud 90000 fails with both values formatted, while equal values go on to
        // the write.
        final long cloudPlayedTime = snapshot.e0().D();
        if (this.playedMillis < cloudPlayedTime) {
            AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Save played millis: " + NumberFormatter.formatDuration(this.playedMillis) + " < " + NumberFormatter.formatDuration(cloudPlayedTime));
            return;
        }
        // getBytes() uses the platform default charset.
        final byte[] bytes = this.snapshot.toJsonString().getBytes();
        final c.c.b.a.g.q.c_2 snapshotContents = (c.c.b.a.g.q.c_2) snapshot.z0();
        final int length = bytes.length;
        n.k(!snapshotContents.I0(), "Must provide a previously opened SnapshotContents");
        // The static c_4 object serialises this write with any other code that locks on it; the
        // early return below releases the lock as the block exits.
        synchronized (c.c.b.a.g.q.c_2.c_4) {
            final ParcelFileDescriptor fileDescriptor = snapshotContents.b.b;
            final FileOutputStream stream = new FileOutputStream(fileDescriptor.getFileDescriptor());
            final OutputStream bufferedStream = new BufferedOutputStream(stream);
            try {
                final FileChannel channel = stream.getChannel();
                // Writing starts at offset 0, so the new data replaces the old from the beginning.
                channel.position(0);
                bufferedStream.write(bytes, 0, length);
                // Truncation cuts the file to the new length, so a 320-byte save over an older
                // 500-byte one leaves no stale 180-byte tail.
                channel.truncate(bytes.length);
                bufferedStream.flush();
            } catch (IOException writeException) {
                final h logger = q.a;
                final String tag = q.a("SnapshotContentsEntity");
                if (logger.a(4)) {
                    Log.i(tag, "Failed to write snapshot data", writeException);
                }
                // A write failure ends the save here, before any metadata change or commit is
                // sent.
                AndroidCloudSaveApi.postSaveFailure(this.owner, this.callback, "Failed to write snapshot data.");
                return;
            }
        }
        final c.c.b.a.g.q.e snapshotMetadata = snapshot.e0();
        snapshotMetadata.getDescription();
        final Long originalPlayedTime = snapshotMetadata.D();
        snapshotMetadata.r0();
        originalPlayedTime.longValue();
        snapshotMetadata.A();
        final Long progressValue = this.progressMillis;
        final Long playedTime = this.playedMillis;
        // Cover image is a small solid-colour bitmap, built once and cached.
        if (AndroidScreenShotUtil.placeholderBitmap == null) {
            final Pixmap pixmap = new Pixmap(6, 6, Pixmap.Format.RGBA8888);
            pixmap.setColor(OverlayColors.BACKGROUND);
            pixmap.fill();
            Bitmap bitmap;
            try {
                bitmap = AndroidScreenShotUtil.toBitmap(pixmap);
            } finally {
                pixmap.dispose();
            }
            AndroidScreenShotUtil.placeholderBitmap = bitmap;
        }
        final Bitmap coverImage = AndroidScreenShotUtil.placeholderBitmap;
        // Each save wraps the same cached Bitmap in a new BitmapTeleporter.
        final BitmapTeleporter teleporter = new BitmapTeleporter(coverImage);
        // Argument order is description, playedTime, cover, null, progressValue; the two Longs
        // share a type, so a swap would still compile.
        final c.c.b.a.g.q.h metadataChange = new c.c.b.a.g.q.h(this.description, playedTime, teleporter, null, progressValue);
        ((j) this.owner.snapshotsClient).f(new l(snapshot, metadataChange)).c(new c_2<c.c.b.a.g.q.e>() {
            @Override
            public void a(final g<c.c.b.a.g.q.e> task) {
                if (task.h()) {
                    final c.c.b.a.g.q.e metadata = task.g();
                    if (metadata != null) {
                        final SaveMetadata saveGame = AndroidCloudSaveApi.toSaveGame(AndroidCloudSaveApi$2.this.owner, metadata);
                        SaveUtils.logInfo("AndroidCloudSaveApi.saveGameToCloud() Saved Snapshot.");
                        AndroidThreadUtil.runOnUiThread(AndroidCloudSaveApi$2.this.owner.activity,
                                new AndroidCloudSaveApi$6(AndroidCloudSaveApi$2.this.owner, AndroidCloudSaveApi$2.this.callback, saveGame));
                    } else {
                        // A commit that passes h() but returns null metadata is still reported as
                        // a failure.
                        SaveUtils.logError("AndroidCloudSaveApi.saveGameToCloud() Resulting snapshot metadata is null. saveId=" + AndroidCloudSaveApi$2.this.saveId);
                        AndroidCloudSaveApi.postSaveFailure(AndroidCloudSaveApi$2.this.owner, AndroidCloudSaveApi$2.this.callback, "Null snapshot metadata result");
                    }
                } else {
                    SaveUtils.logErrorWithException("AndroidCloudSaveApi.saveGameToCloud() Failed to commit snapshot. saveId=" + AndroidCloudSaveApi$2.this.saveId, task.f());
                    AndroidCloudSaveApi.postSaveFailure(AndroidCloudSaveApi$2.this.owner, AndroidCloudSaveApi$2.this.callback, "Failed to commit snapshot.");
                }
            }
        });
    }
}
