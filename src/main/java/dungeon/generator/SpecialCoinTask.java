/*
 * Queued task that places fountain pickups on the level, one pickup type for each counter read
 * from the game's statsTracker. For each heroism, experience and gold counter above zero, it asks
 * the generator's placeSpecialTiles to place that many tiles of the matching type. All calls share
 * one Random seeded from the stored seed. Counters are read when the task runs, not when it is
 * built.
 */
package dungeon.generator;

import app.effect.splat.PickupType;
import app.map.grid.Grid;
import app.task.Task;

import java.util.Random;

public class SpecialCoinTask
  implements Task
{
  public final BaseRoomPainter generator;
  public final Grid level;
  public final long seed;
  
  public SpecialCoinTask(BaseRoomPainter generator, Grid level, long seed)
  {
    this.generator = generator;
    this.level = level;
    this.seed = seed;
  }
  
  @Override
  public void execute()
  {
    BaseRoomPainter generator = this.generator;
    Grid level = this.level;
    // A single Random serves every type, and the calls run in a fixed order: heroism, then
    // experience, then gold. Reordering them, or changing one count, can move where later types
    // land for the same seed, through the draws placeSpecialTiles makes.
    Random random = new Random(this.seed);
    
    int count = generator.game.statsTracker.heroismFountain.count;
    // A count of zero or less skips the call, so that type takes no draws. For example, with
    // heroism at 0 and heroism1 at 3, the first call places three HEROISM1_FOUNTAIN tiles.
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.heroism1Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM1_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.heroism2Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM2_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.heroism3Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM3_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.heroism4Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM4_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.heroism5Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM5_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.heroism6Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.HEROISM6_FOUNTAIN, count);
    }
    
    // The experience counters follow the same pattern, from the base fountain through EXPERIENCE5.
    count = generator.game.statsTracker.experienceFountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.EXPERIENCE_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.experience1Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.EXPERIENCE1_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.experience2Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.EXPERIENCE2_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.experience3Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.EXPERIENCE3_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.experience4Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.EXPERIENCE4_FOUNTAIN, count);
    }
    count = generator.game.statsTracker.experience5Fountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.EXPERIENCE5_FOUNTAIN, count);
    }
    
    // Gold comes last, so it uses whatever draws remain after every heroism and experience
    // placement.
    count = generator.game.statsTracker.goldFountain.count;
    if (count > 0) {
      generator.placeSpecialTiles(level, random, PickupType.GOLD_FOUNTAIN, count);
    }
  }
  
  @Override
  public String getDescription()
  {
    return "create special coins";
  }
}
