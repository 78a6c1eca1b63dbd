package app.action;

import game.core.GameContext;
import app.map.grid.Grid;
import app.map.feature.MapLocation;
import app.save2.GameSaveSerializer;
import app.save2.SaveUtils;
import app.task.Task;

/**
 * Resets a dungeon by clearing the stored entries for its area and seed,
 * then flushing the save store.
 */
public class ResetDungeonAction implements Task {

    public final GameContext context;
    public final Grid level;

    public ResetDungeonAction(GameContext ctx, Grid level) {
        this.context = ctx;
        this.level = level;
    }

    /**
     * Entries are cleared first and flushed after. The grid itself is neither unloaded nor
     * regenerated here.
     */
    @Override
    public void execute() {
        SaveUtils.logInfo("Resetting Dungeon");

        GameContext ctx = this.context;

        // Retrieve area information
        MapLocation areaInfo = this.level.areaInfo;
        Long seed = this.level.seed;

        // Clear all stored seed entries for this area and seed
        GameSaveSerializer.clearSeedEntries(ctx.gameRenderer, areaInfo, seed);

        // Flush the save store
        ctx.gameRenderer.flushSaveStore();
    }

    @Override
    public String getDescription() {
        return "Resetting Dungeon";
    }
}
