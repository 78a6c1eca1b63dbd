/*
 * Task that restores saved gold pickups by handing the grid and the saved JSON array to
 * GameSaveSerializer.spawnIndexedEntities with the type fixed to GOLD. Nothing runs until execute
 * is called.
 */
package app.save2;

import app.effect.splat.PickupType;
import app.map.grid.Grid;
import app.task.Task;
import c.c.d.JsonElement;
import game.core.GameContext;

public class GoldLoader implements Task {
    public final GameContext context;
    public final Grid state;
    public final JsonElement saveData;

    @Override
    public void execute() {
        GameSaveSerializer.spawnIndexedEntities(context, state, saveData.getAsJsonArray(), PickupType.GOLD);
    }

    @Override
    public String getDescription() {
        return "Load gold from save";
    }

    public GoldLoader(GameContext context, Grid state, JsonElement saveData) {
        this.context = context;
        this.state = state;
        this.saveData = saveData;
    }
}
