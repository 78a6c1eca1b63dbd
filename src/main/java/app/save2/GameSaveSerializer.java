/*
 * Converts game state to and from save objects keyed by short strings. This covers monster armies,
 * spawner counters, item filters, inventory items with their bonuses, keys, gold, quest progress,
 * camera zoom and pickups lying on grids. Save methods write optional flags and values only when
 * they are set, and the matching load methods read a missing key as false, zero or a stated
 * default, so each save/load key pair must change together. Items load through loadItemState,
 * which builds bonuses with loadItemModifier; applyItemStates then places each item. Grid pickups
 * are either spawned at once from the grid's object cache or queued as loader tasks on the game
 * loop.
 */
package app.save2;

import app.logic.army.MonsterArmy;
import app.logic.army.MonsterArmyManager;
import app.dungeon.gen.CaveGenerator;
import app.geom.Point;
import app.item.bonus.Bonus;
import app.item.bonus.Item;
import app.item.bonus.ItemBonusCreators;
import app.item.loot.BonusList;
import app.item.loot.ItemCategory;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQuality;
import app.item.loot.ItemSet;
import app.item.loot.ItemSetRegistry;
import app.item.loot.ItemType;
import app.item.loot.ItemTypes;
import app.keys.KeyDescription;
import app.keys.KeyDescriptions;
import app.keys.KeyItem;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.ZoneGrid;
import app.monster.DungeonSpawner;
import app.monster.MazeSpawner;
import app.quest.NecromancerQuestProvider;
import app.effect.splat.CoinEntity;
import app.effect.splat.PickupType;
import app.pool.ObjectCache;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import app.task.TaskHolder;
import app.util.LayoutUtil;
import app.view.DungeonFloor;
import battle.inventory.FilterProvider;
import battle.inventory.ItemContainer;
import battle.inventory.ItemFilter;
import c.b.a.m;
import c.b.a.t.p;
import c.c.d.k;
import c.c.d.n;
import c.c.d.q;
import game.attack.Attack;
import game.attack.Element;
import collectible.CollectibleDefinition;
import game.collectible.gold.GoldCollectible;
import game.collectible.gold.GoldDescriptions;
import game.core.Camera;
import game.core.Game;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static app.save2.SaveUtil.getBooleanValue;
import static app.save2.SaveUtil.getBooleanValueOrDefault;
import static app.save2.SaveUtil.getDoubleValue;
import static app.save2.SaveUtil.getFloatValue;
import static app.save2.SaveUtil.getIntValue;
import static app.save2.SaveUtil.getIntValueOrDefault;
import static app.save2.SaveUtil.getLongValue;
import static app.save2.SaveUtil.getStringValue;
import static app.save2.SaveUtil.hasValue;
import static app.save2.SaveUtil.logError;

public class GameSaveSerializer {
   /**
    * Rebuilds the manager's armies from the save and appends them to pool.armies without clearing
    * it first. A null save object leaves the pool untouched.
    */
   public static void loadMonsterArmies(Game game, MonsterArmyManager pool, q saveObject) {
      if (saveObject != null) {
         // The "ct" value is read before the army list, so it is restored even when the save holds
         // no armies.
         pool.nextSpawnTime = getLongValue(saveObject, "ct");
         n monsterArmiesElement = saveObject.s("ma");
         if (monsterArmiesElement != null) {
            List<MonsterArmy> armiesList = pool.armies;
            k monsterArmiesArray = monsterArmiesElement.c();
            if (monsterArmiesArray.size() != 0) {
               int numArmies = monsterArmiesArray.size();

               for (int i = 0; i < numArmies; ++i) {
                  q armyObject = monsterArmiesArray.t(i).d();
                  MonsterArmy army = new MonsterArmy(game);
                  army.groupSize = getIntValue(armyObject, "i");
                  army.remainingCount = getIntValue(armyObject, "r");
                  army.startTime = getLongValue(armyObject, "gt");
                  army.spawnTime = getLongValue(armyObject, "mt");
                  // Each army stores only the seed of its path grid, and the grid is found again
                  // by scanning every zone of every sector in entityGroupA.
                  Long pathGridSeed = getLongValue(armyObject, "cg");
                  Grid pathGrid = null;
                  Layer layer = game.entityGroupA;
                  int zLen = layer.sectors.size;

                  // Find the grid whose seed matches the saved one
                  findGrid:
                  for (int z = 0; z < zLen; ++z) {
                     ZoneGrid zone = layer.sectors.get(z);
                     int yLen = zone.zones.size;

                     for (int y = 0; y < yLen; ++y) {
                        pathGrid = zone.zones.get(y);
                        if (pathGrid.seed.equals(pathGridSeed)) {
                           break findGrid;
                        }
                     }

                     // Cleared after an inner loop ends without a match, so a grid from the last
                     // zone searched is never mistaken for a hit.
                     pathGrid = null;
                  }

                  // When no grid matches, the error is logged and loading carries on; the army is
                  // still created and added with a null grid.
                  if (pathGrid == null) {
                     logError("MonsterArmyManagerSave.loadGridFromSeed() Failed to load path grid seed: " + pathGridSeed);
                  }

                  army.setGridCenter(pathGrid);
                  armiesList.add(army);
               }
            }
         }
      }

   }

