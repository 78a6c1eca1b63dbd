/*
 * Holds the items equipped by one creature, at most one per item type, kept both in itemsByType
 * and in the items list. Equipping goes through equipInternal. It swaps any previous item of that
 * type back into the game's mapPanel, takes the new one out of it and recomputes whether the
 * equipment forms a complete set. It then either refreshes item sets or re-prepares the creature's
 * battle state. update passes the owning creature to every registered listener.
 */
package battle.inventory;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.item.loot.ItemInstance;
import app.item.loot.ItemSet;
import app.item.loot.ItemType2;
import c.d.a.l0.s.n.effects.GameEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Class: EquipmentInventory
 * Description: Items equipped by a single Creature, one per item type
 */
public class EquipmentInventory implements ItemContainer {

  public final Game owner;
  public final Creature context;

  public final List<ItemInstance> items;
  public final Map<ItemType2, ItemInstance> itemsByType;
  public final List<GameEvent> listeners;

  public ItemInstance primaryItem;
  public ItemInstance shieldItem;

  public boolean equipChanged;

  @Override
  public ItemInstance getShieldItem() {
    return shieldItem;
  }

  @Override
  public ItemInstance getItemOfType(ItemType2 type) {
    return itemsByType.get(type);
  }
 
  @Override
  public void addItem(ItemInstance itm) {
    // Unequipped items are handed to the game's mapPanel instead of being kept here.
    owner.mapPanel.addItem(itm);
  }

  @Override
  public void resetNewFlags() {
    int size = items.size();
    for (int a = 0; a < size; ++a) {
      ItemInstance itm = items.get(a);
      itm.used = false;
    }
  }

  @Override
  public boolean isEquipped(ItemInstance itm) {
    // Identity check against whatever item currently fills that item's type slot; a null item
    // never counts as equipped.
    return itm != null && itm == itemsByType.get(itm.category);
  }

  @Override
  public void equipItemQuietly(ItemInstance itm) {
    if (!isEquipped(itm))
      equipInternal(itm, true);
  }

  @Override
  public void equipItem(ItemInstance itm) {
    if (itm == null || isEquipped(itm))
      return;
    equipInternal(itm, false);
  }

  @Override
  public void addListener(GameEvent listener) {
    if (!listeners.contains(listener))
      listeners.add(listener);
  }

  @Override
  public boolean hasSlots() {
    return true;
  }

  @Override
  public ItemInstance getPrimaryItem() {
    return primaryItem;
  }

  @Override
  public List<ItemInstance> getItems() {
    return items;
  }

  @Override
  public void update(Game game) {
    Creature c = context;
    int size = listeners.size();
    for (int i = 0; i < size; ++i) {
      GameEvent listener = listeners.get(i);
      listener.apply(game, c);
    }
  }

  public final void equipInternal(ItemInstance itm, boolean quiet) {
    ItemType2 type = itm.category;
    // Only one item per type is kept: the previous holder is dropped from both collections and
    // handed back through mapPanel.insertItem before the new item is stored.
    ItemInstance oldItm = itemsByType.get(type);
    if (oldItm != null) {
      items.remove(oldItm);
      itemsByType.remove(oldItm.category);
      owner.mapPanel.insertItem(oldItm);
    }

    items.add(itm);
    itemsByType.put(type, itm);

    // primaryItem and shieldItem are only overwritten here, never cleared, so each follows the
    // most recently equipped item of a matching type.
    if (type.hasCombatStyle()) {
      primaryItem = itm;
    } else if (type == ItemType2.SHIELD) {
      shieldItem = itm;
    }

    owner.mapPanel.removeItemInternal(itm);

    // equipChanged still holds the previous completeness at this point, so a set that has just
    // broken also triggers the item-set refresh below.
    boolean wasComplete = equipChanged;
    boolean value = false;

    if (itm.isSetItem()) {
      int req = context.getEquipmentSlots().slots.length;
      int size = items.size();

      // The scan stops at the first item with no set or with a different set. value becomes true
      // only when every item was scanned and their count equals the slot count. For example, with
      // 5 slots and 5 items of one set, count ends at 5 and the set is complete; 6 such items give
      // a count of 6, and it is not.
      if (size >= req) {
        // the set is complete when every equipped item belongs to the same set
        ItemSet set = null;
        int count = 0;
        int m = 0;
        while (true) {
          if (m >= size) {
            if (count == req)
              value = true;
            break;
          }
          ItemSet itemSet = items.get(m).setInfo;
          if (itemSet == null)
            break;
          ++count;
          if (set == null)
            set = itemSet;
          else if (set != itemSet)
            break;
          ++m;
        }
      }
    }

    equipChanged = value;

    // Quiet equips always take the battle-state branch, even when the set state changed.
    if (!quiet && (value || wasComplete)) {
      CaveGenerator.updateItemSets(owner);
    } else {
      Creature c = context;
      c.getBattleState().prepare(owner, c);
    }

    Attack attack = itm.getEffects();
    if (attack != null) 
      context.applyItemAttack(attack);
    // The level refresh is skipped for quiet equips.
    if (!quiet && context.needsRefresh())
      owner.levelBuilder.refreshAll();
  }

  public EquipmentInventory(Game owner, Creature target) {
    this.owner = owner;
    this.context = target;
    this.items = new ArrayList<>();
    this.itemsByType = new HashMap<>();
    this.equipChanged = false;
    this.listeners = new ArrayList<>();
  }


}
