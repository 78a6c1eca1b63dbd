/*
 * Task that restores saved heroism pickups through GameSaveSerializer.spawnPairedEntities, passing
 * the grid, the saved JSON array and a caller-chosen source type. It has the same shape as
 * ExperienceLoader and differs only in its description.
 */
package app.save2;

import app.effect.splat.PickupType;
import app.map.grid.Grid;
import app.task.Task;
import c.c.d.JsonElement;
import game.core.GameContext;

public class HeroismLoader implements Task {
    public final GameContext context;
    public final Grid state;
    public final JsonElement saveData;
    public final PickupType source;

    @Override
    public void execute() {
        GameSaveSerializer.spawnPairedEntities(context, state, saveData.getAsJsonArray(), source);
    }

    @Override
    public String getDescription() {
        return "Load heroism from save";
    }

    public HeroismLoader(GameContext context, Grid state, JsonElement saveData, PickupType source) {
        this.context = context;
        this.state = state;
        this.saveData = saveData;
        this.source = source;
    }
}
