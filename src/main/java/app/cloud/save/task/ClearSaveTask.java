/*
 * Runs one cloud task that asks the manager's AndroidCloudSaveApi to clear a single save by
 * saveId. It logs the request and builds a listener that turns the API's reply into this task's
 * succeed or fail. It then either starts a request on the API's snapshots client, or hands the
 * listener and an error message to AndroidCloudSaveApi$8 on the main thread. That second path is
 * taken when the API is not signed in, or when starting the request throws.
 */
package app.cloud.save.task;

import c.c.b.a.h.h.m;
import app.save2.SaveUtils;
import app.game.core.save2.cloud.listener.ClearSaveListener;

import com.solnevan.heroism.android.AndroidCloudSaveApi;
import com.solnevan.heroism.android.AndroidCloudSaveApi$1;
import com.solnevan.heroism.android.AndroidCloudSaveApi$8;
import com.solnevan.heroism.android.AndroidThreadUtil;

public class ClearSaveTask extends CloudSaveTask {

    /**
     * Only its cloudApi is used, and run casts it to AndroidCloudSaveApi, so any other
     * implementation throws ClassCastException here.
     */
    public final CloudSaveManager manager2;
    public final String saveId;

    public ClearSaveTask(CloudSaveManager cloudSaveManager, CloudSaveTaskHost taskHost, TaskType type, String saveId) {
        super(taskHost, type);
        this.manager2 = cloudSaveManager;
        this.saveId = saveId;
    }

    @Override
    public void run() {
        SaveUtils.logInfo(new StringBuilder("CloudSaveManager - Clear from cloud. saveId: ").append(saveId).toString());

        // onTextChanged reports failure with the API's message; onViewSelected reports success and
        // ignores its payload.
        ClearSaveListener clearCallback = new ClearSaveListener()  {
            @Override
            public void onTextChanged(String message) {
                fail(message);
            }

            @Override
            public void onViewSelected(Object cloudSaveMessage) {
                succeed();
            }
        };

        // Remove the save through the Android cloud save API.
        AndroidCloudSaveApi api = (AndroidCloudSaveApi) manager2.cloudApi;
        // When not signed in, no request is started and the failure message passed on is "Not
        // Connected".
        if (!api.isSignedIn()) {
            SaveUtils.logError("AndroidCloudSaveApi.clearSaveGameFromCloud() Not signed in.");
            AndroidThreadUtil.runOnMainThread(api.context, new AndroidCloudSaveApi$8(api, clearCallback, saveId, "Not Connected"));
        } else {
            SaveUtils.logInfo("AndroidCloudSaveApi.clearSaveGameFromCloud() saveId=" + saveId);
            // Any Throwable from starting the request is caught and logged; an exception without a
            // message gives the text "Exception: null".
            try {
                ((c.c.b.a.h.h.j) api.snapshotsClient).f(new m(saveId, true, 1)).c(new AndroidCloudSaveApi$1(api, clearCallback, saveId));
            } catch (Throwable e) {
                SaveUtils.logErrorWithException("Failed to clear save. saveId=" + saveId, e);
                String message = "Exception: " + e.getMessage();
                AndroidThreadUtil.runOnMainThread(api.context, new AndroidCloudSaveApi$8(api, clearCallback, saveId, message));
            }
        }
    }
}
