/*
 * Task that rebuilds fast-travel pickups from the saved array. For each object it reads the "p"
 * position and calls FastTravelPickup.spawnFastTravel with a new Vector2 at that point and both
 * flags false. No other state is restored, since the collector stores only the position.
 */
package app.save2;

import app.effect.splat.FastTravelPickup;
import app.task.Task;
import c.b.a.t.Vector2;
import c.c.d.JsonArray;
import c.c.d.JsonElement;
import c.c.d.JsonObject;
import game.core.GameContext;

public class FastTravelStateLoader implements Task {
    public final GameContext context;
    public final JsonElement saveData;

    @Override
    public void execute() {
        GameContext context = this.context;
        JsonArray fastTravelList = saveData.getAsJsonArray();

        int count = fastTravelList.size();
        for (int i = 0; i < count; i++) {
            JsonElement element = fastTravelList.get(i);
            JsonObject js = element.getAsJsonObject();

            Vector2 pos = new Vector2();
            // pos is only a scratch value; the spawned pickup gets a new Vector2 built from it.
            GameSaveSerializer.readVectorFromJson(pos, js.get("p").getAsJsonArray());

            FastTravelPickup.spawnFastTravel(context, new Vector2(pos), false, false);
        }
    }

    public FastTravelStateLoader(GameContext context, JsonElement saveData) {
        this.context = context;
        this.saveData = saveData;
    }

    @Override
    public String getDescription() {
        return "Updating fast travel credit states from save.";
    }
}
