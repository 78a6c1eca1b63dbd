/*
 * Holds one cloud save as separate JSON parts and converts between those parts and the stored
 * bytes. The byte constructor decodes the data as text and parses it with Gson. When the metadata
 * marks the save as global, it fills only globalState; otherwise it fills the save state, the
 * summary state, the grid array and a grid-key index. toJsonString rebuilds an object from
 * whichever parts are non-null. Whether a save counts as global depends only on saveMetadata, so
 * saveMetadata has to be set before parsing or serializing.
 */
package app.cloud.save.task;

import c.c.d.v;
import app.save2.SaveUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class CloudSave {
  public SaveMetadata saveMetadata;
  public JsonArray gridStates;
  /**
   * Built from gridStates during parsing, where a later entry with the same gridKey replaces an
   * earlier one. toJsonString never writes it; it writes the gridStates array instead.
   */
  public final Map<String, JsonObject> gridStatesByKey = new HashMap<>();
  public JsonObject saveState;
  public JsonObject globalState;
  public JsonObject saveSummaryState;

  public CloudSave(byte[] binarySavedData, SaveMetadata metadata) {
    // Set before anything else because isGlobalSave, called further down, reads it.
    this.saveMetadata = metadata;

    if (binarySavedData == null) {
      SaveUtils.logError("CloudSave<> data is null");
      return;
    }

    // new String(byte[]) decodes using the platform default charset.
    String serializedData = new String(binarySavedData);
    this.gridStates = null;
    this.saveState = null;
    this.globalState = null;
    this.saveSummaryState = null;
    this.gridStatesByKey.clear();

    // Blank or whitespace-only data leaves every part null and logs nothing.
    if (serializedData.trim().equals("")) {
      return;
    }

    JsonObject saveGameJsonObject;
    try {
      Gson gson = new Gson();
      saveGameJsonObject = gson.fromJson(serializedData, JsonObject.class);
    } catch (v jpe) {
      SaveUtils.logErrorWithException("SaveGame.loadFromJsonString() Failed to convert save text to JSON. ", jpe);
      return;
    }

    if (saveGameJsonObject == null) {
      SaveUtils.logInfo("SaveGame.loadFromJsonString(): No save state found.");
      return;
    }

    if (isGlobalSave()) {
      // Gson returns null for a missing member, so a save without that key leaves the field null.
      this.globalState = saveGameJsonObject.getAsJsonObject("globalState");
    } else {
      this.saveState = saveGameJsonObject.getAsJsonObject("saveState");
      this.saveSummaryState = saveGameJsonObject.getAsJsonObject("saveSummaryState");
      this.gridStates = saveGameJsonObject.getAsJsonArray("gridStates");

      if (this.gridStates != null) {
        int gridCount = this.gridStates.size();
        for (int gridIndex = 0; gridIndex < gridCount; gridIndex++) {
          JsonObject gridState = this.gridStates.get(gridIndex).getAsJsonObject();
          String gridKey = SaveUtils.getStringValue(gridState, "gridKey");
          JsonObject gridSave = gridState.getAsJsonObject("gridState");
          gridStatesByKey.put(gridKey, gridSave);
        }
      }
    }
  }

  public final boolean isGlobalSave() {
    // A save with no metadata is never treated as global.
    return this.saveMetadata != null && "GLOBAL_SAVE_ID".equals(this.saveMetadata.saveId);
  }

  public CloudSave() {
  }

  @Override
  public String toString() {
    return toJsonString();
  }

  public final String toJsonString() {
    JsonObject cloudSaveJson = new JsonObject();

    if (isGlobalSave()) {
      if (globalState == null) {
        SaveUtils.logError("CloudSave.generateJsonString() global state null.");
      } else {
        cloudSaveJson.add("globalState", globalState);
      }

    } else {
      if (saveState != null) {
        cloudSaveJson.add("saveState", saveState);
      }
      if (saveSummaryState != null) {
        cloudSaveJson.add("saveSummaryState", saveSummaryState);
      }
      if (gridStates != null) {
        cloudSaveJson.add("gridStates", gridStates);
      }
    }

    Gson gson = new Gson();
    return gson.toJson(cloudSaveJson);
  }
}
