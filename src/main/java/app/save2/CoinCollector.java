/*
 * Records each live coin whose pickup type equals goldZone as a JSON object, with its count under
 * "a" and its offset-relative position under "p" as an int pair. Each object is appended to the
 * shared coins array.
 */
package app.save2;

import app.effect.splat.CoinEntity;
import app.effect.splat.Pickup;
import app.effect.splat.PickupType;
import app.effect.splat.PickupType2;
import app.geom.Point;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.t.Vector2;
import c.b.a.w.Array;
import c.c.d.JsonArray;
import c.c.d.JsonObject;

public class CoinCollector implements ZoneVisitor {
    public final PickupType goldZone;
    public final Point offset;
    public final JsonArray coins;

    @Override
    public void visit(ZoneSection zone) {
        Array<Pickup> pickupList = zone.creatures;

        for (int i = 0, n = pickupList.size; i < n; i++) {
            Pickup pickup = pickupList.get(i);
            if (pickup == null || pickup.collected || pickup.isRemoved()) continue;
            if (pickup.getType() != PickupType2.COIN) continue;
            CoinEntity coinEntity = (CoinEntity)pickup;
            // Only coins of exactly the goldZone type are written; whether the coin is bucketed is
            // not checked here.
            if (coinEntity.pickupType != goldZone) continue;


            JsonObject js = new JsonObject();
            js.add("a", js.createJsonElement(coinEntity.count));

            Vector2 pos = coinEntity.position;
            // As in CoinBucketCollector, a coin at (10.7, 3.2) with offset (4, 1) is stored as (6,
            // 2).
            js.add("p", GameSaveSerializer.intPair((int)pos.x - offset.x, (int)pos.y - offset.y));

            coins.elements.add(js);
        }
    }

    public CoinCollector(PickupType goldZone, Point offset, JsonArray coins) {
        this.goldZone = goldZone;
        this.offset = offset;
        this.coins = coins;
    }
}
