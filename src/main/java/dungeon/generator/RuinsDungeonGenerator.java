/*
 * Paints a ruined level. It builds a BSP room tree from the seed, queues room, hallway, floor,
 * painter and pit steps as the config allows, then queues a pass that randomly turns floor and
 * wall tiles EMPTY. Next it optionally walls the border, runs room generation and decorations, and
 * assigns sprites. It then scatters one fixture type with Perlin noise and decorates the level in
 * four chunk quadrants. Last it queues door placement, monsters and coins. noOuterWalls removes
 * the border wall, the floor sprite pass and the coins, and sends monster tasks to the caller's
 * list.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.geom.Point;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import app.terrain.Rectangle;
import c.d.a.h0.terrain.FixtureType;
import c.d.a.h0.terrain.FixtureTypes;
import app.terrain.gen.PerlinFloorSpriteAssigner;
import app.terrain.gen.PerlinNoise;
import app.terrain.gen.TreeAndPlantPlacer;
import game.core.GameContext;

import java.util.List;
import java.util.Random;

public class RuinsDungeonGenerator
  extends BaseRoomPainter
{
  /**
   * The floor sprite assigner and the tree and plant placer both take these same noise settings.
   */
  public final PerlinNoise noiseSettings = new PerlinNoise(10L, 1.0D, 2.0D, 0.5D, 3, 0.06D);
  
  public final DungeonConfig config;
  
  /**
   * When true, no border wall or floor sprite pass is made, no coins are placed, and monster tasks
   * go into the caller's list.
   */
  public final boolean noOuterWalls;
  
  public RuinsDungeonGenerator(GameContext game, DungeonConfig config, boolean noOuterWalls)
  {
    super(game, config);
    this.config = config;
    this.noOuterWalls = noOuterWalls;
  }
  
  @Override
  public void paintLevel(Grid grid, Rectangle bounds, long seed, boolean withEntities, List<Task> monsterTasks)
  {
    BspNode root = buildRoomTree(bounds, seed);
    List<BspNode> rooms = collectLeafRooms(root);
    
    createRoomsTask(rooms, this.config.roomsEnabled, seed);
    if (this.config.hallwaysEnabled) {
      createHallwaysTask(grid, root, seed);
    }
    this.game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));
    if (this.config.paintersEnabled) {
      createPainterTasks(grid, rooms);
    }
    createPainterTasks(grid, rooms, seed);
    if (this.config.pitsEnabled) {
      createPitsTask(grid, rooms, seed);
    }
    this.game.gameLoop.tasks.add(new Task()
    {
      @Override
      public void execute()
      {
        // Seeded when the task runs, not when it is queued, so the result depends only on the seed
        // and the tile types present at that moment.
        Random random = new Random(seed);
        
        int n = rooms.size();
        for (int q = 0; q < n; q++)
        {
          // Scans each room's rect, not its bounds. x is the outer loop, so draws are taken column
          // by column.
          Rectangle bounds = ((BspNode)rooms.get(q)).rect;
          int roomWidth = bounds.width;
          int roomHeight = bounds.height;
          
          int minX = bounds.x;
          int maxX = minX + roomWidth;
          int minY = bounds.y;
          int maxY = minY + roomHeight;
          for (int x = minX; x < maxX; x++) {
            for (int y = minY; y < maxY; y++)
            {
              Tile tile = grid.getTileAtPixel(x, y);
              if (tile != null) {
                // Only FLOOR and WALL tiles take a draw, so other tile types do not shift the
                // sequence. For example, a draw of 0.2 empties a floor tile but leaves a wall
                // tile, since 0.2 is not below 0.1.
                if (tile.type == TileType.FLOOR)
                {
                  float r = random.nextFloat();
                  if (r < 0.25F)
                  {
                    tile.type = TileType.EMPTY;
                    tile.setContent(null);
                  }
                }
                else if (tile.type == TileType.WALL)
                {
                  float r = random.nextFloat();
                  if (r < 0.1F)
                  {
                    tile.type = TileType.EMPTY;
                    tile.setContent(null);
                  }
                }
              }
            }
          }
        }
      }
      
      @Override
      public String getDescription()
      {
        return "converting floors to ruins";
      }
    });
    if (!this.noOuterWalls) {
      this.game.gameLoop.tasks.add(new RuinsOuterWallTask(this, grid, bounds));
    }
    // A fresh Random(seed) starts the same sequence the ruin pass used and is shared by room
    // generation and decorations.
    Random random = new Random(seed);
    CaveGenerator.queueRoomGeneration(this.game, rooms, this.config, random);
    CaveGenerator.queueRoomDecorations(this.game, grid, rooms, this.config, random);
    new TileSpriteBuilder(this.game, this.config).evaluateNodes(grid, this.config, rooms, bounds);
    
    // Another Random(seed), so the fixture type is its first draw and is the same on every run
    // with this seed.
    Random fixtureRand = new Random(seed);
    FixtureType randomFixtureType = FixtureTypes.scatterableFixtures[fixtureRand.nextInt(FixtureTypes.scatterableFixtures.length)];
    if (!this.noOuterWalls) {
      // The floor sprite pass runs only on walled levels, with the shared noise settings and 0.6F
      // passed to the assigner.
      new PerlinFloorSpriteAssigner(this.game, this.noiseSettings, randomFixtureType, 0.6F).assignFloorSprites(grid);
    }
    Point levelOrigin = grid.origin;
    // Integer division by 16 turns the grid origin into a chunk index; for example, an origin of
    // 40 gives chunk 2.
    int chunkX = levelOrigin.x / 16;
    int chunkY = levelOrigin.y / 16;
    int chunksWidth = grid.getZoneWidth();
    int chunksHeight = grid.getZoneHeight();
    // Halves round down. The second quadrant in each direction takes the remainder, so with 5
    // chunks the quadrants are 2 and 3 wide and the last column is decorated.
    int midRectChunksWidth = chunksWidth / 2;
    int midRectChunksHeight = chunksHeight / 2;
    // Decorate the level one quadrant at a time
    TreeAndPlantPlacer treeAndPlantPlacer = new TreeAndPlantPlacer(this.game, this.noiseSettings, randomFixtureType, null, true, new Random(seed));
    // Together the four calls cover the chunk area exactly once: at the origin, offset in y,
    // offset in both, then offset in x. One placer and its Random(seed) serve all four, so this
    // order fixes which draws each quadrant gets.
    treeAndPlantPlacer.decorateQuadrant(grid, chunkX, chunkY, midRectChunksWidth, midRectChunksHeight);
    treeAndPlantPlacer.decorateQuadrant(grid, chunkX, chunkY + midRectChunksHeight, midRectChunksWidth, chunksHeight - midRectChunksHeight);
    treeAndPlantPlacer.decorateQuadrant(grid, chunkX + midRectChunksWidth, chunkY + midRectChunksHeight, chunksWidth - midRectChunksWidth, chunksHeight - midRectChunksHeight);
    treeAndPlantPlacer.decorateQuadrant(grid, chunkX + midRectChunksWidth, chunkY, chunksWidth - midRectChunksWidth, midRectChunksHeight);
    
    this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));
    if (withEntities) {
      // With noOuterWalls, monster tasks go to the caller's list; otherwise the generator queues
      // its own.
      if (this.noOuterWalls) {
        addMonsterTasksToList2(grid, rooms, seed, monsterTasks);
      } else {
        createMonstersTask(grid, rooms, seed);
      }
    }
    // Coins are placed only on walled levels with entities: room coins first, then special coins.
    if ((!this.noOuterWalls) && (withEntities))
    {
      createCoinsInRoomsTask(grid, rooms, seed);
      createSpecialCoinsTask(grid, rooms, seed);
    }
  }
  
  @Override
  public MonsterCreator getTerrainFeature(GameContext game, Grid grid)
  {
    return MonsterTables.chooseCreator(game, grid, MapFeatureType.RUINS);
  }
}
