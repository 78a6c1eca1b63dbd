/*
 * Saves each live body part in a zone's pickup list as a JSON object, with its type under "id" and
 * its position under "p", appended to the shared bodyParts array. BodyPartLoader reads that same
 * shape back.
 */
package app.save2;

import app.effect.splat.BodyPartEntity;
import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.w.Array;
import c.c.d.JsonArray;
import c.c.d.JsonObject;

public class BodyPartCollector implements ZoneVisitor {
    public final JsonArray bodyParts;

    @Override
    public void visit(ZoneSection zone) {
        Array<Pickup> pickupList = zone.creatures;

        for (int i = 0, n = pickupList.size; i < n; i++) {
            Pickup pickup = pickupList.get(i);
            // Null, collected and removed entries are skipped, so only pickups still in the world
            // are saved.
            if (pickup == null || pickup.collected || pickup.isRemoved()) continue;
            if (pickup.getType() != PickupType2.BODY_PART) continue;

            JsonArray pickups = bodyParts;
            BodyPartEntity bodyPart = (BodyPartEntity)pickup;

            JsonObject js = new JsonObject();
            js.add("id", js.createJsonElement(bodyPart.type));
            js.add("p", GameSaveSerializer.vectorToJson(bodyPart.position));
            pickups.elements.add(js);
        }
    }

    public BodyPartCollector(JsonArray bodyParts) {
        this.bodyParts = bodyParts;
    }
}
