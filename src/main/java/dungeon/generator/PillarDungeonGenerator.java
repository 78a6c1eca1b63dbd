/*
 * Paints a pillar-style level. It builds a sparse BSP room tree from the seed and queues steps on
 * the game loop in a fixed order: shrink rooms, assign floors, painters, hallways, an optional pit
 * fill, room generation and decorations, door placement, then monsters and coins.
 * TileSpriteBuilder.evaluateNodes is called directly rather than added here as a task. Monster
 * creators come from the PILLAR_DUNGEON table.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;

import java.util.List;
import java.util.Random;

public class PillarDungeonGenerator
  extends BaseRoomPainter
{
  public final DungeonConfig config;
  
  public PillarDungeonGenerator(GameContext game, DungeonConfig config)
  {
    super(game, config);
    this.config = config;
  }
  
  @Override
  public void paintLevel(Grid grid, Rectangle bounds, long seed, boolean withEntities, List<Task> monsterTasks)
  {
    BspNode root = buildSparseRoomTree(bounds, seed);
    List<BspNode> rooms = collectLeafRooms(root);
    
    this.game.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
    
    this.game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));
    
    createPainterTasks(grid, rooms);
    
    createPainterTasks(grid, rooms, seed);
    
    CaveGenerator.queueHallwayTasks(this.game, grid, rooms, seed);
    // The pit fill task is queued only when the config variant is 2.
    if (this.config.variant == 2) {
      this.game.gameLoop.tasks.add(new PitFillTask(this, grid, bounds));
    }
    // One seeded Random is shared by room generation and decorations, so both consume draws from a
    // single sequence for this seed.
    Random random = new Random(seed);
    CaveGenerator.queueRoomGeneration(this.game, rooms, this.config, random);
    CaveGenerator.queueRoomDecorations(this.game, grid, rooms, this.config, random);
    new TileSpriteBuilder(this.game, this.config).evaluateNodes(grid, this.config, rooms, bounds);
    
    this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));
    if (withEntities) {
      // A supplied list collects the monster tasks for the caller. With null, the generator queues
      // its own monster task.
      if (monsterTasks != null) {
        addMonsterTasksToList2(grid, rooms, seed, monsterTasks);
      } else {
        createMonstersTask(grid, rooms, seed);
      }
    }
    // Coins need both entities and hasCoins. The special coin task reuses the level seed for its
    // own Random.
    if ((withEntities) && (this.config.hasCoins))
    {
      createCoinsTask(grid, rooms, seed);
      
      this.game.gameLoop.tasks.add(new SpecialCoinTask(this, grid, seed));
    }
  }
  
  @Override
  public MonsterCreator getTerrainFeature(GameContext game, Grid grid)
  {
    return MonsterTables.chooseCreator(game, grid, MapFeatureType.PILLAR_DUNGEON);
  }
}