   /**
    * Restores the default filter from "pf" and each keyed filter from the "cfs" entries into the
    * given provider. Either part may be absent, and a null save object does nothing.
    */
   public static void loadCellMap(FilterProvider tracker, q saveObject) {
      if (saveObject != null) {
         n defaultElement = saveObject.s("pf");
         if (defaultElement != null) {
            q defaultObject = defaultElement.d();
            // The default filter object is filled in place, whereas the keyed filters below are
            // created fresh.
            loadCellFlags(tracker.defaultFilter, defaultObject);
         }

         n filtersElement = saveObject.s("cfs");
         if (filtersElement != null) {
            k filtersArray = filtersElement.c();
            if (filtersArray.size() > 0) {
               int numEntries = filtersArray.size();

               for (int i = 0; i < numEntries; ++i) {
                  q filterObject = filtersArray.t(i).d();
                  // The "id" of each entry becomes the key under which its new ItemFilter is put
                  // into tracker.filters.
                  int key = getIntValue(filterObject, "id");
                  q filterFlagsObject = filterObject.s("f").d();
                  ItemFilter filter = new ItemFilter();
                  loadCellFlags(filter, filterFlagsObject);
                  tracker.filters.put(key, filter);
               }
            }
         }
      }

   }

   /**
    * Copies three counters into the spawner. A null save object leaves the spawner's current
    * values unchanged.
    */
   public static void loadArmyTrackState(DungeonSpawner tracker, q saveObject) {
      if (saveObject != null) {
         int killCount = getIntValue(saveObject, "am");
         long spawnDelay = getLongValue(saveObject, "tk");
         int maxMonsters = getIntValue(saveObject, "ml");
         tracker.killCount = killCount;
         tracker.spawnDelay = spawnDelay;
         tracker.maxMonsters = maxMonsters;
      }

   }

   /**
    * Restores the maze spawner's counters; a null save object is a no-op. The local names do not
    * match the fields: "rm" goes to spawnedCount, "am" to spawnLimit, "mcdl" to maxClearedLevel
    * and "tk" to nextSpawnTime.
    */
   public static void loadArmyMoveState(MazeSpawner tracker, q saveObject) {
      if (saveObject != null) {
         int remainingCount = getIntValue(saveObject, "rm");
         int army = getIntValue(saveObject, "am");
         long moveTime = getLongValue(saveObject, "tk");
         int maxCleared = getIntValue(saveObject, "mcdl");
         tracker.spawnedCount = remainingCount;
         tracker.spawnLimit = army;
         tracker.maxClearedLevel = maxCleared;
         tracker.nextSpawnTime = moveTime;
      }

   }

   /**
    * Spawns one coin-type entity per saved object, taking a pooled instance from the grid's cache
    * for indexType. The "a" value becomes the entity's count and the "p" array gives its position.
    */
   public static void spawnIndexedEntities(Game game, Grid grid, k entitiesArray, PickupType indexType) {
      Point gridPos = grid.origin;
      ObjectCache cache = grid.cache.forType(indexType);
      int entityCount = entitiesArray.size();

      for (int i = 0; i < entityCount; ++i) {
         q entityObject = entitiesArray.t(i).d();
         int index = getIntValue(entityObject, "a");
         p entityPos = new p();
         k posArray = entityObject.s("p").c();
         readVectorFromJson(entityPos, posArray);
         // The position is combined with the grid's origin before attaching, so saved positions
         // are relative to the grid.
         entityPos.a((float)gridPos.x, (float)gridPos.y);
         CoinEntity entity = (CoinEntity) cache.acquire();
         entity.count = index;
         entity.attachTo(game, entityPos);
      }

   }

