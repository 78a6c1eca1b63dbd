/*
 * Task that recreates saved key drops. Each entry's "ks" object is turned back into a KeyItem by
 * GameSaveSerializer.loadKeyState, and the key is spawned as a KeyDrop at the saved "p" position.
 */
package app.save2;

import app.keys.KeyDrop;
import app.keys.KeyItem;
import app.task.Task;
import c.b.a.t.Vector2;
import c.c.d.JsonArray;
import c.c.d.JsonElement;
import c.c.d.JsonObject;
import game.core.GameContext;

public class KeyDropStateLoader implements Task {
    public final GameContext context;
    public final JsonElement saveData;

    @Override
    public void execute() {
        GameContext context = this.context;
        JsonArray dropList = saveData.getAsJsonArray();

        int count = dropList.size();
        for (int i = 0; i < count; i++) {
            JsonElement element = dropList.get(i);
            JsonObject js = element.getAsJsonObject();

            JsonObject keyState = js.get("ks").getAsJsonObject();
            KeyItem key = GameSaveSerializer.loadKeyState(context, keyState);
            // A key that fails to load is logged as an error and its entry skipped, so later
            // entries still load.
            if (key == null) {
                SaveUtils.logError("GridSave.loadKeyDropState() Failed to load key.");
                continue;
            }

            Vector2 pos = new Vector2();
            GameSaveSerializer.readVectorFromJson(pos, js.get("p").getAsJsonArray());

            // The drop gets a new Vector2 built from pos, and both flags are passed as false.
            KeyDrop.spawnDrop(context, key, new Vector2(pos), false, false);
        }
    }

    public KeyDropStateLoader(GameContext context, JsonElement saveData) {
        this.context = context;
        this.saveData = saveData;
    }

    @Override
    public String getDescription() {
        return "Updating key states from save.";
    }
}
