/*
 * Sorts the live, bucketed coins of a zone into twelve JSON arrays, chosen by the coin's
 * pickup-type ordinal. Each coin is written as a flat x, y pair relative to offset. Every visited
 * zone appends to the same twelve arrays, so one collector can gather coins across many zones.
 * Coins whose ordinal falls outside 14 to 25 are not written.
 */
package app.save2;

import app.effect.splat.CoinEntity;
import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.geom.Point;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.t.Vector2;
import c.b.a.w.Array;
import c.c.d.JsonArray;

public class CoinBucketCollector implements ZoneVisitor {

    public final JsonArray coinGroup1;
    public final JsonArray coinGroup2;
    public final JsonArray coinGroup3;
    public final JsonArray coinGroup4;
    public final JsonArray coinGroup5;
    public final JsonArray coinGroup6;
    public final JsonArray coinGroup7;
    public final JsonArray coinGroup8;
    public final JsonArray coinGroup9;
    public final JsonArray coinGroup10;
    public final JsonArray coinGroup11;
    public final JsonArray coinGroup12;

    /**
     * Origin subtracted from every coin position, so the saved values are offsets from this point
     * rather than absolute coordinates.
     */
    public final Point offset;

    @Override
    public void visit(ZoneSection zone) {
        Array<Pickup> pickupList = zone.creatures;

        for (int i = 0, n = pickupList.size; i < n; i++) {
            Pickup pickup = pickupList.get(i);
            if (pickup == null || pickup.collected || pickup.isRemoved()) continue;
            if (pickup.getType() != PickupType2.COIN) continue;
            CoinEntity coinEntity = (CoinEntity)pickup;
            // Non-coin pickups and coins that are not bucketed are skipped.
            if (!coinEntity.isBucketed()) continue;

            JsonArray coinGroup;
            // One position list per bucketed coin type, picked by the type's ordinal.
            switch (coinEntity.pickupType.ordinal()) {
                case 14: coinGroup = coinGroup1; break;
                case 15: coinGroup = coinGroup2; break;
                case 16: coinGroup = coinGroup3; break;
                case 17: coinGroup = coinGroup4; break;
                case 18: coinGroup = coinGroup5; break;
                case 19: coinGroup = coinGroup6; break;
                case 20: coinGroup = coinGroup7; break;
                case 21: coinGroup = coinGroup8; break;
                case 22: coinGroup = coinGroup9; break;
                case 23: coinGroup = coinGroup10; break;
                case 24: coinGroup = coinGroup11; break;
                case 25: coinGroup = coinGroup12; break;
                default: continue;
            }

            Vector2 pos = coinEntity.position;
            // Positions are cast to int before the offset is subtracted, truncating toward zero: a
            // coin at (10.7, 3.2) with offset (4, 1) adds 6 then 2. Entries are not wrapped in
            // objects, so a reader must take the array two values at a time, x first.
            coinGroup.add((int)pos.x - offset.x);
            coinGroup.add((int)pos.y - offset.y);
        }
    }

    /**
     * Parameter order matches the ordinals: coinGroup1 receives ordinal 14 and coinGroup12
     * receives ordinal 25.
     */
    public CoinBucketCollector(JsonArray coinGroup1, JsonArray coinGroup2, JsonArray coinGroup3, JsonArray coinGroup4, JsonArray coinGroup5, JsonArray coinGroup6, JsonArray coinGroup7, JsonArray coinGroup8, JsonArray coinGroup9, JsonArray coinGroup10, JsonArray coinGroup11, JsonArray coinGroup12, Point offset) {
        this.coinGroup1 = coinGroup1;
        this.coinGroup2 = coinGroup2;
        this.coinGroup3 = coinGroup3;
        this.coinGroup4 = coinGroup4;
        this.coinGroup5 = coinGroup5;
        this.coinGroup6 = coinGroup6;
        this.coinGroup7 = coinGroup7;
        this.coinGroup8 = coinGroup8;
        this.coinGroup9 = coinGroup9;
        this.coinGroup10 = coinGroup10;
        this.coinGroup11 = coinGroup11;
        this.coinGroup12 = coinGroup12;
        this.offset = offset;
    }
}
