/*
 * Holds the party's unequipped items, both in one list and grouped per item type, and counts
 * changes in version. autoAssign stores an incoming item and, unless the game only tracks drops,
 * picks the creature whose equipped item of that type it improves on most, remembering that choice
 * for a limited time. insertItem and removeItemInternal keep the list and the per-type groups in
 * step without touching version, while addItem, removeItem, autoAssign and trimOverflow bump it.
 * The slot-related ItemContainer methods are empty or return null or false.
 */
package battle.inventory;

import game.core.Game;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import ai.monster.behavior.Behavior;
import app.item.loot.ItemInstance;
import app.item.loot.ItemSet;
import app.item.loot.ItemSetTracker;
import app.item.loot.ItemType2;
import app.item.loot.TierOrderComparator;
import c.d.a.l0.s.n.effects.GameEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Class: InventoryBag
 * Description: The party inventory, holding all items that are not equipped, grouped by item type.
 */
public class InventoryBag implements ItemContainer {

  /**
   * Used by trimOverflow to order each per-type list before it drops items from the end.
   */
  public static final TierOrderComparator sortOrder = new TierOrderComparator();
  public final Game owner;
  public final List<ItemInstance> items;
  public final Map<ItemType2, List<ItemInstance>> itemsByType;
  public final List<GameEvent> listeners;

  /**
   * selectedItem, selectedOwner and selectedTime together describe the latest auto-assign
   * suggestion; getSelectedItem and removeItemInternal clear it.
   */
  public ItemInstance selectedItem;
  public Creature selectedOwner;
  public long selectedTime;
  public int version;

  @Override
  public void addItem(ItemInstance itm) {
    if (itm == null)
      return;
    insertItem(itm);
    ++version;
  }

  @Override
  public void addListener(GameEvent listener) {
    if (!listeners.contains(listener))
      listeners.add(listener);
  }

  @Override
  public void resetNewFlags() {
    int size = items.size();
    for (int a = 0; a < size; ++a) {
      ItemInstance itm = items.get(a);
      if (itm != null)
        itm.used = false;
    }
  }

  @Override
  public ItemInstance getItemOfType(ItemType2 type) {
    return null;
  }

  @Override
  public ItemInstance getShieldItem() {
    return null;
  }

  @Override
  public List<ItemInstance> getItems() {
    return items;
  }

  @Override
  public boolean hasSlots() {
    return false;
  }

  @Override
  public void equipItem(ItemInstance itm) { }

  @Override
  public void equipItemQuietly(ItemInstance itm) { }

  @Override
  public boolean isEquipped(ItemInstance itm) {
    return false;
  }

  @Override
  public ItemInstance getPrimaryItem() {
    return null;
  }

  @Override
  public void update(Game game) {
    List<Creature> list = game.levelBuilder.creatures;
    int cnt = list.size();
    int size = listeners.size();
    // Each listener is applied to every creature in the level, one listener at a time.
    for (int i = 0; i < size; ++i) {
      Behavior behavior = listeners.get(i);
      for (int idx = 0; idx < cnt; ++idx) {
        Creature c = list.get(idx);
        behavior.apply(game, c);
      }
    }
  }

  public void autoAssign(ItemInstance itm) {
    if (itm == null)
      return;

    insertItem(itm);

    Game game = owner;

    // In drop-tracking mode the item is only counted, with rare taking precedence over set, and no
    // creature is chosen.
    if (game.itemSystem.dropTrackingOnly) {
      if (itm.isRare())
        ++game.itemSystem.rareDropCount;
      else if (itm.isSetItem())
        ++game.itemSystem.setDropCount;
      ++version;
      return;
    }

    // The threshold is the item's total power plus 8 percent, truncated: a total power of 100
    // gives 108.
    int threshold = (int) (itm.getTotalPower() * 1.08f);
    int reqLevel = itm.power;
    Creature target = null;
    int bestDelta = -1;

    List<Creature> list = game.levelBuilder.creatures;
    int size = list.size();
   
    for (int i = 0; i < size; ++i) {
      Creature c = list.get(i);
      // Candidates need a level at least equal to the item's power and an item already equipped in
      // that type's slot; creatures with an empty slot are skipped.
      if (c.progress.level < reqLevel)
        continue;
      ItemInstance slot = c.getItemContainer().getItemOfType(itm.category);
      if (slot == null)
        continue;

      FilterProvider toolbar = game.toolbar;
      // Makes the same choice of filter as FilterProvider.getFilter, but without touching its
      // dirty flag or revision.
      ItemFilter filter = (!toolbar.owner.settings.options.perCreatureFilters) ? toolbar.defaultFilter : toolbar.filterFor(c);

      if (!filter.matches(c, itm)) 
        continue;

      // The creature whose current item falls furthest below the threshold wins, and ties go to
      // the earlier creature. With threshold 108, current items of 90 and 105 give deltas of 18
      // and 3, so the first is chosen; a current item above 108 rules its creature out.
      int delta = threshold - slot.getTotalPower();
      if (delta < 0)
        continue;
      if (target == null || delta > bestDelta) {
        target = c;
        bestDelta = delta;
      }
    }

    if (target != null) {
      selectedItem = itm;
      selectedTime = game.frameStart;
      selectedOwner = target;
    }

    ++version;
  }