   /**
    * Reads positions stored as a flat run of coordinates, two numbers per entity, which is why i
    * steps by two. For example, four values 3, 5, 7, 1 spawn two entities at (3, 5) and (7, 1),
    * each relative to the grid origin. Every entity gets a count of 1.
    */
   public static void spawnPairedEntities(Game game, Grid grid, k entitiesArray, PickupType indexType) {
      Point gridPos = grid.origin;
      ObjectCache cache = grid.cache.forType(indexType);
      int entityCount = entitiesArray.size();

      for(int i = 0; i < entityCount; i += 2) {
         p entityPos = new p();
         entityPos.b = entitiesArray.t(i).b();
         entityPos.c_4 = entitiesArray.t(i + 1).b();
         entityPos.a((float)gridPos.x, (float)gridPos.y);
         CoinEntity entity = (CoinEntity) cache.acquire();
         entity.count = 1;
         entity.attachTo(game, entityPos);
      }

   }

   /**
    * Deletes from the current grid store every key ending in the seed's decimal digits except the
    * orb key, then marks the location's feature inactive. For seed 42, a key "grid42" is removed,
    * while the key returned by getOrbSaveKey(42) is kept.
    */
   public static void clearSeedEntries(SaveManager saveManager, MapLocation location, Long seed) {
      String orbKey = saveManager.getOrbSaveKey(seed);
      String seedSuffix = Long.toString(seed);
      m store = saveManager.getCurrentGridStore();
      ArrayList keysToRemove = null;

      // Matching keys are collected first and removed after the loop rather than while the key set
      // is being iterated. The list is only allocated once a match is found.
      for (String key : store.get().keySet()) {
         boolean isWrongKey = !key.equals(orbKey);
         if (isWrongKey && key.endsWith(seedSuffix)) {
            if (keysToRemove == null) {
               keysToRemove = new ArrayList();
            }

            keysToRemove.add(key);
         }
      }

      if (keysToRemove != null) {
         int keyCount = keysToRemove.size();

         for(int i = 0; i < keyCount; ++i) {
            store.b((String)keysToRemove.get(i));
         }
      }

      // The location and its feature data may each be null; the feature is deactivated only when
      // both exist.
      if (location != null && location.featureData != null) {
         location.featureData.active = false;
      }
   }

   /**
    * Writes each bonus as an object with its "id" key and "x" value, plus "m", "rw" and "is" set
    * to 1 only for active, locked and visible bonuses. A null list returns null, while an empty
    * list returns an empty array.
    */
   public static k saveItemGrid(BonusList bonusList) {
      if (bonusList == null) {
         return null;
      } else {
         k arrayObject = new k();
         int numEffects = bonusList.size;

         for(int i = 0; i < numEffects; ++i) {
            Item bonus = bonusList.get(i);
            q effectObject = new q();
            effectObject.q("id", effectObject.r(bonus.key));
            effectObject.q("x", effectObject.r(bonus.getValue()));
            if (bonus.active) {
               LayoutUtil.addIntProperty(1, effectObject, "m");
            }

            if (bonus.locked) {
               LayoutUtil.addIntProperty(1, effectObject, "rw");
            }

            if (bonus.visible) {
               LayoutUtil.addIntProperty(1, effectObject, "is");
            }

            arrayObject.b.add(effectObject);
         }

         return arrayObject;
      }
   }

   /**
    * Gathers every pickup of eventType on the grid into a new array through CoinCollector, with
    * positions taken relative to the grid origin.
    */
   public static k collectGridEvents(Grid grid, PickupType eventType) {
      k events = new k();
      Point origin = grid.origin;
      CaveGenerator.forEachObject(grid, new CoinCollector(eventType, origin, events));
      // Returns null instead of an empty array, so callers can skip writing the field when the
      // grid has no such pickups.
      return events.size() <= 0 ? null : events;
   }

   /**
    * Saves every item the container reports, marking the equipped ones. Items for which
    * saveItemState returns null, such as suspended ones, are left out rather than stored as nulls.
    */
   public static k saveItemStates(ItemContainer container) {
      k itemStatesArray = new k();
      List<ItemInstance> items = container.getItems();
      int numItems = items.size();

      for(int i = 0; i < numItems; ++i) {
         ItemInstance item = items.get(i);
         boolean equipped = container.isEquipped(item);
         q itemStateObject = saveItemState(item, equipped);
         if (itemStateObject != null) {
            itemStatesArray.b.add(itemStateObject);
         }
      }

      return itemStatesArray;
   }

