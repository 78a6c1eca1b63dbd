/*
 * Saves each live item drop in a visited zone that still holds an item. It writes the item state
 * from GameSaveSerializer.saveItemState under "is" and the drop position under "p" to the shared
 * itemDrops array, which ItemDropStateLoader reads back.
 */
package app.save2;

import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.item.loot.ItemDrop;
import app.item.loot.ItemInstance;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.w.Array;
import c.c.d.JsonArray;
import c.c.d.JsonObject;

public class ItemDropCollector implements ZoneVisitor {
    public final JsonArray itemDrops;

    @Override
    public void visit(ZoneSection zone) {

        Array<Pickup> pickupList = zone.creatures;
        for (int i = 0, n = pickupList.size; i < n; i++) {
            Pickup pickup = pickupList.get(i);
            if (pickup == null || pickup.collected || pickup.isRemoved()) continue;
            if (pickup.getType() != PickupType2.ITEM_DROP) continue;

            JsonArray drops = itemDrops;
            ItemDrop drop = (ItemDrop)pickup;

            // js stays null unless the check below builds it, and a null js means this pickup adds
            // nothing to the array.
            JsonObject js = null;

            // Save the drop only if it has not been collected and still holds an item.
            if (!drop.collected && drop.pendingItem != null) {
                ItemInstance item = drop.pendingItem;

                js = new JsonObject();
                js.add("is", GameSaveSerializer.saveItemState(item, false));
                js.add("p", GameSaveSerializer.vectorToJson(drop.position));
            }

            if (js != null) {
                drops.elements.add(js);
            }

        }
    }

    public ItemDropCollector(JsonArray itemDrops) {
        this.itemDrops = itemDrops;
    }
}
