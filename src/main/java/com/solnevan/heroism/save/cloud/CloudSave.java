/*
 * Converts one cloud save between a raw JSON byte payload and separate JSON objects for the global
 * state, save state, save summary and grid states. The metadata's save id selects the layout. A
 * global save carries only the global state object. Any other save carries the save, summary and
 * keyed grid states. Loading happens once in the byte constructor. Writing happens on demand in
 * toBytes and toString, which both produce the JSON from whatever the fields hold at that moment.
 */
package com.solnevan.heroism.save.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.solnevan.heroism.save.Save;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds a cloud save. Can create a cloud save JSON string from the save objects and vice versa. If
 * the respective save JSON properties and converted objects are set, then a cloud save JSON string
 * can be generated from those objects, and the opposite can be achieved as well.
 */
public class CloudSave {

    /**
     * These keys are read in loadFromJsonString and written in generateJsonString, so a change to
     * any of them must keep reading and writing in step.
     */
    private static final String GLOBAL_STATE = "globalState";
    private static final String SAVE_STATE = "saveState";
    private static final String SAVE_SUMMARY_STATE = "saveSummaryState";
    private static final String GRID_STATES = "gridStates";
    private static final String GRID_KEY = "gridKey";
    private static final String GRID_STATE = "gridState";

    private CloudSaveMetadata saveMetadata;
    private JsonObject globalState;
    private JsonObject saveState;
    private JsonObject saveSummaryState;
    /**
     * Maps each grid key to its inner grid state object, for lookup; it holds the same data as
     * gridStates but without the wrapper objects.
     */
    private Map<String, JsonObject> gridStateJsonByKey;
    /**
     * Array of {gridKey, gridState} wrapper objects; this, not the map, is what gets written to
     * JSON.
     */
    private JsonArray gridStates;

    public CloudSave() {
        gridStateJsonByKey = new HashMap<>();
    }

    /**
     * Metadata is set before loading because isGlobalSave reads it to choose which properties to
     * parse. The bytes are decoded with the platform default charset, the same one toBytes encodes
     * with. With null bytes every state field stays null.
     */
    public CloudSave(byte[] cloudSaveBytes, CloudSaveMetadata metadata) {
        gridStateJsonByKey = new HashMap<>();
        setSaveMetadata(metadata);
        if (cloudSaveBytes == null) {
            Log.error("CloudSave<> data is null");
        } else {
            loadFromJsonString(new String(cloudSaveBytes));
        }
    }

    public CloudSaveMetadata getSaveMetadata() {
        return saveMetadata;
    }

    public void setSaveMetadata(CloudSaveMetadata saveMetadata) {
        this.saveMetadata = saveMetadata;
    }

    public JsonObject getGlobalState() {
        return globalState;
    }

    public void setGlobalState(JsonObject globalState) {
        this.globalState = globalState;
    }

    public JsonObject getSaveState() {
        return saveState;
    }

    public void setSaveState(JsonObject saveState) {
        this.saveState = saveState;
    }

    public JsonObject getSaveSummaryState() {
        return saveSummaryState;
    }

    public void setSaveSummaryState(JsonObject saveSummaryState) {
        this.saveSummaryState = saveSummaryState;
    }

    /**
     * Keeps the array and the map in step. Adding the same key twice overwrites the map entry but
     * appends a second wrapper to the array, so both are written out, and after a reload the later
     * one wins in the map.
     */
    public void addGridSaveState(String gridKey, JsonObject gridState) {
        if (gridStates == null) {
            gridStates = new JsonArray();
        }

        JsonObject gridStateJson = new JsonObject();
        gridStateJson.addProperty(GRID_KEY, gridKey);
        gridStateJson.add(GRID_STATE, gridState);

        gridStateJsonByKey.put(gridKey, gridState);
        gridStates.add(gridStateJson);
    }

    /**
     * Returns the map's live key set in no particular order; it reflects later additions.
     */
    public Set<String> getGridStateKeys() {
        return gridStateJsonByKey.keySet();
    }

    public JsonObject getGridStateByKey(String key) {
        return gridStateJsonByKey.get(key);
    }

    /**
     * Clearing first means a failed, empty or whitespace-only input leaves every state field null
     * rather than keeping values from an earlier load.
     */
    private void loadFromJsonString(String jsonString) {
        clear();
        if (jsonString == null || jsonString.trim().equals("")) {
            return;
        }

        JsonObject cloudSaveJson;
        try {
            Gson gson = new Gson();
            cloudSaveJson = gson.fromJson(jsonString, JsonObject.class);
        } catch (JsonSyntaxException ex) {
            Log.error("SaveGame.loadFromJsonString() Failed to convert save text to JSON. ", ex);
            return;
        }

        if (cloudSaveJson == null) {
            Log.info("SaveGame.loadFromJsonString(): No save state found.");
            return;
        }

        // A global save reads only the global state property; any save, summary or grid properties
        // in the same JSON are ignored, and the reverse holds for other saves.
        if (isGlobalSave()) {
            globalState = cloudSaveJson.getAsJsonObject(GLOBAL_STATE);
        } else {
            saveState = cloudSaveJson.getAsJsonObject(SAVE_STATE);
            saveSummaryState = cloudSaveJson.getAsJsonObject(SAVE_SUMMARY_STATE);
            gridStates = cloudSaveJson.getAsJsonArray(GRID_STATES);

            if (gridStates != null) {
                int gridStateCount = gridStates.size();
                for (int i = 0; i < gridStateCount; i++) {
                    // Each array element must be a JSON object; Gson's getAsJsonObject throws
                    // IllegalStateException otherwise, and nothing here catches it.
                    JsonObject gridStateJson = gridStates.get(i).getAsJsonObject();
                    String gridKey = Save.getString(gridStateJson, GRID_KEY);
                    JsonObject gridState = gridStateJson.getAsJsonObject(GRID_STATE);
                    gridStateJsonByKey.put(gridKey, gridState);
                }
            }
        }
    }

    /**
     * Without metadata a save is always treated as a regular save.
     */
    private boolean isGlobalSave() {
        return saveMetadata != null
                && "GLOBAL_SAVE_ID".equals(saveMetadata.getSaveId());
    }

    private void clear() {
        gridStates = null;
        saveState = null;
        globalState = null;
        saveSummaryState = null;
        gridStateJsonByKey.clear();
    }

    /**
     * Only non-null fields are written. For a global save with no global state, an error is logged
     * and the result is the empty object "{}".
     */
    private String generateJsonString() {
        JsonObject cloudSaveJson = new JsonObject();

        if (isGlobalSave()) {
            if (globalState != null) {
                cloudSaveJson.add(GLOBAL_STATE, globalState);
            } else {
                Log.error("CloudSave.generateJsonString() global state null.");
            }
        } else {
            if (saveState != null) {
                cloudSaveJson.add(SAVE_STATE, saveState);
            }
            if (saveSummaryState != null) {
                cloudSaveJson.add(SAVE_SUMMARY_STATE, saveSummaryState);
            }
            if (gridStates != null) {
                cloudSaveJson.add(GRID_STATES, gridStates);
            }
        }

        Gson gson = new Gson();
        return gson.toJson(cloudSaveJson);
    }


    /**
     * Encodes with the platform default charset, matching the decoding in the byte constructor.
     */
    public byte[] toBytes() {
        String cloudSaveString = generateJsonString();
        return cloudSaveString.getBytes();
    }

    @Override
    public String toString() {
        return generateJsonString();
    }
}