   /**
    * Writes the three check flags as booleans every time, but the require flags only when true, as
    * the value 1. loadCellFlags reads the same keys back, defaulting the checks to true and the
    * requires to false.
    */
   public static q saveCellFlags(ItemFilter result) {
      q runObject = new q();
      runObject.q("un", runObject.r(result.checkMinLevel));
      runObject.q("ll", runObject.r(result.checkMaxLevel));
      runObject.q("oi", runObject.r(result.checkQuality));
      if (result.requireSpecial) {
         runObject.q("rw", runObject.r(1));
      }

      if (result.requireStatBonus) {
         runObject.q("atr", runObject.r(1));
      }

      if (result.requireFinished) {
         runObject.q("L", runObject.r(1));
      }

      if (result.requireWalkingSpeed) {
         runObject.q("ws", runObject.r(1));
      }

      if (result.requireAttackSpeed) {
         runObject.q("as", runObject.r(1));
      }

      if (result.requireDamage) {
         runObject.q("d", runObject.r(1));
      }

      if (result.requireHeroism) {
         runObject.q("h", runObject.r(1));
      }

      if (result.requireResistance) {
         runObject.q("r", runObject.r(1));
      }

      if (result.requireCriticalHit) {
         runObject.q("c", runObject.r(1));
      }

      if (result.requireHealth) {
         runObject.q("hlt", runObject.r(1));
      }

      if (result.requireAttackRating) {
         runObject.q("ar", runObject.r(1));
      }

      if (result.requireDefenseRating) {
         runObject.q("dr", runObject.r(1));
      }

      if (result.requireArmor) {
         runObject.q("a", runObject.r(1));
      }

      return runObject;
   }

   /**
    * Saves only the ids of the discovered sets, in the set's iteration order.
    */
   public static k saveItemSetIds(Set<ItemSet> itemSetsDiscovered) {
      k idsArray = new k();

      for (ItemSet itemSet : itemSetsDiscovered) {
         idsArray.r(itemSet.id);
      }

      return idsArray;
   }

   /**
    * Builds the save object for one item, or returns null for a null or suspended item. Fields
    * that are zero, false or default are left out, and loadItemState reads them back as those
    * defaults.
    */
   public static q saveItemState(ItemInstance item, boolean equipped) {
      if (item != null && !item.suspended) {
         q itemStateObject = new q();
         if (equipped) {
            itemStateObject.q("e", itemStateObject.r(1));
         }

         itemStateObject.q("d", itemStateObject.r(item.itemType.name));
         itemStateObject.q("q", itemStateObject.r(item.slot.code));

         ItemSet itemSet = item.setInfo;
         if (itemSet != null) {
            itemStateObject.q("is", itemStateObject.r(itemSet.id));
         }

         // A weight of zero or less is not written; on load, a missing "G" falls to whatever
         // getDoubleValue gives for an absent key.
         if (item.weight > 0.0D) {
            itemStateObject.q("G", itemStateObject.r(item.weight));
         }

         if (item.identified) {
            itemStateObject.q("p", itemStateObject.r(1));
         }

         if (item.pickedUp) {
            itemStateObject.q("L", itemStateObject.r(1));
         }

         if (item.baseValue > 0) {
            itemStateObject.q("a", itemStateObject.r(item.baseValue));
         }

         if (item.bonusValue > 0) {
            itemStateObject.q("re", itemStateObject.r(item.bonusValue));
         }

         if (item.level > 0) {
            itemStateObject.q("dm", itemStateObject.r(item.level));
         }

         // Power and sprite name are always written because loadItemState uses them
         // unconditionally, power to scale the bonuses and the sprite name to look up the sprite.
         itemStateObject.q("v", itemStateObject.r(item.power));
         itemStateObject.q("s", itemStateObject.r(item.sprite.getName()));
         if (item.category.hasCombatStyle()) {
            // Physical is the implied element, so "dt" is written only for other elements; on
            // load, a combat item without "dt" becomes PHYSICAL.
            if (item.element != null && item.element != Element.PHYSICAL) {
               itemStateObject.q("dt", itemStateObject.r(item.element.code));
            }

            Attack attack = item.getEffects();
            if (attack != null) {
               // The attack's base stats id is written under "A", which loadItemState looks up in
               // AttackSpeeds.LEVELS_BY_KEY when no "t" code is present.
               itemStateObject.q("A", itemStateObject.r(attack.baseStats.id));
            }
         }

         // Each bonus list is attached only when it is non-empty, so an item without bonuses
         // carries no "b" or "csb" key.
         k bonusGridObject = saveItemGrid(item.bonuses);
         if (bonusGridObject != null && bonusGridObject.size() > 0) {
            itemStateObject.q("b", bonusGridObject);
         }

         if (item.bonusList != null) {
            k setBonuses = saveItemGrid(item.bonusList);
            if (setBonuses != null && setBonuses.size() > 0) {
               itemStateObject.q("csb", setBonuses);
            }
         }

         if (item.bonuses.flags > 0) {
            itemStateObject.q("us", itemStateObject.r(item.bonuses.flags));
         }

         return itemStateObject;
      } else {
         return null;
      }
   }

