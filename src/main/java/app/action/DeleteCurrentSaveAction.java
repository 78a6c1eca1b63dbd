package app.action;

import game.core.GameContext;
import app.save.SaveSummary;
import app.save2.SaveUtils;
import app.task.Task;

import java.util.List;

/**
 * Deletes the currently active save after a remote update, makes another save
 * current if one exists and loads it.
 */
public class DeleteCurrentSaveAction implements Task {

    public final String saveId;
    public final GameContext context;

    public DeleteCurrentSaveAction(String id, GameContext context) {
        this.saveId = id;
        this.context = context;
    }

    /**
     * The new current id is picked before the save leaves the world list, and metadata is saved
     * only after both the disk delete and the list removal.
     */
    @Override
    public void execute() {
        SaveUtils.logInfo("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() currentSaveId=" + saveId);
        GameContext ctx = this.context;
        String currentId = this.saveId;

        // Determine the new current save ID
        List<SaveSummary> summaries = ctx.world.saves;

        String newSaveId;
        // Find another save to make current
        if (summaries != null && !summaries.isEmpty()) {
            newSaveId = null;
            int saveCount = summaries.size();

            for (int i = 0; i < saveCount; i++) {
                SaveSummary saveSummary = summaries.get(i);
                String saveId = saveSummary.saveId;

                if (!currentId.equals(saveId)) {
                    newSaveId = saveId;
                    break;
                }
            }
        }
        else {
            newSaveId = null;
        }

        ctx.world.currentSaveId = newSaveId;

        SaveUtils.logInfo("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() newCurrentSaveId=" + newSaveId);
        SaveUtils.logInfo("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() Delete save from disk.");
        // Delete the current save from disk
        ctx.gameRenderer.deleteSave(this.saveId);

        // Remove the specified save from the world's list of summaries
        ctx.world.removeSave(this.saveId);

        // Update save metadata
        ctx.gameRenderer.saveSaveMetadata();

        SaveUtils.logInfo("SaveLogic.deleteCurrentSaveDueToRemoteUpdate() Load up the new save.");

        // State is cleared before any load. When no save remains, the game stays cleared and only
        // the renderer refresh follows.
        GameStateReset.clearState(ctx, false);

        // Attempt to load the new current save if it exists
        if (newSaveId != null) {
            ctx.gameRenderer.loadSave(newSaveId);
        }

        // Refresh the rendering
        ctx.renderer.refresh();
    }

    @Override
    public String getDescription() {
        return "Delete current save due to remote update";
    }
}
