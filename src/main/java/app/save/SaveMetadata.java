/*
 * Tracks summaries of save slots in both an ordered list and a map keyed by save id, and keeps the
 * two in step on add, update and removal. Adding an id that already exists turns into an update,
 * which replaces the summary in place in the list. Removal refuses the current slot and records
 * the id in the game settings as removed even when no summary is found. currentSaveId decides
 * which summary getOrCreateCurrent returns or creates.
 */
package app.save;

import app.save2.SaveUtils;
import com.android.tools.r8.GeneratedOutlineSupport;
import game.core.Game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveMetadata {

  public final Game game;
  public String currentSaveId; // currently active save slot id
  public String pendingSaveId;

  public final List<SaveSummary> summaries;
  public final Map<String, SaveSummary> summariesById;
  public final SaveStorage storage;

  public SaveMetadata(Game game) {
    this.game = game;
    currentSaveId = null;
    pendingSaveId = null;

    summaries = new ArrayList<>();
    summariesById = new HashMap<>();
    storage = new SaveStorage();
  }

  public void add(SaveSummary summary) {
    String saveId = summary.saveId;
    if (saveId == null) {
      SaveUtils.logError("SaveMetadata.add() Save ID is null.");
    } else if (summariesById.containsKey(saveId)) {
      SaveUtils.logError("SaveMetadata.add() Duplicate save summary. Calling update() instead.");
      update(summary);
    }
    else {
      summaries.add(summary);
      summariesById.put(saveId, summary);
    }
  }

  /**
   * A linear scan by id; saveId must not be null because equals is called on it.
   */
  public final int indexOfSummary(List<SaveSummary> list, String saveId) {
    for (int i = 0, size = list.size(); i < size; i++) {
      if (saveId.equals(list.get(i).saveId)) return i;
    }
    return -1;
  }

  public SaveSummary getOrCreateCurrent() {
    SaveSummary summary = summariesById.get(currentSaveId);
    // When currentSaveId is null the lookup finds nothing, because add and update never store a
    // null id, and add then rejects the new summary, so an unstored summary with a null id is
    // returned.
    if (summary != null) return summary;
    summary = new SaveSummary();
    summary.saveId = currentSaveId;
    add(summary);
    return summary;
  }

  public void removeSave(String saveId) {
    if (saveId == null) {
      SaveUtils.logError("SaveMetadata.removeSave() Save ID is null.");
      return;
    } else if (saveId.equals(currentSaveId)) {
      SaveUtils.logError("SaveMetadata.removeSave() Cannot remove current save slot.");
      return;
    }

    // The id is recorded before the lookup, so ids this object does not know are still marked as
    // removed.
    game.settings.removedSaveIds.add(saveId);
    SaveSummary removed = summariesById.remove(saveId);
    if (removed == null) {
      SaveUtils.logError(GeneratedOutlineSupport.o("SaveMetadata.removeSave() Failed to find save summary by ID: ", saveId));
    } else {
      int index = indexOfSummary(summaries, saveId);
      if (index > -1) {
        summaries.remove(index);
      } else {
        GeneratedOutlineSupport.N("SaveMetadata.removeFromSummaryList() Failed to find saveId=", saveId, " in visible list.");
      }
    }
  }

  public final void update(SaveSummary summary) {
    String saveId = summary.saveId;
    if (saveId == null) {
      SaveUtils.logError("SaveMetadata.update() Save ID is null.");
      return;
    }
    List<SaveSummary> list = summaries;
    int index = indexOfSummary(list, saveId);
    if (index > -1) {
      // Replacing in place keeps the slot's position in the list.
      list.set(index, summary);
    } else {
      list.add(summary);
    }
    // The map entry is always overwritten, so afterwards both structures hold the same object.
    summariesById.put(saveId, summary);
  }
}