   /**
    * Stores a key item as its description id and the grid seed it belongs to; loadKeyState
    * reverses this.
    */
   public static q saveKeyState(KeyItem key) {
      q keyObject = new q();
      keyObject.q("d", keyObject.r(key.keyDescription.id));
      keyObject.q("gs", keyObject.r(key.keyId));
      return keyObject;
   }

   /**
    * Encodes two ints as a two-element array, index first and count second.
    */
   public static k intPair(int index, int count) {
      k intPairObject = new k();
      intPairObject.r(index);
      intPairObject.r(count);
      return intPairObject;
   }

   /**
    * Casting to int truncates toward zero, so a coordinate of 3.7 is saved as 3 and -2.5 as -2.
    */
   public static k vectorToJson(p vector) {
      k vectorArray = new k();
      vectorArray.r((int)vector.b);
      vectorArray.r((int)vector.c_4);
      return vectorArray;
   }

   public static k gridSizeToJson(Point gridSize) {
      k gridSizeObject = new k();
      gridSizeObject.r(gridSize.x);
      gridSizeObject.r(gridSize.y);
      return gridSizeObject;
   }

   /**
    * Finds the seed of the overland grid the player is on or came from. It returns null when there
    * is no active menu or when a lookup fails; each failure is logged except the missing menu.
    */
   public static Long getCurrentOverlandGridSeed(Game game) {
      if (game.activeMenu == null) {
         return null;
      } else {
         Tile tile = game.activeMenu.pathState.getCurrentTile();
         if (tile == null) {
            logError("ClearGridUtil.getCurrentOverlandGridSeed() Failed to find player current tile.");
            return null;
         } else {
            Grid grid = tile.getWorld();
            // On the origin world, the tile's own grid is the overland grid.
            if (grid.parentZone.world.isOrigin()) {
               return grid.seed;
            } else {
               // Inside a dungeon, the overland grid is the one in entityGroupA at the dungeon
               // generator's defaultTileSet cell.
               DungeonFloor generator = grid.parentZone.world.generator;
               if (generator == null) {
                  logError("ClearGridUtil.getCurrentOverlandGridSeed() Failed to find dungeon in grid.");
                  return null;
               } else {
                  Point origin = generator.defaultTileSet;
                  Grid overlandGrid = game.entityGroupA.getGridAtCell(origin);
                  if (overlandGrid != null) {
                     return overlandGrid.seed;
                  } else {
                     logError("ClearGridUtil.getCurrentOverlandGridSeed() Failed to find overland grid for dungeon origin.");
                     return null;
                  }
               }
            }
         }
      }
   }

   /**
    * Rebuilds a single bonus from its saved object using the creator registered for its "id". It
    * returns null when no creator matches, and callers then skip that bonus.
    */
   public static Item loadItemModifier(Game game, int itemPower, ItemQuality quality, q bonusObject) {
      String id = getStringValue(bonusObject, "id");
      boolean magic = getIntValue(bonusObject, "m") == 1;
      boolean rare = getIntValue(bonusObject, "rw") == 1;
      boolean setBonus = getIntValue(bonusObject, "is") == 1;
      // A missing "x" yields -1, which selects createPreview; any saved value of zero or more,
      // including 0, selects createEffect with that exact value.
      int bonusValue = getIntValueOrDefault(bonusObject, "x", -1);
      Bonus creator = ItemBonusCreators.findCreator(id);
      if (creator == null) {
         return null;
      } else {
         return bonusValue < 0 ? creator.createPreview(game, itemPower, quality, magic, rare, setBonus) : creator.createEffect(game, itemPower, quality, magic, rare, setBonus, bonusValue);
      }
   }

