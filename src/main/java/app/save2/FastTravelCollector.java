/*
 * Saves every live fast-travel pickup in a visited zone as a JSON object holding only its position
 * under "p". Each object is appended to the shared fastTravels array that FastTravelStateLoader
 * reads back.
 */
package app.save2;

import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.w.Array;
import c.c.d.JsonArray;
import c.c.d.JsonObject;

public class FastTravelCollector implements ZoneVisitor {
    public final JsonArray fastTravels;

    @Override
    public void visit(ZoneSection zone) {

        Array<Pickup> pickupList = zone.creatures;
        for (int i = 0, n = pickupList.size; i < n; i++) {
            Pickup pickup = pickupList.get(i);
            // Null, collected and removed entries are skipped, so only pickups still present are
            // saved.
            if (pickup == null || pickup.collected || pickup.isRemoved()) continue;
            if (pickup.getType() != PickupType2.FAST_TRAVEL) continue;

            JsonArray travels = fastTravels;

            JsonObject js = new JsonObject();
            js.add("p", GameSaveSerializer.vectorToJson(pickup.position));

            travels.elements.add(js);
        }
    }

    public FastTravelCollector(JsonArray fastTravels) {
        this.fastTravels = fastTravels;
    }
}
