/*
 * Empties cloud storage of saves. run asks the manager's cloud API for the list of save metadata.
 * Its listener callback then queues one removal task per listed save on that same manager. The
 * task reports success once the removals are queued, and failure if the listing itself fails.
 */
package app.cloud.save.task;

import com.common.util.layout.LayoutUtil;
import app.save2.SaveUtils;
import app.ui.item.listener.ItemListListener;
import app.ui.item.listener.ItemListener;

import java.util.List;

public class ClearCloudSavesTask extends CloudSaveTask {
  public final CloudSaveManager cloudSaveManager;

  public ClearCloudSavesTask(CloudSaveManager cloudSaveManager, CloudSaveTaskHost cloudSaveTaskHost, TaskType taskType) {
    super(cloudSaveTaskHost, taskType);
    this.cloudSaveManager = cloudSaveManager;
  }

  @Override
  public void run() {
    ItemListener cloudSaveApi = cloudSaveManager.cloudApi;
    ItemListListener itemListListener = new ItemListListener() {
      @Override
      public void onItemsChanged(List<SaveMetadata> items) {
        CloudSaveManager cloudSaveManager = ClearCloudSavesTask.this.cloudSaveManager;
        // Counted on every successful listing, even one that returns no items.
        cloudSaveManager.syncCount++;

        int length = items.size();
        for (int i = 0; i < length; i++) {
          SaveMetadata saveMetadata = items.get(i);
          String itemId = saveMetadata.saveId;
          // Entries without a save id are logged and skipped, while the remaining entries are
          // still queued.
          if (itemId == null) {
            SaveUtils.logError("CloudSaveManager.createClearSaveTask() saveId null");
          } else {
            // The manager is passed both as the manager and as the task host of each removal.
            ClearSaveTask clearSaveTask = new ClearSaveTask(cloudSaveManager, cloudSaveManager, TaskType.REMOVE_SAVE_FROM_CLOUD, itemId);
            cloudSaveManager.addTask(clearSaveTask);
          }
        }

        // Success means the removals were queued, not that they finished; an empty list succeeds
        // with nothing queued.
        succeed();
      }

      @Override
      public void onTextChanged(String value) {
        LayoutUtil.logError("CloudSaveManager.clearCloudSaves() FAIL. ", value);
        // The API's error text goes to the formatter together with the message key.
        fail(cloudSaveManager.game.scheduler.format("cloud_save_task_error_failed_to_retrieve_metadata_from_cloud", value));
      }
    };

    cloudSaveApi.listSaveMetadata(itemListListener);
  }
}
