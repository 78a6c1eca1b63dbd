/*
 * Keeps the catalogue of save summaries, along with the ID of the current save and the ID that was
 * current when the last new summary was created. Every summary is stored twice: once in a list
 * that keeps insertion order and once in a map keyed by save ID. add, update and removeSave each
 * change both structures so they stay in step. Cloud summaries enter through
 * addOrUpdateFromCloudSave, which adds unknown IDs and replaces known ones in place. Fresh IDs
 * come from a generator owned by this object. Removals are also recorded in the global state's
 * deleted-save list.
 */
package com.solnevan.heroism.model.save;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveMetadata {
  /**
   * Used here only by removeSave, to record deleted IDs in the global state.
   */
  private State state;

  private String currentSaveId;
  private String prevSaveId;

  /**
   * Holds the same summaries as saveSummaryById, in the order they were first added; update
   * replaces an entry at its existing index.
   */
  private List<SaveSummary> saveSummaryList;
  private Map<String, SaveSummary> saveSummaryById;

  private UniqueIdGenerator uniqueIdGenerator;

  public SaveMetadata(State state) {
    this.state = state;
    this.currentSaveId = null;
    this.prevSaveId = null;
    saveSummaryList = new ArrayList<>();
    saveSummaryById = new HashMap<>();
    uniqueIdGenerator = new UniqueIdGenerator();
  }

  // Hero Slot Functions

  public boolean hasPreviousSaveSlot() {
    return prevSaveId != null;
  }

  public String getPrevSaveId() {
    return prevSaveId;
  }

  public String getCurrentSaveId() {
    return currentSaveId;
  }

  public void setCurrentSaveId(String currentSaveId) {
    this.currentSaveId = currentSaveId;
  }

  public void generateInitialCurrentSaveId() {
    this.currentSaveId = uniqueIdGenerator.generateId();
  }

  /**
   * An ID with no stored summary counts as empty, the same as a summary with no party members.
   */
  public boolean isSaveEmpty(String heroSlotId) {
    SaveSummary heroSlotSummary = saveSummaryById.get(heroSlotId);
    return (heroSlotSummary == null) || heroSlotSummary.isEmpty();
  }

  /**
   * Creates the current save's summary on first request and registers it, so later calls return
   * the same object.
   */
  public SaveSummary getCurrentSaveSummary() {
    SaveSummary summary = saveSummaryById.get(currentSaveId);
    if (summary != null) {
      return summary;
    }

    // If currentSaveId is still null, add rejects this summary, so it is returned but not stored;
    // the next call then builds another one.
    summary = new SaveSummary();
    summary.setSaveId(currentSaveId);
    add(summary);
    return summary;
  }

  public SaveSummary createNewSaveSummary() {
    // Only prevSaveId changes here; currentSaveId keeps its value and does not point at the new
    // summary.
    prevSaveId = getCurrentSaveId();

    SaveSummary summary = new SaveSummary();
    summary.setSaveId(uniqueIdGenerator.generateId());
    add(summary);
    return summary;
  }

  /**
   * Returns the backing list itself, so changes made through it bypass the map and can leave the
   * two out of step.
   */
  public List<SaveSummary> getSaveSummaryList() {
    return saveSummaryList;
  }

  public void addOrUpdateFromCloudSave(SaveSummary cloudSaveSummary) {
    if (cloudSaveSummary == null) {
      Log.error("SaveMetadata.addOrUpdateFromCloudSave() Save summary null");
      return;
    }

    String saveId = cloudSaveSummary.getSaveId();
    if (saveId == null) {
      Log.error("SaveMetadata.addOrUpdateFromCloudSave() Save ID is null.");
      return;
    }

    // A known ID replaces the stored summary object rather than merging fields into it.
    if (!saveSummaryById.containsKey(saveId)) {
      add(cloudSaveSummary);
    } else {
      update(cloudSaveSummary);
    }
  }

  private void update(SaveSummary saveSummary) {
    if (saveSummary == null) {
      Log.error("SaveMetadata.update() Save summary null");
      return;
    }

    String saveId = saveSummary.getSaveId();
    if (saveId == null) {
      Log.error("SaveMetadata.update() Save ID is null.");
      return;
    }

    // If the ID is missing from the list but present in the map, the summary is appended, which
    // brings the list back in line with the map.
    addOrReplaceInList(saveSummaryList, saveId, saveSummary);

    saveSummaryById.put(saveId, saveSummary);
  }

  public void add(SaveSummary saveSummary) {
    if (saveSummary == null) {
      Log.error("SaveMetadata.add() Save summary null");
      return;
    }

    String saveId = saveSummary.getSaveId();
    if (saveId == null) {
      Log.error("SaveMetadata.add() Save ID is null.");
      return;
    }

    // A duplicate ID is handled as a replacement, so add never leaves two entries with one ID.
    if (saveSummaryById.containsKey(saveId)) {
      Log.error("SaveMetadata.add() Duplicate save summary. Calling update() instead.");
      update(saveSummary);
      return;
    }

    saveSummaryList.add(saveSummary);
    saveSummaryById.put(saveId, saveSummary);
  }

  public void removeSave(String saveId) {
    if (saveId == null) {
      Log.error("SaveMetadata.removeSave() Save ID is null.");
      return;
    }

    // The current save is protected, so the active slot always keeps its summary.
    if (saveId.equals(currentSaveId)) {
      Log.error("SaveMetadata.removeSave() Cannot remove current save slot.");
      return;
    }

    // The ID is recorded before the lookup, so it is recorded even when no local summary exists.
    state.globalState.addDeletedSaveId(saveId);

    SaveSummary removedSaveSummary = saveSummaryById.remove(saveId);
    if (removedSaveSummary == null) {
      Log.error("SaveMetadata.removeSave() Failed to find save summary by ID: " + saveId);
      return;
    }

    removeFromSummaryList(saveId);
  }

  private void removeFromSummaryList(String saveId) {
    int idx = findSaveSummaryIndexInList(saveSummaryList, saveId);
    if (idx > -1) {
      saveSummaryList.remove(idx);
    } else {
      Log.error("SaveMetadata.removeFromSummaryList() Failed to find saveId=" + saveId + " in visible list.");
    }
  }

  private void addOrReplaceInList(List<SaveSummary> summaryList, String saveId, SaveSummary summary) {
    int idx = findSaveSummaryIndexInList(summaryList, saveId);
    if (idx > -1) {
      summaryList.set(idx, summary);
    } else {
      summaryList.add(summary);
    }
  }

  /**
   * Linear scan that returns the first index whose ID matches, or -1. saveId must be non-null;
   * both callers check for null before calling.
   */
  private int findSaveSummaryIndexInList(List<SaveSummary> summaryList, String saveId) {
    int size = summaryList.size();
    for (int i = 0; i < size; i++) {
      SaveSummary saveSummary = summaryList.get(i);
      if (saveId.equals(saveSummary.getSaveId())) {
        return i;
      }
    }
    return -1;
  }

  public SaveSummary getSaveSummary(String saveId) {
    return saveSummaryById.get(saveId);
  }

}
