package battle.inventory;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import c.d.a.l0.s.n.effects.GameEvent;

import java.util.List;

/*
 * Interface ItemContainer
 * A collection of items held by a creature or by the party
 */
public interface ItemContainer {

  void addItem(ItemInstance arg0);
  void equipItemQuietly(ItemInstance arg0);
  void equipItem(ItemInstance arg0);
  void addListener(GameEvent arg0);
  void update(Game game);
  void resetNewFlags();
  boolean isEquipped(ItemInstance itm);
  /**
   * InventoryBag returns null for every slot query and reports no slots. EquipmentInventory holds
   * one item per type.
   */
  ItemInstance getPrimaryItem();
  ItemInstance getItemOfType(ItemType2 type);
  ItemInstance getShieldItem();
  List<ItemInstance> getItems();
  boolean hasSlots();
}