  public final void insertItem(ItemInstance itm) {
    // Suspended items are logged and not stored.
    if (itm.suspended) {
      SaveUtils.logError("PartyInventory.addItemInternal() item is finished/available");
      return;
    }
    if (itm.isSetItem()) {
      // keep track of the item sets present in the inventory
      ItemSetTracker tracker = owner.cutscenePlayer;
      ItemSet set = itm.setInfo;
      if (set != null)
        tracker.sets.add(set);
    }
    items.add(itm);
    List<ItemInstance> list = itemsByType.get(itm.category);
    // A per-type list is created the first time an item of that type arrives.
    if (list == null) {
      list = new ArrayList<>();
      itemsByType.put(itm.category, list);
    }
    list.add(itm);
  }

  public final void removeItemInternal(ItemInstance itm) {
    if (itm == null) {
      SaveUtils.logError("PartyInventory.removeItemInternal() item null");
      return;
    }
    items.remove(itm);
    List<ItemInstance> list = itemsByType.get(itm.category);
    if (list != null)
      list.remove(itm);
    // Removing the suggested item also drops the suggestion.
    if (selectedItem == itm) {
      selectedItem = null;
      selectedOwner = null;
    }
  }

  public void removeItem(ItemInstance itm) {
    removeItemInternal(itm);
    ++version;
  }

  // drops the weakest ordinary items of every type that holds 75 or more items
  public void trimOverflow() {
    boolean changed = false;
    for (ItemType2 key : itemsByType.keySet()) {
      List<ItemInstance> list = itemsByType.get(key);
      if (list != null && list.size() >= 75) {
        Game game = owner;
        // Items are sorted with the tier comparator and scanned from the end, skipping picked-up,
        // set and rare items.
        Collections.sort(list, sortOrder);
        int overflow = list.size() - 75;
        int hits = 0;
        for (int idx = list.size() - 1; idx >= 0; --idx) {
          ItemInstance itm = list.get(idx);
          if (itm.pickedUp || itm.isSetItem() || itm.isRare())
            continue;
          // Each dropped item leaves through mapPanel.removeItem and is turned into a spawned drop
          // scaled by SaveUtils.getScaledStat; an ability refresh follows each one.
          game.mapPanel.removeItem(itm);
          game.levelBuilder.spawnDrop(SaveUtils.getScaledStat(game, itm));
          game.abilitySystem.refresh();
          itm.setActive(true);
          // The loop breaks once hits exceeds overflow. A list of 80 items has an overflow of 5,
          // so the loop stops after its sixth removal; a list of exactly 75 has an overflow of 0
          // and still loses one item.
          if (++hits > overflow)
            break;
        }
        if (hits > 0)
          changed = true;
      }
    }
    if (changed) 
      ++version;
  }

  public void clearAll() {
    // Every stored item is deactivated through setActive before the collections, listeners,
    // selection and version are reset.
    for (int i = 0, size = items.size(); i < size; ++i)
      items.get(i).setActive(true);
    items.clear();
    listeners.clear();
    itemsByType.clear();
    selectedItem = null;
    selectedOwner = null;
    selectedTime = 0L;
    version = 0;
  }

  public InventoryBag(Game owner) {
    this.owner = owner;
    this.items = new ArrayList<>();
    this.itemsByType = new HashMap<>();
    this.listeners = new ArrayList<>();
  }

  public List<ItemInstance> getItemsOfType(ItemType2 type) {
    return itemsByType.get(type);
  }

  public ItemInstance getSelectedItem() {
    // A suggestion more than 50 frameStart units old is discarded when read, so callers get null
    // after that.
    if (selectedItem != null && owner.frameStart - selectedTime > 50L) {
      selectedItem = null;
      selectedOwner = null;
    }
    return selectedItem;
  }

}
