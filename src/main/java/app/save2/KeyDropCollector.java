/*
 * Saves each live key drop in a visited zone as its key state from GameSaveSerializer.saveKeyState
 * under "ks" and its position under "p". Each entry is appended to the shared keyDrops array that
 * KeyDropStateLoader reads back.
 */
package app.save2;

import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.keys.KeyDrop;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.w.Array;
import c.c.d.JsonArray;
import c.c.d.JsonObject;

public class KeyDropCollector implements ZoneVisitor {
    public final JsonArray keyDrops;

    @Override
    public void visit(ZoneSection zone) {

        Array<Pickup> pickupList = zone.creatures;
        for (int i = 0, n = pickupList.size; i < n; i++) {
            Pickup pickup = pickupList.get(i);
            if (pickup == null || pickup.collected || pickup.isRemoved()) continue;
            if (pickup.getType() != PickupType2.KEY_DROP) continue;

            JsonArray drops = keyDrops;
            KeyDrop drop = (KeyDrop)pickup;

            JsonObject js = new JsonObject();
            // Every key drop that passes the filters above produces exactly one entry.
            js.add("ks", GameSaveSerializer.saveKeyState(drop.keyItem));
            js.add("p", GameSaveSerializer.vectorToJson(drop.position));

            drops.elements.add(js);

        }
    }

    public KeyDropCollector(JsonArray keyDrops) {
        this.keyDrops = keyDrops;
    }
}
