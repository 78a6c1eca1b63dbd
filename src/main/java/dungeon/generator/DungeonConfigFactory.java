/*
 * Builds a DungeonConfig for one of three level kinds from a seed. Each method seeds its own
 * java.util.Random, so the same seed always gives the same config. Choices are drawn in a fixed
 * order: any booleans held in locals, then two different floor prefixes, a wall prefix, a pit
 * prefix, then any nextFloat() calls written inside the constructor call. The methods share no
 * state and can be called in any order.
 */
package dungeon.generator;

import app.dungeon.layout.split.CorridorTemplates;
import app.dungeon.layout.split.RuleSets;
import com.solnevan.heroism.sprite.metadata.object.FloorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.PitSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.WallSpritesheetMetadata;

import java.util.Random;

public class DungeonConfigFactory
{
  /**
   * hallwaysEnabled and paintersEnabled are drawn before the floor prefixes, so moving either line
   * changes every later pick for a given seed. Each nextFloat() < 0.8F test comes out true about
   * four times in five.
   */
  public static DungeonConfig createOverlandConfig(long seed)
  {
    Random random = new Random(seed);
    
    boolean hallwaysEnabled = random.nextFloat() < 0.5F;
    boolean paintersEnabled = random.nextFloat() < 0.8F;
    
    String floorSpritesheetPrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
    String floorSpritesheetPrefix2 = floorSpritesheetPrefix1;
    // Redraws until the second prefix differs from the first. The loop only ends if
    // OVERLAND_PREFIXES holds at least two different strings. It uses a varying number of draws,
    // which shifts the wall and pit picks that follow.
    while (floorSpritesheetPrefix2.equals(floorSpritesheetPrefix1)) {
      floorSpritesheetPrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
    }
    // Java evaluates arguments left to right, so the wall prefix, the pit prefix and the three
    // inline nextFloat() calls are drawn in that order.
    DungeonConfig config = new DungeonConfig("ICE_CAVE4", "ICE_CAVE3", floorSpritesheetPrefix1, floorSpritesheetPrefix2, WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)], PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)], false, random.nextFloat() < 0.8F, hallwaysEnabled, paintersEnabled, true, true, random.nextFloat() < 0.8F, random.nextFloat() < 0.8F, 1, RuleSets.singleRuleSets, RuleSets.primaryRuleSets, false);
    
    return config;
  }
  
  public static DungeonConfig createDungeonConfig(long seed)
  {
    Random random = new Random(seed);
    
    // deadEnds is drawn first, before any prefix, and is true for about 85 draws in 100.
    boolean deadEnds = random.nextFloat() < 0.85F;
    
    String floorSpritesheetPrefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
    String floorSpritesheetPrefix2 = floorSpritesheetPrefix1;
    while (floorSpritesheetPrefix2.equals(floorSpritesheetPrefix1)) {
      floorSpritesheetPrefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
    }
    DungeonConfig config = new DungeonConfig("ICE_CAVE4", "ICE_CAVE3", floorSpritesheetPrefix1, floorSpritesheetPrefix2, WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)], PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)], false, random.nextFloat() < 0.8F, true, random.nextFloat() < 0.8F, deadEnds, false, random.nextFloat() < 0.8F, random.nextFloat() < 0.8F, 2, RuleSets.emptyRuleSets, RuleSets.allRuleSets, true);
    
    return config;
  }
  
  /**
   * Uses the overland floor prefixes but takes the pit prefix from SEWER_DUNGEON_PREFIXES. Every
   * boolean is fixed, so the seed picks only the four prefixes.
   */
  public static DungeonConfig createSewerConfig(long seed)
  {
    Random random = new Random(seed);
    
    String floorSpritesheetPrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
    String floorSpritesheetPrefix2 = floorSpritesheetPrefix1;
    while (floorSpritesheetPrefix2.equals(floorSpritesheetPrefix1)) {
      floorSpritesheetPrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
    }
    DungeonConfig config = new DungeonConfig("ICE_CAVE4", "ICE_CAVE3", floorSpritesheetPrefix1, floorSpritesheetPrefix2, WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)], PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES.length)], false, true, true, false, true, true, false, false, 1, CorridorTemplates.waterCorridors, CorridorTemplates.emptyCorridors, false);
    
    return config;
  }
}
