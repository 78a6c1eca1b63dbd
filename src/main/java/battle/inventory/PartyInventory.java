/*
 * Holds ItemInstance objects in one ordered list plus a map from each item's category to a list of
 * the same objects, and counts changes in changeCount. addItem and removeItemInternal update both
 * structures together and bump the counter, while clearAll reactivates every item and empties
 * everything. The equipment, listener, slot and update members of ItemContainer do nothing or
 * return false or null.
 */
package battle.inventory;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import c.d.a.l0.s.n.effects.GameEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyInventory implements ItemContainer {
   /**
    * A category's list is created on its first item and stays in the map after it becomes empty,
    * until clearAll.
    */
   public final Map<ItemType2, List<ItemInstance>> itemsByType = new HashMap<>();
   public int changeCount;
   public final List<ItemInstance> items = new ArrayList<>();

   @Override
   public void resetNewFlags() {
      int size = this.items.size();

      for(int index = 0; index < size; ++index) {
         this.items.get(index).used = false;
      }

   }

   public final void addItemInternal(ItemInstance item) {
      // Suspended items are logged and stored nowhere; an item added twice appears twice in both
      // lists.
      if (item.suspended) {
         SaveUtils.logError("PartyInventory.addItemInternal() item is finished/available");
      } else {
         this.items.add(item);
         List<ItemInstance> sameType = this.itemsByType.get(item.category);
         if (sameType == null) {
            sameType = new ArrayList<>();
            this.itemsByType.put(item.category, sameType);
         }

         sameType.add(item);
      }
   }

   public void clearAll() {
      int size = this.items.size();

      for(int index = 0; index < size; ++index) {
         this.items.get(index).setActive(true);
      }

      this.items.clear();
      this.itemsByType.clear();
      this.changeCount = 0;
   }

   public void removeItemInternal(ItemInstance item) {
      if (item == null) {
         SaveUtils.logError("PartyInventory.removeItemInternal() item null");
      } else {
         // List.remove drops only the first occurrence from each list.
         this.items.remove(item);
         List<ItemInstance> sameType = this.itemsByType.get(item.category);
         if (sameType != null) {
            sameType.remove(item);
         }
      }

      // Counted even when the item was null or not present.
      ++this.changeCount;
   }

   @Override
   public void addItem(ItemInstance item) {
      this.addItemInternal(item);
      // Incremented even when addItemInternal turned away a suspended item.
      ++this.changeCount;
   }

   @Override
   public void addListener(GameEvent event) {
   }

   @Override
   public boolean isEquipped(ItemInstance item) {
      return false;
   }

   @Override
   public void equipItemQuietly(ItemInstance item) {
   }

   @Override
   public void equipItem(ItemInstance item) {
   }

   @Override
   public ItemInstance getItemOfType(ItemType2 type) {
      return null;
   }

   @Override
   public void update(GameContext game) {
   }

   @Override
   public ItemInstance getPrimaryItem() {
      return null;
   }

   @Override
   public boolean hasSlots() {
      return false;
   }

   @Override
   public ItemInstance getShieldItem() {
      return null;
   }

   @Override
   public List<ItemInstance> getItems() {
      // Returns the live list, so changes made through it bypass itemsByType and changeCount.
      return this.items;
   }
}
