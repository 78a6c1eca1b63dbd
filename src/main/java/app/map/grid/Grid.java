/*
 * Represents one square map grid made of 4 by 4 chunks, and moves it between unloaded, loading,
 * loaded and unloading states. The constructor mixes the grid's position, or its dungeon floor,
 * into a seed that terrain generation uses. load takes chunks and a coin cache from shared pools,
 * generates terrain, and queues tasks on the game loop that restore saved pickups, fixtures,
 * monsters and visibility. FinishLoadingGridTask, queued after them, ends the load. unload and
 * clearGrid save the grid, return chunks and the cache to those pools, and reset every per-load
 * field and any spawner bound to this grid. The loading and unloading flags, plus whether tiles is
 * null, are what the other methods check to see which state the grid is in.
 */
package app.map.grid;

import app.action.CombatCalc;
import achievement.points.NotificationList;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.PlayerCharacter2;
import app.effect.splat.PickupType;
import fixture.core.FixtureInstance;
import app.geom.Point;
import app.light.Light;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.monster.DungeonSpawner;
import app.monster.MazeSpawner;
import app.palette.OverlayColors;
import app.logic.party.Party;
import app.logic.party.PlaceCompanionTask;
import app.pathing.NumberFormatter;
import app.pool.CoinCaches;
import app.pool.EffectBatch;
import c.d.a.l0.stats.StatsTracker;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.quest.QuestManager;
import app.save2.BodyPartLoader;
import app.save2.DeathCountUpdate;
import app.save2.FastTravelStateLoader;
import app.save2.FixtureStateLoader;
import app.save2.GameSaveSerializer;
import app.save2.GoldFountainLoader;
import app.save2.GoldLoader;
import app.save2.ItemDropStateLoader;
import app.save2.KeyDropStateLoader;
import app.save2.LoadMonstersTask;
import app.save2.SaveManager;
import app.save2.SaveUtils;
import app.save2.UpdateTileVisibilityTask;
import app.task.Task;
import app.terrain.CompositeGridTerrainGenerator;
import app.terrain.Rectangle;
import app.view.Contact;
import app.view.DungeonFloor;
import game.core.Game;
import game.core.GameConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The origin inherited from GridRegion is in the same units as tileWidth and stepX; dividing it by
 * 16 gives the grid's first tile column and row, as the tile lookups below do.
 */
public class Grid extends GridRegion {
   /**
    * Set by load, unload and reloadGrid; clearGrid and the two clear callbacks read it, so one of
    * those must have run before them.
    */
   public Game game;
   public final GridSettings config;
   /**
    * Fixed at construction; load passes it to terrain generation and reloadGrid logs it.
    */
   public final Long seed;
   /**
    * Both flags are reset on every load and clear, so each cleared reward is granted at most once
    * per load.
    */
   public final ClearedFlags state;
   public final ZoneGrid parentZone;
   /**
    * True from load until clearGrid; while it is set, a second load returns at once and unload
    * defers its clear to a queued task.
    */
   public boolean loading;
   /**
    * Holds the 16 chunks in the order load adds them, i * 4 + j, with i stepping along x and j
    * along y. It is null whenever no chunks are held.
    */
   public c.b.a.w.a_2<Chunk> tiles;
   public List<Rectangle> listeners;
   /**
    * Guards unload against a second call before clearGrid has run and reset it.
    */
   public boolean unloading;
   /**
    * Counted down by onMonstersCleared, which clamps it at zero; reaching zero triggers the
    * monsters-cleared reward.
    */
   public int pendingMonsters;
   public int pendingHeroes;
   /**
    * Taken from an EffectBatch free list on load, then reset and returned to that list by
    * clearGrid.
    */
   public CoinCaches cache;
   public List<Hoverable> sections;
   /**
    * Used as the map location only for overland grids; dungeon grids use their generator's variant
    * instead.
    */
   public MapLocation areaInfo;
   public int counter;
   /**
    * Any value above zero stops onMonstersCleared from paying the kill-streak level bonus.
    */
   public int killStreak;
   public List<Contact> entities;
   public FixtureInstance overlay;