   /**
    * When the named field holds a non-empty array, queues an ExperienceLoader on the game loop's
    * task list with that array instead of spawning anything here. A missing or empty field queues
    * nothing.
    */
   public static void queueEntityEvent(Game game, Grid grid, q gridObject, String field, PickupType eventType) {
      n arrayElement = gridObject.s(field);
      if (arrayElement != null) {
         k entityArray = arrayElement.c();
         int numEntities = entityArray.size();
         if (numEntities == 0) {
            return;
         }

         TaskHolder gameLoop = game.gameLoop;
         ExperienceLoader exp = new ExperienceLoader(game, grid, arrayElement, eventType);
         gameLoop.tasks.add(exp);
      }

   }

   /**
    * Same as queueEntityEvent, except that the queued task is a HeroismLoader.
    */
   public static void queueAlternateEvent(Game game, Grid grid, q gridObject, String field, PickupType eventType) {
      n arrayElement = gridObject.s(field);
      if (arrayElement != null) {
         k entityArray = arrayElement.c();
         int numEntities = entityArray.size();
         if (numEntities == 0) {
            return;
         }

         TaskHolder gameLoop = game.gameLoop;
         HeroismLoader hero = new HeroismLoader(game, grid, arrayElement, eventType);
         gameLoop.tasks.add(hero);
      }

   }

   /**
    * Loads each saved item and places it: equipped items go to equipItem, other items go to the
    * map panel when the container has slots, and otherwise into the container itself. Items that
    * fail to load are skipped, and a null array or container does nothing.
    */
   public static void applyItemStates(Game game, ItemContainer container, k itemStatesArray) {
      if (itemStatesArray != null && container != null) {
         int numItems = itemStatesArray.size();

         for(int i = 0; i < numItems; ++i) {
            q itemState = itemStatesArray.t(i).d();
            int equippedFlag = getIntValue(itemState, "e");
            boolean equipped = equippedFlag == 1;
            ItemInstance item = loadItemState(game, itemState);
            if (item != null) {
               if (equipped) {
                  container.equipItem(item);
               } else if (container.hasSlots()) {
                  game.mapPanel.addItem(item);
               } else {
                  container.addItem(item);
               }
            }
         }

      }
   }

   /**
    * Reads back what saveCellFlags writes. The three checks default to true when their key is
    * absent, and each require flag is true only when its value is exactly 1.
    */
   public static void loadCellFlags(ItemFilter result, q runObject) {
      result.checkMinLevel = getBooleanValueOrDefault(runObject, "un", true);
      result.checkMaxLevel = getBooleanValueOrDefault(runObject, "ll", true);
      result.checkQuality = getBooleanValueOrDefault(runObject, "oi", true);
      result.requireSpecial = getIntValue(runObject, "rw") == 1;
      result.requireFinished = getIntValue(runObject, "L") == 1;
      result.requireStatBonus = getIntValue(runObject, "atr") == 1;
      result.requireWalkingSpeed = getIntValue(runObject, "ws") == 1;
      result.requireAttackSpeed = getIntValue(runObject, "as") == 1;
      result.requireDamage = getIntValue(runObject, "d") == 1;
      result.requireHeroism = getIntValue(runObject, "h") == 1;
      result.requireResistance = getIntValue(runObject, "r") == 1;
      result.requireCriticalHit = getIntValue(runObject, "c") == 1;
      result.requireHealth = getIntValue(runObject, "hlt") == 1;
      result.requireAttackRating = getIntValue(runObject, "ar") == 1;
      result.requireDefenseRating = getIntValue(runObject, "dr") == 1;
      result.requireArmor = getIntValue(runObject, "a") == 1;
   }

