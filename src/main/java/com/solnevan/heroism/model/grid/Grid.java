/*
 * Holds one grid of the world: its tile zones, stairs, portal, destination rectangles,
 * notification areas, cleared flags and monster count. Loading and unloading run through the
 * shared task queue. loadGrid takes zones from the zone cache and a cache from the pool, then
 * generates terrain from a seed based on the grid's position. It then queues the saved-state load,
 * a task that ends loading and, for dungeon grids, the cleared-status update. unloadGrid saves
 * state and returns the zones and cache, and it is deferred to a queued task while loading is
 * still set.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.State;
import com.solnevan.heroism.clear.HeroismClearedGridCallback;
import com.solnevan.heroism.clear.MonstersClearedGridCallback;
import com.solnevan.heroism.generator.CompositeGridTerrainGenerator;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.dungeon.DungeonStairs;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Grid extends GridBox {
  /**
   * These callbacks are shared by every Grid, so their state field is overwritten before each use
   * in the queued cleared-status task.
   */
  private static final MonstersClearedGridCallback MONSTERS_CLEARED_GRID_CALLBACK = new MonstersClearedGridCallback(true);
  private static final HeroismClearedGridCallback HEROISM_CLEARED_GRID_CALLBACK = new HeroismClearedGridCallback(true);

  private State state;

  private GridGroup gridGroup;

  private List<GridZone> zones;
  private List<DungeonStairs> dungeonStairs;
  private Fixture portalFixture;
  private List<NotificationArea> notificationAreas;

  private List<Rectangle> destinations;

  private GridSettings gridSettings;
  private GridMapSummary gridMapSummary;
  private int worldAreaCode;

  /**
   * Set once at construction from the base seed and the grid's position, and passed to the terrain
   * generator on every load.
   */
  private final Long gridSeed;

  private GridCleared cleared;
  private int monsterCount;

  /**
   * loading stays set while terrain and saved state are still being applied. unloading blocks a
   * second unload request until the first one finishes.
   */
  private boolean loading;
  private boolean unloading;

  private Cache cache;

  public Grid(GridGroup gridGroup, Vector2I origin, GridSettings gridSettings, long baseSeed) {
    super(origin);

    this.gridGroup = gridGroup;
    this.gridSettings = gridSettings;

    this.gridSeed = generateGridSeed(baseSeed);

    this.cleared = new GridCleared();
  }

  public void setGridMapSummary(GridMapSummary gridMapSummary) {
    this.gridMapSummary = gridMapSummary;
  }

  public GridMapSummary getGridMapSummary() {
    return gridMapSummary;
  }

  /**
   * The grid is unlocked when its area code is at most the unlocked value. For example, code 3
   * with unlocked value 3 gives true, and with unlocked value 2 gives false.
   */
  public boolean isOverlandGridUnlocked(State state) {
    return this.worldAreaCode <= state.values.unlockedWorldAreaCode.getValue();
  }

  public int getWorldAreaCode() {
    return worldAreaCode;
  }

  public void setWorldAreaCode(int worldAreaCode) {
    this.worldAreaCode = worldAreaCode;
  }

  public WorldGrid getWorldGrid() {
    return gridGroup.getWorldGrid();
  }

  /**
   * Zones are assigned before loading starts, so a grid that is being loaded has zones but does
   * not count as loaded yet.
   */
  public boolean isLoaded() {
    return (zones != null) && !loading;
  }

  public boolean isLoadedOrLoading() {
    return (zones != null) || loading;
  }

  /**
   * Both steps are queued rather than run directly, and the unload task is added ahead of the load
   * task.
   */
  public void reloadGrid(State state) {
    this.state = state;

    Log.info("Grid.reloadGrid() gridSeed=" + getGridSeed());
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        Grid.this.unloadGrid(state);
      }

      @Override
      public String getDescription() {
        return "unload grid";
      }
    });
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        Grid.this.loadGrid(state);
      }

      @Override
      public String getDescription() {
        return "load grid";
      }
    });
  }

  public void loadGrid(State state) {
    this.state = state;

    // A load already in progress is not restarted. Zones kept from an earlier load are reused, and
    // only the terrain is generated again.
    if (loading) {
      return;
    }

    if (zones == null) {
      zones = createZones();
    }

    generateTerrain();
  }

  private void generateTerrain() {
    this.loading = true;

    // Reset before generation so values left from a previous load do not carry over.
    this.cleared.reset();
    this.monsterCount = 0;

    WorldGrid worldGrid = getWorldGrid();
    // The cache comes from a pool split into overland and dungeon caches. unloadGridInternal
    // returns it to the same pool.
    this.cache = state.caches.getCache(worldGrid.isOverland());

    if (gridMapSummary != null) {
      gridMapSummary.setTurn(state.turnNumber);
    }

    CompositeGridTerrainGenerator generator = new CompositeGridTerrainGenerator(state);
    boolean isSaveDataPresent = isSaveDataPresent(state);
    // With no save data the generator gets true as its last argument. With save data it gets
    // false, and the saved grid state is queued for loading after generation.
    generator.generateTerrain(this, gridSeed, !isSaveDataPresent);

    if (isSaveDataPresent) {
      state.saveManager.loadGridStateAsTasks(this);
    }

    // This task is added after generation and after the save-state tasks. It clears loading and
    // tells the lighting calculator the grid is ready, and until it runs isLoaded returns false.
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        Grid.this.loading = false;

        state.lightingCalculator.onGridGenerated();
      }

      @Override
      public String getDescription() {
        return "finish loading grid";
      }
    });

    if (!worldGrid.isOverland()) {
      // Update the monsters/heroism cleared status of this dungeon grid.
      state.taskQueue.addTask(new FrameTask() {
        @Override
        public void execute() {
          // The shared callbacks get the current state before onGrid runs, because the same
          // instances serve all grids.
          MONSTERS_CLEARED_GRID_CALLBACK.state = state;
          HEROISM_CLEARED_GRID_CALLBACK.state = state;
          MONSTERS_CLEARED_GRID_CALLBACK.onGrid(Grid.this);
          HEROISM_CLEARED_GRID_CALLBACK.onGrid(Grid.this);
        }

        @Override
        public String getDescription() {
          return "Set heroism/monsters cleared";
        }
      });
    }
  }

  public State getState() {
    return state;
  }

  public Cache getCache() {
    return cache;
  }

  public Long getGridSeed() {
    return gridSeed;
  }

  /**
   * Mixes the grid's position into the base seed with bitwise OR. The grid index comes from the
   * origin divided by the grid pixel size. For example, origin (2*gridPixelWidth,
   * 1*gridPixelHeight) with 4 world grid columns gives col 2, row 1 and index 2*4+1 = 9. An
   * overland grid then gets baseSeed | (9 << 8), which is baseSeed | 2304.
   */
  private Long generateGridSeed(long baseSeed) {
    long rand = baseSeed;

    WorldGrid worldGrid = getWorldGrid();
    Vector2I gridOrigin = this.getOrigin();
    long gridCol = gridOrigin.x / gridSettings.gridPixelWidth;
    long gridRow = gridOrigin.y / gridSettings.gridPixelHeight;
    long gridIndex = gridCol * this.gridSettings.getWorldGridCols() + gridRow;

    if (worldGrid.isOverland()) {
      rand = rand | (gridIndex << 8);
    } else {
      long level = worldGrid.getGridLevel();
      Dungeon dungeon = worldGrid.getDungeon();
      long dungeonSeed = (dungeon != null) ? dungeon.getDungeonSeed() : 0L;

      rand = rand | (Math.abs(level) << 8);
      rand = rand | (gridIndex << 12);
      rand = rand | (dungeonSeed << 20);
    }

    return rand;
  }

  public void unloadGrid(State state) {
    this.state = state;

    // The unloading flag turns repeat calls into no-ops until unloadGridInternal clears it.
    if (this.unloading) {
      return;
    }

    this.unloading = true;

    // While loading, the release is queued so it comes after the load tasks already in the queue.
    // Otherwise it runs at once.
    if (loading) {
      state.taskQueue.addTask(new FrameTask() {
        @Override
        public void execute() {
          Grid.this.unloadGridInternal();
        }

        @Override
        public String getDescription() {
          return "nullify grid zones";
        }
      });
    } else {
      unloadGridInternal();
    }
  }

  private void unloadGridInternal() {
    // Grid state is saved first, while the zones and other content are still attached.
    state.saveManager.saveGridState(this);

    if (zones != null) {
      for (int i = 0, size = zones.size(); i < size; i++) {
        GridZone zone = zones.get(i);
        // Zones go back to the zone cache for reuse. Dropping the grid's references afterwards
        // makes later tile lookups return null.
        state.zoneCache.returnZone(zone);
      }
    }
    WorldGrid worldGrid = getWorldGrid();
    state.caches.returnCache(worldGrid.isOverland(), cache);
    cache = null;
    zones = null;

    destinations = null;
    notificationAreas = null;

    // Clearing both flags here ends a deferred unload and also any load it cut short.
    loading = false;
    unloading = false;
    cleared.reset();

    dungeonStairs = null;
    portalFixture = null;
    monsterCount = 0;

    if (gridMapSummary != null) {
      MapFeature mapFeature = gridMapSummary.getMapFeature();
      if (mapFeature != null) {
        mapFeature.clearSubFeatures();
      }
      gridMapSummary.setTurn(state.turnNumber);
    }

    state.party.onGridUnload(state, this);
  }

  /**
   * Zones are added column by column with rows in the inner loop, so a zone's index is zoneCol *
   * numZoneRowsInGrid + zoneRow. getGridTileLocal relies on this order.
   */
  private List<GridZone> createZones() {
    List<GridZone> zones = new ArrayList<>();

    Vector2I worldGridOrigin = this.getOrigin();
    int groupX = worldGridOrigin.x;
    int groupY = worldGridOrigin.y;
    for (int zoneCol = 0; zoneCol < gridSettings.numZoneColsInGrid; zoneCol++) {
      for (int zoneRow = 0; zoneRow < gridSettings.numZoneRowsInGrid; zoneRow++) {
        GridZone zone = state.zoneCache.getZone(this,
          groupX + zoneCol * gridSettings.zonePixelWidth,
          groupY + zoneRow * gridSettings.zonePixelHeight);
        zones.add(zone);
      }
    }

    return zones;
  }

  public List<GridZone> getZones() {
    return zones;
  }

  public GridSettings getGridSettings() {
    return gridSettings;
  }

  public List<Rectangle> getDestinations() {
    return destinations;
  }

  /**
   * Null destinations are ignored. The list is created on the first add and set back to null on
   * unload.
   */
  public void addDestination(Rectangle destination) {
    if (destination == null) {
      return;
    }

    if (destinations == null) {
      destinations = new ArrayList<>();
    }

    destinations.add(destination);
  }

  public void addNotificationArea(NotificationArea notificationArea) {
    if (notificationAreas == null) {
      notificationAreas = new ArrayList<>();
    }

    notificationAreas.add(notificationArea);
  }

  public void checkForAreaNotifications(State state, float playerCharacterCenterX, float playerCharacterCenterY) {
    if (notificationAreas == null || notificationAreas.isEmpty()) {
      return;
    }

    for (int i = 0, num = notificationAreas.size(); i < num; i++) {
      NotificationArea area = notificationAreas.get(i);
      area.checkForNotification(state, playerCharacterCenterX, playerCharacterCenterY);
    }
  }

  @Override
  public int getPixelWidth() {
    return gridSettings.gridPixelWidth;
  }

  @Override
  public int getPixelHeight() {
    return gridSettings.gridPixelHeight;
  }

  public GridTile getGridTile(int col, int row) {
    return getGridTileAbsolute(col, row);
  }

  /**
   * Converts world tile coordinates to grid-local ones by subtracting the grid's origin in tiles.
   * For example, for a grid whose origin is at tile column 64, world column 70 maps to local
   * column 6.
   */
  private GridTile getGridTileAbsolute(int col, int row) {
    Vector2I origin = getOrigin();
    int originTileCol = origin.x / TileConstants.SIZE;
    int originTileRow = origin.y / TileConstants.SIZE;
    return getGridTileLocal(col - originTileCol, row - originTileRow);
  }

  /**
   * Returns null when no zones are assigned or the local position falls outside the zone columns
   * or rows. For example, with zoneTileWidth 16, zoneTileHeight 16 and 4 zone rows, local tile
   * (20, 5) falls in zone column 1, row 0, which is index 1*4+0 = 4.
   */
  GridTile getGridTileLocal(int col, int row) {
    if (zones == null) {
      return null;
    }
    int zoneCol = col / gridSettings.zoneTileWidth;
    int zoneRow = row / gridSettings.zoneTileHeight;
    if ((zoneCol < 0) || (zoneCol >= gridSettings.numZoneColsInGrid)) {
      return null;
    }
    if ((zoneRow < 0) || (zoneRow >= gridSettings.numZoneRowsInGrid)) {
      return null;
    }
    int tileZoneIndex = zoneCol * gridSettings.numZoneRowsInGrid + zoneRow;
    if ((tileZoneIndex < 0) || (tileZoneIndex >= zones.size())) {
      Log.error("Failed to find tile. col=" + col + " row=" + row + " index=" + tileZoneIndex);
      return null;
    }
    GridZone zone = zones.get(tileZoneIndex);

    Vector2I origin = getOrigin();
    int originTileCol = origin.x / TileConstants.SIZE;
    int originTileRow = origin.y / TileConstants.SIZE;
    Vector2I zoneGridOrigin = zone.getOrigin();
    int zoneOriginTileCol = zoneGridOrigin.x / TileConstants.SIZE;
    int zoneOriginTileRow = zoneGridOrigin.y / TileConstants.SIZE;

    // Shifts the position by the difference between the grid and zone origins in tiles, giving the
    // tile's position inside the zone.
    return zone.getGridTileLocal(col + originTileCol - zoneOriginTileCol,
                          row + originTileRow - zoneOriginTileRow);
  }

  public boolean isTileType(int col, int row, TileType expectedType) {
    GridTile tile = getGridTile(col, row);
    return (tile != null) && (tile.getTileType() == expectedType);
  }

  /**
   * Unlike isTileType, a missing tile counts as not matching, so off-grid positions return true.
   */
  public boolean isNotTileType(int col, int row, TileType expectedType) {
    GridTile tile = getGridTile(col, row);
    return (tile == null) || (tile.getTileType() != expectedType);
  }

  public GridCleared getCleared() {
    return cleared;
  }

  public void addDungeonStairs(DungeonStairs dungeonStairs) {
    if (this.dungeonStairs == null) {
      this.dungeonStairs = new ArrayList<>();
    }

    this.dungeonStairs.add(dungeonStairs);
  }

  /**
   * Returns the first registered stairs that are not up, or null if there are none.
   */
  public DungeonStairs getStairsDown() {
    if (this.dungeonStairs == null) {
      return null;
    }

    for (int i = 0, size = this.dungeonStairs.size(); i < size; i++) {
      DungeonStairs stairs = this.dungeonStairs.get(i);
      if (!stairs.isStairsUp()) {
        return stairs;
      }
    }

    return null;
  }

  public Fixture getPortalFixture() {
    return portalFixture;
  }

  public void setPortalFixture(Fixture portalFixture) {
    this.portalFixture = portalFixture;
  }

  public DungeonStairs getDungeonStairsForTile(GridTile tile) {
    if (this.dungeonStairs == null) {
      return null;
    }

    for (int i = 0, size = this.dungeonStairs.size(); i < size; i++) {
      DungeonStairs stairs = this.dungeonStairs.get(i);
      // Compares tiles with equals, and the first match is returned.
      if (stairs.getTile().equals(tile)) {
        return stairs;
      }
    }

    return null;
  }

  private boolean isSaveDataPresent(State state) {
    return state.saveManager.isGridSaveDataPresent(this);
  }

  public int getMonsterCount() {
    return monsterCount;
  }

  public void incrementMonsterCount() {
    this.monsterCount++;
  }

  /**
   * Clamped at zero, so extra decrements cannot make the count negative.
   */
  public void decrementMonsterCount() {
    this.monsterCount--;
    if (this.monsterCount < 0) {
      this.monsterCount = 0;
    }
  }
}