   public Grid(final ZoneGrid zone, final Point point, final GridSettings config, final long seed) {
      super(point);
      this.parentZone = zone;
      this.config = config;
      final Layer world = zone.world;
      long positionKey;
      // Overland grids key the seed on their column and row. Dungeon grids key it on the floor
      // index and the dungeon seed, so two floors at the same position get different seeds.
      if (world.isOrigin()) {
         final long column = super.origin.x / config.tileWidth;
         final long row = super.origin.y / config.tileHeight;
         // The shift binds after the addition. With origin (512, 256), tile size 256 and 10
         // columns, column 2 and row 1 give (2 * 10 + 1) << 8 = 5376.
         positionKey = column * config.getColumnCount() + row << 8;
      } else {
         final DungeonFloor generator = world.generator;
         final long dungeonSeed = generator != null ? generator.dungeonSeed : 0L;
         // For index -3 and dungeon seed 5: 3 << 8 = 768, 5 << 20 = 5242880, so the key is
         // 5243648. A missing generator counts as dungeon seed 0.
         positionKey = Math.abs((long) world.index) << 8 | dungeonSeed << 20;
      }
      // A bitwise OR, so bits already set in the passed seed stay set, and the key adds only the
      // bits the seed lacks.
      this.seed = (seed | positionKey);
      this.state = new ClearedFlags();
   }

   /**
    * Writes into the caller's point rather than returning a new one, giving the grid's midpoint
    * from its origin plus half the tile size.
    */
   public void setCenterPosition(final Point point) {
      point.x = super.origin.x + this.config.tileWidth / 2;
      point.y = super.origin.y + this.config.tileHeight / 2;
   }

   public void onHeroismCleared() {
      // Clamped so extra calls after zero cannot drive the count negative.
      if (--this.pendingHeroes < 0) {
         this.pendingHeroes = 0;
      }
      // Fires only on the call that brings the count to zero, only for dungeon floors, and only
      // once until the flag is reset by load or clearGrid.
      if (this.pendingHeroes == 0 && !this.state.heroismCleared && !this.parentZone.world.isOrigin()) {
         this.state.heroismCleared = true;
         final Game game = this.game;
         if (!this.parentZone.world.isOrigin()) {
            final StatsTracker abilitySystem = game.abilitySystem;
            // Counts the clear both in the running effects system and in the persistent
            // statistics.
            ++abilitySystem.game.effectsSystem.heroismClears;
            final GameConfig settings = abilitySystem.game.settings;
            ++settings.statistics.heroismClears;
            final NotificationList notifications = settings.notifications;
            final long xpHeroism = notifications.xpHeroism;
            // The xpHeroism amount is added both to gold and to the heroism XP running total.
            notifications.gold += xpHeroism;
            notifications.totalHeroismXp += xpHeroism;
            if (!game.itemSystem.notificationsMuted) {
               // A missing bundle entry is shown as an empty string instead of null.
               final String text = game.scheduler.bundle.getText("notification_heroism_cleared");
               game.pathfinder.addText(text == null ? "" : text);
            }
         }
      }
   }