   /**
    * Recreates an item from its saved object, returning null only when the item type name is
    * unknown. The instance comes from the shared item cache and is initialised before its bonuses,
    * set bonuses and attack are attached.
    */
   public static ItemInstance loadItemState(Game game, q itemState) {
      String descriptionId = getStringValue(itemState, "d");
      ItemType itemType = ItemTypes.itemsByName.get(descriptionId);
      if (itemType == null) {
         LayoutUtil.logErrorWithText("InventorySave.loadItemState() Failed to find item description for id: ", descriptionId);
         return null;
      } else {
         ItemQuality quality;
         // When "ra" is present it takes precedence over "q" and is doubled to form the quality
         // code, so an "ra" of 3 gives code 6.
         if (itemState.w("ra")) {
            // "ra" stores half of the quality code
            int rarity = getIntValue(itemState, "ra");
            quality = ItemQuality.byCode(rarity * 2);
         } else {
            quality = ItemQuality.byCode(getIntValue(itemState, "q"));
         }

         ItemCategory slot = itemType.category;
         double weight;
         // An integer weight under "g" wins over the double under "G", which is what saveItemState
         // writes.
         if (hasValue(itemState, "g")) {
            weight = (double)getLongValue(itemState, "g");
         } else {
            weight = getDoubleValue(itemState, "G");
         }

         boolean identified = getIntValue(itemState, "p") > 0;
         boolean pickedUp = getIntValue(itemState, "L") > 0;
         int baseValue = getIntValue(itemState, "a");
         int bonusValue = getIntValue(itemState, "re");
         int level = getIntValue(itemState, "dm");
         int power = getIntValue(itemState, "v");
         AttackSpeedLevel attackSpeed;
         // A numeric "t" code maps to a speed level: for example, 3 gives FAST and 9 gives
         // SUPER_SLOW, while 5 and any code outside 1 to 12, such as 0 or 13, give DEFAULT.
         if (hasValue(itemState, "t")) {
            int attackSpeedCode = getIntValue(itemState, "t");
            attackSpeed = AttackSpeeds.DEFAULT;
            switch(attackSpeedCode) {
            case 1:
               attackSpeed = AttackSpeeds.SUPER_FAST;
               break;
            case 2:
               attackSpeed = AttackSpeeds.VERY_FAST;
               break;
            case 3:
               attackSpeed = AttackSpeeds.FAST;
               break;
            case 4:
               attackSpeed = AttackSpeeds.MED_FAST;
               break;
            case 5:
            default:
               attackSpeed = AttackSpeeds.DEFAULT;
               break;
            case 6:
               attackSpeed = AttackSpeeds.MED_SLOW;
               break;
            case 7:
               attackSpeed = AttackSpeeds.SLOW;
               break;
            case 8:
               attackSpeed = AttackSpeeds.VERY_SLOW;
               break;
            case 9:
               attackSpeed = AttackSpeeds.SUPER_SLOW;
               break;
            case 10:
               attackSpeed = AttackSpeeds.ULTRA_SLOW;
               break;
            case 11:
               attackSpeed = AttackSpeeds.MEGA_SLOW;
               break;
            case 12:
               attackSpeed = AttackSpeeds.MAX_SLOW;
            }
         } else {
            // Without "t", the "A" string is looked up by key; a missing or unknown key gives
            // null, which is turned into DEFAULT just below.
            String attackSpeedKey = getStringValue(itemState, "A");
            attackSpeed = AttackSpeeds.LEVELS_BY_KEY.get(attackSpeedKey);
         }

         if (attackSpeed == null) {
            attackSpeed = AttackSpeeds.DEFAULT;
         }

         // A missing "is" gives -1 and no set. An unknown id is logged and also leaves setInfo
         // null, so that item's "csb" set bonuses are not loaded.
         int setInfoId = getIntValueOrDefault(itemState, "is", -1);
         ItemSet setInfo;
         if (setInfoId != -1) {
            setInfo = ItemSetRegistry.getItemSetById(setInfoId);
            if (setInfo == null) {
               LayoutUtil.logErrorWithInt("InventorySave.loadItemState() Failed to load ItemSet. id=", setInfoId);
            }
         } else {
            setInfo = null;
         }

         Element element = null;
         // Only categories with a combat style get an element; for all others it stays null.
         if (slot.hasCombatStyle()) {
            if (itemState.w("dt")) {
               int elementCode = getIntValue(itemState, "dt");
               Element[] elements = Element.values();
               int elementCount = elements.length;

               for(int j = 0; j < elementCount; ++j) {
                  Element candidate = elements[j];
                  if (candidate.code == elementCode) {
                     element = candidate;
                     break;
                  }
               }

               // A "dt" code that matches no Element falls back to POISON.
               if (element == null) {
                  element = Element.POISON;
               }
            } else {
               element = Element.PHYSICAL;
            }
         }

         String spriteName = getStringValue(itemState, "s");
         Sprite sprite = game.sprites.getSprite(spriteName);
         ItemInstance item = (ItemInstance) game.buttonHandler.itemPools.itemCache.acquire();
         item.initialize(itemType, quality, slot, setInfo, sprite, power, baseValue, bonusValue, level, element, weight, identified);
         k bonusArray = itemState.t("b");
         if (bonusArray != null) {
            int numBonuses = bonusArray.size();

            for(int i = 0; i < numBonuses; ++i) {
               q bonusObject = bonusArray.t(i).d();
               Item bonus = loadItemModifier(game, power, quality, bonusObject);
               if (bonus != null) {
                  item.addBonus(bonus);
               }
            }
         }

         // Bonus flags are copied only when positive, so any flags the pooled instance holds after
         // initialize stay as they are for zero.
         int flags = getIntValue(itemState, "us");
         if (flags > 0) {
            item.bonuses.flags = flags;
         }

         k setBonusArray;
         // Set bonuses are loaded only for items with a resolved set. The bonus list is created
         // lazily on the first bonus that loads, so it stays null when none do.
         if (setInfo != null) {
            setBonusArray = itemState.t("csb");
            if (setBonusArray != null) {
               int numSetBonuses = setBonusArray.size();

               for(int i = 0; i < numSetBonuses; ++i) {
                  q setBonusObject = setBonusArray.t(i).d();
                  Item setBonus = loadItemModifier(game, power, quality, setBonusObject);
                  if (setBonus != null) {
                     if (item.bonusList == null) {
                        item.bonusList = new BonusList();
                     }

                     item.bonusList.add(setBonus);
                  }
               }
            }
         }

         // The attack is built last, after the element and speed have been resolved, and only for
         // combat categories.
         if (slot.hasCombatStyle()) {
            CaveGenerator.setupAttack(item, sprite, level, element, attackSpeed, false);
         }

         if (pickedUp) {
            item.pickedUp = true;
         }

         return item;
      }
   }

