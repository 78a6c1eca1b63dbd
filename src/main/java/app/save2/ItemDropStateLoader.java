/*
 * Task that recreates saved item drops. For each entry it rebuilds the item from "is" with
 * GameSaveSerializer.loadItemState. Depending on context.itemSystem.mapMode, it then either adds
 * the item to the map panel or spawns an ItemDrop at the saved "p" position.
 */
package app.save2;

import app.item.loot.ItemDrop;
import app.item.loot.ItemInstance;
import app.task.Task;
import c.b.a.t.Vector2;
import c.c.d.JsonArray;
import c.c.d.JsonElement;
import c.c.d.JsonObject;
import game.core.GameContext;

public class ItemDropStateLoader implements Task {
    public final GameContext context;
    public final JsonElement saveData;

    @Override
    public void execute() {
        GameContext context = this.context;
        JsonArray dropList = saveData.getAsJsonArray();

        int itemCount = dropList.size();
        for (int i = 0; i < itemCount; i++) {
            JsonElement element = dropList.get(i);
            JsonObject itemState = element.getAsJsonObject();

            JsonObject isJs = itemState.get("is").getAsJsonObject();
            ItemInstance item = GameSaveSerializer.loadItemState(context, isJs);
            // An item that fails to load comes back null, and its entry is skipped without a log
            // message.
            if (item == null) continue;

            Vector2 pos = new Vector2();
            GameSaveSerializer.readVectorFromJson(pos, itemState.get("p").getAsJsonArray());
            if (context.itemSystem.mapMode) {
                // Add to the map.
                context.mapPanel.addItem(item);
            } else {
                // The drop is spawned at a new Vector2 built from pos, with both flags false.
                ItemDrop.spawnDrop(context, item, new Vector2(pos), false, false);
            }
        }
    }

    public ItemDropStateLoader(GameContext context, JsonElement saveData) {
        this.context = context;
        this.saveData = saveData;
    }

    @Override
    public String getDescription() {
        return "Updating item drop states from save.";
    }
}
