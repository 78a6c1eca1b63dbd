/*
 * Task that restores saved gold fountain pickups by handing the grid and the saved JSON array to
 * GameSaveSerializer.spawnIndexedEntities with the type fixed to GOLD_FOUNTAIN. It differs from
 * GoldLoader only in that type and its description.
 */
package app.save2;

import app.effect.splat.PickupType;
import app.map.grid.Grid;
import app.task.Task;
import c.c.d.JsonElement;
import game.core.GameContext;

public class GoldFountainLoader implements Task {
    public final GameContext context;
    public final Grid state;
    public final JsonElement saveData;

    @Override
    public void execute() {
        GameSaveSerializer.spawnIndexedEntities(context, state, saveData.getAsJsonArray(), PickupType.GOLD_FOUNTAIN);
    }

    @Override
    public String getDescription() {
        return "Load gold fountain from save";
    }

    public GoldFountainLoader(GameContext context, Grid state, JsonElement saveData) {
        this.context = context;
        this.state = state;
        this.saveData = saveData;
    }
}