   /**
    * Returns null, after logging, when the saved description id is not registered; otherwise it
    * creates a new KeyItem bound to the saved grid seed.
    */
   public static KeyItem loadKeyState(Game game, q keyObject) {
      String keyId = getStringValue(keyObject, "d");
      KeyDescription keyDescription = KeyDescriptions.registry.get(keyId);
      if (keyDescription == null) {
         LayoutUtil.logErrorWithText("KeySave.loadKeyState() Failed to load key description: ", keyId);
         return null;
      } else {
         Long gridSeed = getLongValue(keyObject, "gs");
         return new KeyItem(game, keyDescription, gridSeed);
      }
   }

   /**
    * Reads element 0 as x and element 1 as y; the array must hold at least two values.
    */
   public static void readVectorFromJson(p vector, k vectorArray) {
      float x = vectorArray.t(0).b();
      float y = vectorArray.t(1).b();
      vector.b = x;
      vector.c_4 = y;
   }

   public static void readGridSizeFromJson(Point gridSize, k gridSizeArray) {
      int width = gridSizeArray.t(0).b();
      int height = gridSizeArray.t(1).b();
      gridSize.x = width;
      gridSize.y = height;
   }

   /**
    * A stored zoom of exactly 0 leaves the camera's zoom unchanged; any other value is clamped by
    * the camera before use.
    */
   public static void loadZoomLevel(Camera camera, q saveObject) {
      float zoomLevel = getFloatValue(saveObject, "z");
      if (zoomLevel != 0.0F) {
         camera.zoom = camera.clampZoom(zoomLevel);
      }

   }

   /**
    * Restores the necromancer quest state held in game.uiButtonC; a null save object changes
    * nothing.
    */
   public static void loadMonsterQuotas(Game game, q saveObject) {
      if (saveObject != null) {
         NecromancerQuestProvider questProvider = game.uiButtonC;
         questProvider.questAccepted = getBooleanValue(saveObject, "mqa");
         questProvider.mainQuestDone = getBooleanValue(saveObject, "mqc");
         questProvider.completedSubQuests = getIntValue(saveObject, "csq");
         questProvider.subQuestTarget = getIntValue(saveObject, "rsq");
      }

   }

   /**
    * Rebuilds a gold collectible from its description id. It returns null, after logging, when the
    * id is unknown.
    */
   public static GoldCollectible loadGoldCollectible(Game game, q goldObject) {
      int id = getIntValue(goldObject, "d");
      CollectibleDefinition description = GoldDescriptions.byId.get(id);
      if (description == null) {
         LayoutUtil.logErrorWithInt("GoldCollectibleSave.loadState() Failed to load gold description: ", id);
         return null;
      } else {
         GoldCollectible gold = new GoldCollectible(game, description);
         // Identified only when "i" is exactly 1; "c" restores the stack count.
         gold.identified = getIntValue(goldObject, "i") == 1;
         gold.stackCount = getIntValue(goldObject, "c");
         return gold;
      }
   }
}
