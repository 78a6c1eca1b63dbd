/*
 * Task that respawns body parts from the saved array written by BodyPartCollector. For each entry
 * it reads the "id" and "p" fields, looks the id up in BodyPartDefs.byType and spawns a
 * BodyPartEntity at that position.
 */
package app.save2;

import app.effect.splat.BodyPartDef;
import app.effect.splat.BodyPartDefs;
import app.effect.splat.BodyPartEntity;
import app.task.Task;
import c.a.b.a.LayoutUtil;
import c.b.a.t.Vector2;
import c.c.d.JsonArray;
import c.c.d.JsonElement;
import c.c.d.JsonObject;
import game.core.GameContext;

public class BodyPartLoader implements Task {
    public final GameContext context;
    public final JsonArray bodyPartList;

    @Override
    public void execute() {
        GameContext context = this.context;
        JsonArray bodyParts = bodyPartList;

        int count = bodyParts.size();
        for (int i = 0; i < count; i++) {
            JsonElement element = bodyParts.get(i);
            JsonObject bodyPartState = element.getAsJsonObject();

            String bodyPartId = SaveUtils.getStringValue(bodyPartState, "id");
            Vector2 pos = new Vector2();
            GameSaveSerializer.readVectorFromJson(pos, bodyPartState.get("p").getAsJsonArray());

            BodyPartDef def = BodyPartDefs.byType.get(bodyPartId);
            // An id with no definition is logged as a warning and skipped, so the rest of the list
            // still loads.
            if (def == null) {
                LayoutUtil.logWarning("BodyPart.createBodyPartAtPosition() Failed to find body part creator: ", bodyPartId);
                continue;
            }

            // The entity receives its own new Vector2 built from pos rather than the scratch
            // vector filled from JSON.
            BodyPartEntity.spawnAt(context, def, new Vector2(pos));
        }
    }

    public BodyPartLoader(GameContext context, JsonArray bodyParts) {
        this.context = context;
        this.bodyPartList = bodyParts;
    }

    @Override
    public String getDescription() {
        return "Updating body part states from save.";
    }
}