   public void onMonstersCleared() {
      if (--this.pendingMonsters < 0) {
         this.pendingMonsters = 0;
      }
      if (this.pendingMonsters == 0 && !this.state.monstersCleared && !this.parentZone.world.isOrigin()) {
         this.state.monstersCleared = true;
         final Game game = this.game;
         if (!this.parentZone.world.isOrigin()) {
            final StatsTracker abilitySystem = game.abilitySystem;
            ++abilitySystem.game.effectsSystem.monsterClears;
            final GameConfig settings = abilitySystem.game.settings;
            ++settings.statistics.monsterClears;
            final NotificationList notifications = settings.notifications;
            final long xpMonster = notifications.xpMonster;
            notifications.gold += xpMonster;
            notifications.totalMonsterXp += xpMonster;
            if (!game.itemSystem.notificationsMuted) {
               final String text = game.scheduler.bundle.getText("notification_monsters_cleared");
               game.pathfinder.addText(text == null ? "" : text);
            }
            // advance the quest tied to this dungeon floor
            final QuestManager inventoryView = game.inventoryView;
            final Layer world = this.parentZone.world;
            if (!world.isOrigin()) {
               final DungeonFloor generator = world.generator;
               if (generator != null) {
                  final Long locationId = generator.variant.locationId;
                  final Quest quest = inventoryView.activeQuests.get(locationId);
                  if (quest != null) {
                     final QuestGoal goal = quest.goal;
                     // Each cleared floor adds one to the goal's progress. When progress reaches
                     // the target, the quest is completed and removed, so later clears of the same
                     // location no longer find it.
                     if (++goal.progress >= goal.target) {
                        inventoryView.completeQuest(game, quest);
                        inventoryView.activeQuests.remove(locationId);
                     }
                  }
               }
            }
            final FeatureData featureData = this.getMapLocation().featureData;
            if (featureData != null) {
               final MapFeatureType featureType = featureData.featureType;
               // For these two feature types, the absolute floor index becomes a record: value for
               // impossible dungeons, peak for million-monster dungeons. Each is raised only if
               // the stored record is lower, in both trackers.
               if (featureType == MapFeatureType.IMPOSSIBLE_DUNGEON) {
                  final int abs = Math.abs(this.parentZone.world.index);
                  final StatsTracker tracker = game.abilitySystem;
                  if (tracker.game.effectsSystem.getValue() < abs) {
                     tracker.game.effectsSystem.setValue(abs);
                  }
                  if (tracker.game.settings.statistics.getValue() < abs) {
                     tracker.game.settings.statistics.setValue(abs);
                  }
               } else if (featureType == MapFeatureType.MILLION_MONSTER_DUNGEON) {
                  final int abs = Math.abs(this.parentZone.world.index);
                  final StatsTracker tracker = game.abilitySystem;
                  if (tracker.game.effectsSystem.getPeak() < abs) {
                     tracker.game.effectsSystem.setPeak(abs);
                  }
                  if (tracker.game.settings.statistics.getPeak() < abs) {
                     tracker.game.settings.statistics.setPeak(abs);
                  }
               }
            }
            final int totalMonsters = CombatCalc.totalMonsters;
            // No kill-streak bonus or message is produced unless this value is above zero.
            final int value = game.statsTracker.kscl.value;
            if (value > 0) {
               // A kill streak of more than zero on this grid only shows the no-bonus message.
               if (this.killStreak > 0) {
                  if (!game.itemSystem.notificationsMuted) {
                     final String text = game.scheduler.bundle.getText("notification_level_cleared_kill_streak_no_bonus");
                     game.pathfinder.addColoredText(text != null ? text : "", OverlayColors.highlight);
                  }
               } else {
                  final int level = game.levelBuilder.level;
                  final MapLocation location = this.getMapLocation();
                  // The target level is at least 1. For example, a minimum upgrade of 3, a monster
                  // level of 7 and a bonus difficulty of 2 give 9, while 0, 0 and -5 give 1.
                  final int max = Math.max(1, Math.max(game.statsTracker.minGridMonsterLevelUpgrade.value, location.monsterLevel) + game.particleSystem.bonusDifficulty);
                  // The bonus comes from the kill-streak value, a factor for the gap between the
                  // party level and that target level, and two stat multipliers; a result of 0 or
                  // less grants nothing.
                  final int bonus = CombatCalc.computeDamage(value, CombatCalc.getLevelDifferenceFactor(level, max), game.statsTracker.collKSLevelClear, game.statsTracker.siKsPerClear);
                  if (bonus > 0) {
                     final Party levelBuilder = game.levelBuilder;
                     final long amount = bonus;
                     // The bonus is added to the party timer's current value and to the renderer's
                     // accumulated total.
                     levelBuilder.partyTimer.pushValue(levelBuilder.partyTimer.readValue() + amount);
                     game.textRenderer.accumulated += amount;
                     if (!game.itemSystem.notificationsMuted) {
                        final String text = game.scheduler.format("notification_level_cleared_kill_streak", NumberFormatter.formatSignedInt(bonus));
                        game.pathfinder.addColoredText(text, OverlayColors.highlight);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Linear scan returning the first entity whose tile equals the argument. Returns null when the
    * list is null or nothing matches.
    */
   public Contact findEntity(final Tile tile) {
      Contact contact = null;
      if (this.entities != null) {
         for (int size = this.entities.size(), index = 0; contact == null && index < size; ++index) {
            final Contact candidate = this.entities.get(index);
            if (candidate.tile.equals(tile)) {
               contact = candidate;
            }
         }
      }
      return contact;
   }

   /**
    * Converts a world tile column and row into grid-local ones by subtracting the origin divided
    * by 16. With origin.x 512, world column 40 becomes local column 8.
    */
   public Tile getTileAtPixel(final int worldCol, final int worldRow) {
      return this.getTileAtGridPosition(worldCol - super.origin.x / 16, worldRow - super.origin.y / 16);
   }

   public Tile getTileAtGridPosition(final int col, final int row) {
      if (this.tiles == null) {
         return null;
      }
      // With chunkWidth 8, local column 10 falls in chunk column 1. Chunk indices outside 0 to 3
      // on either axis return null.
      final int chunkCol = col / this.config.chunkWidth;
      final int chunkRow = row / this.config.chunkHeight;
      if (chunkCol < 0 || chunkCol >= 4 || chunkRow < 0 || chunkRow >= 4) {
         return null;
      }
      // Matches the i * 4 + j order in which load adds chunks, so chunk (1, 2) is entry 6. An
      // index beyond what the list holds falls through to null.
      final int index = chunkCol * 4 + chunkRow;
      if (index >= 0 && index < this.tiles.c_4) {
         final Chunk chunk = this.tiles.get(index);
         final int gridCol = super.origin.x / 16;
         final int gridRow = super.origin.y / 16;
         // Turns the grid-local position back into a world tile and subtracts the chunk's origin.
         // With grid origin.x 512, chunk origin.x 640 and column 10, the chunk-local column is 10
         // + 32 - 40 = 2.
         return chunk.findTileAt(col + gridCol - chunk.origin.x / 16, row + gridRow - chunk.origin.y / 16);
      }
      // the message is built but never used
      final String message = "Failed to find tile. col=" + col + " row=" + row + " index=" + index;
      return null;
   }

   /**
    * Overland grids may return null here when areaInfo is unset. Dungeon grids read the generator
    * with no null check, so a dungeon layer must have one.
    */
   public MapLocation getMapLocation() {
      final Layer world = this.parentZone.world;
      return world.isOrigin() ? this.areaInfo : world.generator.variant;
   }

   /**
    * Returns the first entity whose reachable flag is false, or null if there is none or the list
    * is null.
    */
   public Contact findFirstActiveEntity() {
      Contact contact = null;
      if (this.entities != null) {
         for (int size = this.entities.size(), i = 0; i < size; ++i) {
            final Contact candidate = this.entities.get(i);
            if (!candidate.reachable) {
               contact = candidate;
               break;
            }
         }
      }
      return contact;
   }

   /**
    * Exact complement of isOccupiedBy; a position with no tile counts as not occupied.
    */
   public boolean isNotOccupiedBy(final int worldCol, final int worldRow, final TileType tileType) {
      final Tile tileAtPixel = this.getTileAtPixel(worldCol, worldRow);
      return tileAtPixel == null || tileAtPixel.type != tileType;
   }

   /**
    * Needs areaInfo set. The grid counts as unlocked when its distance is at most the unlocked
    * area value, so equal values pass.
    */
   public boolean isUnlocked(final Game game) {
      return this.areaInfo.distance <= game.statsTracker.unlockedWorldAreaCode.value;
   }

   public boolean isOccupiedBy(final int worldCol, final int worldRow, final TileType tileType) {
      final Tile tileAtPixel = this.getTileAtPixel(worldCol, worldRow);
      return tileAtPixel != null && tileAtPixel.type == tileType;
   }

   /**
    * Everything after the guard must finish before the queued loader tasks run, because they read
    * tiles and cache. FinishLoadingGridTask is added last among those so it runs after the loaders
    * it follows.
    */
   public void load(final Game game) {
      this.game = game;
      // Does nothing while a load is in progress. FinishLoadingGridTask and clearGrid set loading
      // back to false.
      if (!this.loading) {
         boolean hasSave = false;
         // A grid that still holds its chunks (see isLoadedNotActive) reuses them and skips
         // building.
         if (this.tiles == null) {
            // Chunks are reused from the overland or dungeon pool that matches this grid's layer,
            // and are created only when that pool is empty; clearGrid returns them to the same
            // pool.
            final c.b.a.w.a_2<Chunk> list = new c.b.a.w.a_2<Chunk>(true, 16);
            final int originX = super.origin.x;
            final int originY = super.origin.y;
            for (int i = 0; i < 4; ++i) {
               for (int j = 0; j < 4; ++j) {
                  final ChunkLists entityFactory = game.entityFactory;
                  final GridSettings config = this.config;
                  // Chunk (i, j) sits stepX * i right of and stepY * j below the grid origin.
                  final int x = config.stepX * i + originX;
                  final int y = config.stepY * j + originY;
                  Chunk chunk;
                  if (this.parentZone.world.isOrigin()) {
                     if (entityFactory.activeChunks.isEmpty()) {
                        chunk = new Chunk(this, new Point(x, y));
                     } else {
                        (chunk = entityFactory.activeChunks.remove(0)).place(this, x, y);
                     }
                  } else if (entityFactory.pendingChunks.isEmpty()) {
                     chunk = new Chunk(this, new Point(x, y));
                  } else {
                     (chunk = entityFactory.pendingChunks.remove(0)).place(this, x, y);
                  }
                  list.b(chunk);
               }
            }
            this.tiles = list;
         }
         // The flag goes up before any task is queued, so a repeated load call in the meantime
         // returns without doing anything.
         this.loading = true;
         this.state.monstersCleared = false;
         this.state.heroismCleared = false;
         this.pendingMonsters = 0;
         this.killStreak = 0;
         final Layer world = this.parentZone.world;
         final EffectBatch buttonHandler = game.buttonHandler;
         CoinCaches cache;
         // Overland and dungeon grids draw from separate free lists. A newly made cache is also
         // added to the matching full list.
         if (world.isOrigin()) {
            if (buttonHandler.overlandCacheList.isEmpty()) {
               cache = new CoinCaches(buttonHandler.game);
               buttonHandler.overlandCaches.add(cache);
            }
            else {
               cache = buttonHandler.overlandCacheList.remove(0);
            }
         }
         else {
            if (buttonHandler.dungeonCacheList.isEmpty()) {
               cache = new CoinCaches(buttonHandler.game);
               buttonHandler.dungeonCaches.add(cache);
            }
            else {
               cache = buttonHandler.dungeonCacheList.remove(0);
            }
         }
         this.cache = cache;
         if (this.areaInfo != null) {
            // Stamps the frame at which loading began; clearGrid stamps it again when the grid is
            // cleared.
            this.areaInfo.featureId = game.frameStart;
         }
         final CompositeGridTerrainGenerator compositeGridTerrainGenerator = new CompositeGridTerrainGenerator(game);
         final SaveManager gameRenderer = game.gameRenderer;
         // A save counts only when the stored string is non-empty, and generateTerrain is told to
         // do its fresh-grid work only when there is none.
         final String saveKey = gameRenderer.getSaveKey(this);
         final String value = gameRenderer.getCurrentGridStore().get(saveKey);
         if (value != null && !value.isEmpty()) {
            hasSave = true;
         }
         compositeGridTerrainGenerator.generateTerrain(this, this.seed, !hasSave);
         if (hasSave) {
            final SaveManager loadRenderer = game.gameRenderer;
            final String json = loadRenderer.getCurrentGridStore().get(loadRenderer.getSaveKey(this));
            if (json != null && !json.isEmpty()) {
               // If parsing yields null, no restore task is queued, but the finish and neighbor
               // tasks below are still added.
               final c.c.d.q jsonObject = new c.c.d.i().b(json, c.c.d.q.class);
               if (jsonObject != null) {
                  final Game loadGame = loadRenderer.game;
                  // Each call is given one key and one pickup type. Keys are listed in a fixed
                  // order, and the tasks queue in the order the calls run.
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H0", PickupType.HEROISM);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H1", PickupType.HEROISM1);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H2", PickupType.HEROISM2);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H3", PickupType.HEROISM3);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H4", PickupType.HEROISM4);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H5", PickupType.HEROISM5);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "H6", PickupType.HEROISM6);
                  // The PH keys map to the same pickup types as H1 to H6, so both saved forms
                  // restore the same kinds.
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "PH1", PickupType.HEROISM1);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "PH2", PickupType.HEROISM2);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "PH3", PickupType.HEROISM3);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "PH4", PickupType.HEROISM4);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "PH5", PickupType.HEROISM5);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "PH6", PickupType.HEROISM6);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF0", PickupType.HEROISM_FOUNTAIN);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF1", PickupType.HEROISM1_FOUNTAIN);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF2", PickupType.HEROISM2_FOUNTAIN);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF3", PickupType.HEROISM3_FOUNTAIN);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF4", PickupType.HEROISM4_FOUNTAIN);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF5", PickupType.HEROISM5_FOUNTAIN);
                  GameSaveSerializer.queueAlternateEvent(loadGame, this, jsonObject, "HF6", PickupType.HEROISM6_FOUNTAIN);
                  final c.c.d.n gold;
                  if ((gold = jsonObject.s("g")) != null) {
                     loadGame.gameLoop.tasks.add(new GoldLoader(loadGame, this, gold));
                  }
                  final c.c.d.n goldFountains;
                  if ((goldFountains = jsonObject.s("gf")) != null) {
                     loadGame.gameLoop.tasks.add(new GoldFountainLoader(loadGame, this, goldFountains));
                  }
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ex0", PickupType.EXPERIENCE);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ex1", PickupType.EXPERIENCE1);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ex2", PickupType.EXPERIENCE2);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ex3", PickupType.EXPERIENCE3);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ex4", PickupType.EXPERIENCE4);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ex5", PickupType.EXPERIENCE5);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ef0", PickupType.EXPERIENCE_FOUNTAIN);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ef1", PickupType.EXPERIENCE1_FOUNTAIN);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ef2", PickupType.EXPERIENCE2_FOUNTAIN);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ef3", PickupType.EXPERIENCE3_FOUNTAIN);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ef4", PickupType.EXPERIENCE4_FOUNTAIN);
                  GameSaveSerializer.queueEntityEvent(loadGame, this, jsonObject, "ef5", PickupType.EXPERIENCE5_FOUNTAIN);
                  final c.c.d.n fixtureState;
                  if ((fixtureState = jsonObject.s("fs")) != null) {
                     loadGame.gameLoop.tasks.add(new FixtureStateLoader(loadGame, this, fixtureState));
                  }
                  final c.c.d.n itemDrops;
                  if ((itemDrops = jsonObject.s("it")) != null) {
                     loadGame.gameLoop.tasks.add(new ItemDropStateLoader(loadGame, itemDrops));
                  }
                  final c.c.d.n keyDrops;
                  if ((keyDrops = jsonObject.s("k")) != null) {
                     loadGame.gameLoop.tasks.add(new KeyDropStateLoader(loadGame, keyDrops));
                  }
                  final c.c.d.n fastTravel;
                  if ((fastTravel = jsonObject.s("ft")) != null) {
                     loadGame.gameLoop.tasks.add(new FastTravelStateLoader(loadGame, fastTravel));
                  }
                  final c.c.d.n partyData;
                  if ((partyData = jsonObject.s("pa")) != null) {
                     final c.c.d.k partyArray = partyData.c();
                     // Party and tile-visibility tasks are queued only for non-empty arrays, and a
                     // death count only when it is above zero.
                     if (partyArray.size() > 0) {
                        loadGame.gameLoop.tasks.add(new BodyPartLoader(loadGame, partyArray));
                     }
                  }
                  final c.c.d.n tileVisibility;
                  if ((tileVisibility = jsonObject.s("tv")) != null) {
                     final c.c.d.k visibilityArray = tileVisibility.c();
                     if (visibilityArray.size() > 0) {
                        loadGame.gameLoop.tasks.add(new UpdateTileVisibilityTask(this, visibilityArray));
                     }
                  }
                  final c.c.d.n monsters;
                  if ((monsters = jsonObject.s("ms")) != null) {
                     loadGame.gameLoop.tasks.add(new LoadMonstersTask(loadGame, this, monsters));
                  }
                  final int deathCount;
                  if ((deathCount = SaveUtils.getIntValue(jsonObject, "DC")) > 0) {
                     loadGame.gameLoop.tasks.add(new DeathCountUpdate(this, deathCount));
                  }
               }
            }
         }
         // Queued after every restore task. Overland grids then add neighbor linking, dungeon
         // grids the special-dungeon and cleared-status tasks, and no grid gets both.
         game.gameLoop.tasks.add(new FinishLoadingGridTask(this));
         game.gameLoop.tasks.add(new ZoneNeighborsTask(this));
         if (world.isOrigin()) {
            game.gameLoop.tasks.add(new GridNeighborsTask(this));
         }
         if (!world.isOrigin()) {
            game.gameLoop.tasks.add(new SpecialDungeonTask(this));
            game.gameLoop.tasks.add(new ClearedGridStatusTask(this));
         }
      }
   }

   /**
    * Queues unload ahead of load instead of calling them directly. When the grid is not mid-load,
    * the unload task clears it at once, so the load task then sees loading false and rebuilds.
    */
   public void reloadGrid(final Game game) {
      this.game = game;
      SaveUtils.logInfo("Grid.reloadGrid() gridSeed=" + this.seed);
      game.gameLoop.tasks.add(new Task() {
         @Override
         public void execute() {
            Grid.this.unload(game);
         }

         @Override
         public String getDescription() {
            return "unload grid";
         }
      });
      game.gameLoop.tasks.add(new Task() {
         @Override
         public void execute() {
            Grid.this.load(game);
         }

         @Override
         public String getDescription() {
            return "load grid";
         }
      });
   }

   public void unload(final Game game) {
      this.game = game;
      // Repeated calls are ignored until clearGrid resets the flag.
      if (this.unloading) {
         return;
      }
      this.unloading = true;
      // A grid still loading is cleared by a later task; any other grid is cleared at once.
      if (this.loading) {
         // While loading, the clear is queued behind the loader tasks already queued, so they run
         // before the grid's chunks are released.
         game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
               Grid.this.clearGrid();
            }

            @Override
            public String getDescription() {
               return "nullify grid zones";
            }
         });
      }
      else {
         this.clearGrid();
      }
   }

   /**
    * Saves the grid, then releases what load took and resets every per-load field, leaving the
    * grid ready for a fresh load.
    */
   public final void clearGrid() {
      // Before the game is ready, leaving a clearable feature with a max size over 50 erases that
      // location's seed entries from the save store and flushes the store.
      if (!this.game.ready) {
         final MapLocation location = this.getMapLocation();
         if (location != null) {
            final FeatureData featureData = location.featureData;
            if (featureData != null && featureData.featureType.clearable && featureData.featureType.maxSize > 50) {
               SaveUtils.logInfo("Clearing all dungeons for feature type: " + featureData.featureType);
               final Game game = this.game;
               final Long locationId = location.locationId;
               GameSaveSerializer.clearSeedEntries(game.gameRenderer, location, locationId);
               game.gameRenderer.flushSaveStore();
            }
         }
      }
      // Must run before the chunks and entities below are released, because it saves their current
      // state.
      this.game.gameRenderer.saveWorldState(this.game.gameRenderer.getCurrentGridStore(), this);
      if (this.tiles != null) {
         for (int size = this.tiles.c_4, i = 0; i < size; ++i) {
            final ChunkLists entityFactory = this.game.entityFactory;
            final Chunk chunk = this.tiles.get(i);
            // The pool is chosen from the chunk's own grid's layer, matching the pool load drew it
            // from.
            if (chunk != null) {
               (chunk.world.parentZone.world.isOrigin() ? entityFactory.activeChunks : entityFactory.pendingChunks).add(chunk);
               // Creatures, decorations and effects are passed to refreshEntities before their
               // lists are cleared.
               for (int sectionCount = chunk.sections.c_4, j = 0; j < sectionCount; ++j) {
                  final ZoneSection zoneSection = chunk.sections.get(j);
                  if (zoneSection.creatures != null) {
                     zoneSection.refreshEntities(zoneSection.creatures);
                     zoneSection.creatures.clear();
                  }
                  if (zoneSection.decorations != null) {
                     zoneSection.refreshEntities(zoneSection.decorations);
                     zoneSection.decorations.clear();
                  }
                  if (zoneSection.heroes != null) {
                     // Hidden player characters are set active again before the hero list is
                     // emptied; other creatures are only dropped from the list.
                     for (int heroCount = zoneSection.heroes.c_4, k = heroCount - 1; k >= 0; --k) {
                        final Creature creature = zoneSection.heroes.get(k);
                        if (creature.isPlayer()) {
                           final PlayerCharacter2 playerCharacter = (PlayerCharacter2)creature;
                           if (!playerCharacter.visible) {
                              playerCharacter.setActive(true);
                           }
                        }
                     }
                     zoneSection.heroes.clear();
                  }
                  if (zoneSection.projectiles != null) {
                     // Inactive lights are switched back on before the list is cleared.
                     for (int projectileCount = zoneSection.projectiles.c_4, l = projectileCount - 1; l >= 0; --l) {
                        final Light light = zoneSection.projectiles.get(l);
                        if (!light.isActive()) {
                           light.setActive(true);
                        }
                     }
                     zoneSection.projectiles.clear();
                  }
                  if (zoneSection.effects != null) {
                     zoneSection.refreshEntities(zoneSection.effects);
                     zoneSection.effects.clear();
                  }
               }
            }
         }
      }
      // The cache is reset before it goes back on the free list, so the next grid to take it
      // starts empty.
      final EffectBatch buttonHandler = this.game.buttonHandler;
      final boolean overland = this.parentZone.world.isOrigin();
      final CoinCaches cache = this.cache;
      if (cache != null) {
         cache.resetAll();
         if (overland) {
            buttonHandler.overlandCacheList.add(cache);
            // Only logs when a free list grows past 9 overland or 1 dungeon cache; the list is
            // kept either way.
            if (buttonHandler.overlandCacheList.size() > 9) {
               SaveUtils.logInfo("Caches OverlandCacheList: " + buttonHandler.overlandCacheList.size());
            }
         }
         else {
            buttonHandler.dungeonCacheList.add(cache);
            if (buttonHandler.dungeonCacheList.size() > 1) {
               SaveUtils.logInfo("Caches DungeonCacheList: " + buttonHandler.dungeonCacheList.size());
            }
         }
      }
      // Both flags drop together here, which lets a later load or unload proceed normally again.
      this.cache = null;
      this.tiles = null;
      this.listeners = null;
      this.sections = null;
      this.loading = false;
      this.unloading = false;
      this.state.monstersCleared = false;
      this.state.heroismCleared = false;
      this.entities = null;
      this.overlay = null;
      this.pendingMonsters = 0;
      this.pendingHeroes = 0;
      this.counter = 0;
      this.killStreak = 0;
      // Only one spawner is reset, checked first against the maze spawner. Each returns to its own
      // start values: level 1 for the maze spawner, and level 20 with no next spawn time for the
      // dungeon spawner.
      final MazeSpawner cursorController = this.game.cursorController;
      if (cursorController.dungeonMap == this) {
         cursorController.dungeonMap = null;
         cursorController.active = false;
         cursorController.currentTile = null;
         cursorController.level = 1;
         cursorController.remainingSpawns = 0;
         cursorController.killCount = 0;
         cursorController.spawnedCount = 0;
         cursorController.spawnLimit = 0;
         // A paused spawner's monster display is removed from the pathfinder before its paused
         // flag is cleared.
         if (cursorController.paused) {
            cursorController.game.pathfinder.remove(cursorController.dungeonLevelMonsters);
            cursorController.paused = false;
         }
      }
      else {
         final DungeonSpawner hoverController = this.game.hoverController;
         if (hoverController.dungeonMap == this) {
            hoverController.dungeonMap = null;
            hoverController.active = false;
            hoverController.currentTile = null;
            hoverController.level = 20;
            hoverController.spawnedCount = 0;
            hoverController.killCount = 0;
            hoverController.spawnDelay = 0L;
            hoverController.lastClearedLevel = 0L;
            hoverController.nextSpawnTime = Long.MAX_VALUE;
            if (hoverController.paused) {
               hoverController.game.pathfinder.remove(hoverController.dungeonLevelMonsters);
               hoverController.paused = false;
            }
         }
      }
      // Neighbor links are dropped and the frame at which the grid was cleared is recorded.
      if (this.areaInfo != null) {
         if (this.areaInfo.featureData != null && this.areaInfo.featureData.neighbors != null) {
            this.areaInfo.featureData.neighbors.clear();
            this.areaInfo.featureData.neighbors = null;
         }
         this.areaInfo.featureId = this.game.frameStart;
      }
      final Game game = this.game;
      final Party levelBuilder = game.levelBuilder;
      // Each available party creature whose path target lies inside this grid gets a queued
      // PlaceCompanionTask, since its target grid is now gone.
      for (int creatureCount = levelBuilder.creatures.size(), index = 0; index < creatureCount; ++index) {
         final Creature creature = levelBuilder.creatures.get(index);
         if (!creature.isUnavailable() && this.containsPoint(creature.pathState.target)) {
            game.gameLoop.tasks.add(new PlaceCompanionTask(levelBuilder, game, creature));
         }
      }
   }

   @Override
   public int getWidth() {
      // Grid size comes from the config's tile size; setCenterPosition and the seed column use the
      // same value.
      return this.config.tileWidth;
   }

   @Override
   public int getHeight() {
      return this.config.tileHeight;
   }

   /**
    * Null is ignored. The list is created on first use and set to null again by clearGrid.
    */
   public void addListener(final Rectangle rectangle) {
      if (rectangle == null) {
         return;
      }
      if (this.listeners == null) {
         this.listeners = new ArrayList<Rectangle>();
      }
      this.listeners.add(rectangle);
   }

   /**
    * No null or range check: tiles must be loaded, with col and row from 0 to 3, indexed as in
    * load.
    */
   public final Chunk getTile(final int col, final int row) {
      return this.tiles.get(col * 4 + row);
   }

   public boolean isLoadedNotActive() {
      // Chunks are held and no load is in progress.
      return this.tiles != null && !this.loading;
   }

   /**
    * True from the start of load until clearGrid runs, including while unload is waiting on a
    * queued clear.
    */
   public boolean isActive() {
      return this.tiles != null || this.loading;
   }
}
