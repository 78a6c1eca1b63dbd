/*
 * Finishes clearing one cloud save once the request to open it returns. Every problem along the
 * way becomes a postClearFailure call that carries saveId and its own message, and that call
 * reaches the clear listener on the UI thread. When the snapshot opens with no conflict, a second
 * request built from its e0() value goes through owner.snapshotsClient. The nested handler then
 * posts AndroidCloudSaveApi$7 for success, or a failure with the reason.
 */
package com.solnevan.heroism.android;

import c.c.b.a.g.m;
import c.c.b.a.g.q.a_2;
import c.c.b.a.h.h.j;
import c.c.b.a.h.h.n;
import c.c.b.a.k.c_2;
import c.c.b.a.k.g;
import c.c.b.a.k.v;
import app.save2.SaveUtils;
import app.ui.item.listener.ItemSelectListener;

/**
 * The three fields are set once at construction and passed unchanged to every outcome, so success
 * and failure reports name the same save.
 */
public class AndroidCloudSaveApi$1 implements c_2<m.a_2<a_2>> {
    public final AndroidCloudSaveApi owner;
    public final ItemSelectListener callback;
    public final String saveId;

    public AndroidCloudSaveApi$1(final AndroidCloudSaveApi androidCloudSaveApi, final ItemSelectListener callback, final String saveId) {
        this.owner = androidCloudSaveApi;
        this.callback = callback;
        this.saveId = saveId;
    }

    @Override
    public void a(final g<m.a_2<a_2>> task) {
        // When h() is false, the open request is handled as failed in the else branch at the end.
        if (task.h()) {
            final m.a_2<a_2> snapshotOpenResult = task.g();
            if (snapshotOpenResult == null) {
                SaveUtils.logError("AndroidCloudSaveApi.clearSaveGameFromCloud() Task result null.");
                AndroidCloudSaveApi.postClearFailure(this.owner, this.callback, this.saveId, "No data returned from service.");
                return;
            }
            // A conflicted open is reported as a failure; no resolution is tried and no second
            // request is sent.
            if (snapshotOpenResult.b()) {
                SaveUtils.logInfo("AndroidCloudSaveApi.clearSaveGameFromCloud() Opened snapshots WITH CONFLICT.");
                AndroidCloudSaveApi.postClearFailure(this.owner, this.callback, this.saveId, "Failed to open save due to conflict.");
                return;
            }
            SaveUtils.logInfo("AndroidCloudSaveApi.clearSaveGameFromCloud() Successfully opened snapshots client - NO CONFLICT.");
            final a_2 snapshot = snapshotOpenResult.a();
            if (snapshot == null) {
                SaveUtils.logInfo("AndroidCloudSaveApi.clearSaveGameFromCloud() Could not open Snapshot.");
                AndroidCloudSaveApi.postClearFailure(this.owner, this.callback, this.saveId, "Could not open Snapshot.");
                return;
            }
            ((j) this.owner.snapshotsClient).f(new n(snapshot.e0())).c(new c_2<String>() {
                @Override
                public void a(final g<String> task) {
                    if (task.h()) {
                        AndroidThreadUtil.runOnUiThread(AndroidCloudSaveApi$1.this.owner.activity,
                                new AndroidCloudSaveApi$7(AndroidCloudSaveApi$1.this.owner, AndroidCloudSaveApi$1.this.callback, AndroidCloudSaveApi$1.this.saveId));
                    } else if (((v) task).d) {
                        AndroidCloudSaveApi.postClearFailure(AndroidCloudSaveApi$1.this.owner, AndroidCloudSaveApi$1.this.callback, AndroidCloudSaveApi$1.this.saveId, "Delete task canceled.");
                    } else {
                        // Here the listener is notified before the exception from f() is logged.
                        AndroidCloudSaveApi.postClearFailure(AndroidCloudSaveApi$1.this.owner, AndroidCloudSaveApi$1.this.callback, AndroidCloudSaveApi$1.this.saveId, "Delete task unsuccessful.");
                        SaveUtils.logErrorWithException("AndroidCloudSaveApi.clearSaveGameFromCloud() Delete task unsuccessful.", task.f());
                    }
                }
            });
        } else {
            ErrorUtil.logError("AndroidCloudSaveApi.clearSaveGameFromCloud() Failed to open snapshots client.", task.f());
            AndroidCloudSaveApi.postClearFailure(this.owner, this.callback, this.saveId, "Failed to open save for deletion.");
        }
    }
}
