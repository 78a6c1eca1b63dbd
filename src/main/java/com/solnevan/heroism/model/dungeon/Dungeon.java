/*
 * Models one multi-level dungeon tied to an overland map feature. The constructor uses the feature
 * type to pick a DungeonSetting, seeded with the dungeon seed, and one of the shared
 * terrain-generator factories. It then creates one DungeonLevel per level, numbered downward from
 * -1. Callers later ask getDungeonTerrainGenerator for each level, supplying the depth and a
 * per-level seed, and the setting and deepest level computed here are passed along unchanged.
 * getDungeonLevel finds levels by their negative number, not by list index.
 */
package com.solnevan.heroism.model.dungeon;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.DungeonSettings;
import com.solnevan.heroism.generator.gengen.AbyssGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.BasicGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.CastleGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.CavesGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.CemeteryGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.ChallengeGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.DoorDungeonTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.FortressGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.GridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.HallwayDungeonTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.HellGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.MeleeDungeonGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.PillarDungeonTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.RuinsGridTerrainGeneratorGenerator;
import com.solnevan.heroism.generator.gengen.SewerGridTerrainGeneratorGenerator;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The level list, setting and generator factory are all fixed when the object is built; nothing
 * here adds or removes levels afterward.
 */
public class Dungeon {

   /**
    * Each factory is created once per class and shared by every Dungeon, because
    * getTerrainGeneratorGenerator hands out these same objects. Any state a factory held would
    * therefore be shared across dungeons.
    */
   private static final GridTerrainGeneratorGenerator
           BASIC_GRID_TERRAIN_GENERATOR_GENERATOR = new BasicGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           RUINS_GRID_TERRAIN_GENERATOR_GENERATOR = new RuinsGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           FORTRESS_GRID_TERRAIN_GENERATOR_GENERATOR = new FortressGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           MELEE_DUNGEON_GRID_TERRAIN_GENERATOR_GENERATOR = new MeleeDungeonGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           CEMETERY_GRID_TERRAIN_GENERATOR_GENERATOR = new CemeteryGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           HELL_GRID_TERRAIN_GENERATOR_GENERATOR = new HellGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           CAVES_GRID_TERRAIN_GENERATOR_GENERATOR = new CavesGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           ABYSS_GRID_TERRAIN_GENERATOR_GENERATOR = new AbyssGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           CHALLENGE_GRID_TERRAIN_GENERATOR_GENERATOR = new ChallengeGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           CASTLE_GRID_TERRAIN_GENERATOR_GENERATOR = new CastleGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           PILLAR_DUNGEON_TERRAIN_GENERATOR_GENERATOR = new PillarDungeonTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           DOOR_DUNGEON_TERRAIN_GENERATOR_GENERATOR = new DoorDungeonTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           SEWER_DUNGEON_TERRAIN_GENERATOR_GENERATOR = new SewerGridTerrainGeneratorGenerator();
   private static final GridTerrainGeneratorGenerator
           HALLWAY_DUNGEON_TERRAIN_GENERATOR_GENERATOR = new HallwayDungeonTerrainGeneratorGenerator();

   /**
    * Chooses both the setting and the generator factory; after construction it is only read back
    * through the getter.
    */
   private MapFeatureType featureType;
   private final GridSettings gridSettings;
   /**
    * Built once from featureType and dungeonSeed, then passed to the factory for every level's
    * generator.
    */
   private final DungeonSetting dungeonSetting;
   /**
    * Always one of the shared static factories above.
    */
   private final GridTerrainGeneratorGenerator generatorGenerator;
   private int numLevels;
   private long dungeonSeed;
   private Vector2I overlandOrigin;
   /**
    * May be null; getPortalOrigin then falls back to overlandOrigin.
    */
   private Vector2I portalOrigin;
   /**
    * Ordered from level -1 downward, one entry per level.
    */
   private List<DungeonLevel> dungeonLevels;
   /**
    * Number of the lowest level, e.g. -3 for three levels; it keeps the int default 0 when
    * numLevels is 0 and the list stays empty.
    */
   private int deepestLevel;

   /**
    * featureType must not be null, since switching on a null enum throws NullPointerException. A
    * negative numLevels makes the ArrayList constructor throw IllegalArgumentException before any
    * level is made.
    */
   public Dungeon(GridSettings gridSettings, MapFeatureType featureType, int numLevels, long dungeonSeed, Vector2I overlandOrigin, Vector2I portalOrigin) {
      this.featureType = featureType;
      this.gridSettings = gridSettings;
      // The setting and the factory come from two separate switches that must list the same
      // feature types for each type's pair to match.
      this.dungeonSetting = getDungeonSettingForMapSummary(featureType, dungeonSeed);
      this.generatorGenerator = getTerrainGeneratorGenerator(featureType);

      this.numLevels = numLevels;
      this.dungeonSeed = dungeonSeed;
      this.overlandOrigin = overlandOrigin;
      this.portalOrigin = portalOrigin;
      this.dungeonLevels = new ArrayList<>(numLevels);
      // Levels are numbered -1, -2, ... going down; deepestLevel ends at the last one created.
      int nextLevel = -1;
      // For numLevels 3 the loop adds levels -1, -2 and -3, in that order, and leaves deepestLevel
      // at -3.
      for (int levelIndex = 0; levelIndex < numLevels; levelIndex++) {
         deepestLevel = nextLevel;
         dungeonLevels.add(new DungeonLevel(deepestLevel));
         nextLevel = deepestLevel - 1;
      }
   }

   public long getDungeonSeed() {
      return this.dungeonSeed;
   }

   public int getDeepestLevel() {
      return this.deepestLevel;
   }

   public int getNumLevels() {
      return this.numLevels;
   }

   public MapFeatureType getFeatureType() {
      return this.featureType;
   }

   public Vector2I getOverlandOrigin() {
      return overlandOrigin;
   }

   /**
    * Returns overlandOrigin when no separate portal origin was given.
    */
   public Vector2I getPortalOrigin() {
      return portalOrigin == null ? overlandOrigin : portalOrigin;
   }

   /**
    * Scans by stored level number rather than by index: level -2 is found at index 1. Returns null
    * for 0, for positive numbers and for anything below deepestLevel.
    */
   public DungeonLevel getDungeonLevel(int levelNumber) {
      // This local count shadows the numLevels field; it reads the list size, which equals the
      // field as the constructor builds the list.
      int numLevels = dungeonLevels.size();
      for (int levelIndex = 0; levelIndex < numLevels; levelIndex++) {
         DungeonLevel dungeonLevel = dungeonLevels.get(levelIndex);
         if (dungeonLevel.getLevel() == levelNumber) {
            return dungeonLevel;
         }
      }
      return null;
   }

   public GridSettings getGridSettings() {
      return gridSettings;
   }

   /**
    * Delegates to the chosen factory, passing this dungeon's setting and deepestLevel along with
    * the caller's depth and seed. This class caches nothing, so every call goes to the factory.
    */
   public GridTerrainGenerator getDungeonTerrainGenerator(State state, int depthLevel, long perLevelSeed) {
      return generatorGenerator.generateTerrainGenerator(state, dungeonSetting, depthLevel, deepestLevel, perLevelSeed);
   }

   /**
    * TOWN reuses the basic factory, the same one as DUNGEON.
    */
   private static GridTerrainGeneratorGenerator getTerrainGeneratorGenerator(MapFeatureType featureType) {
      switch (featureType) {
         case DUNGEON: return BASIC_GRID_TERRAIN_GENERATOR_GENERATOR;
         case RUINS: return RUINS_GRID_TERRAIN_GENERATOR_GENERATOR;
         case FORTRESS: return FORTRESS_GRID_TERRAIN_GENERATOR_GENERATOR;
         case CEMETERY: return CEMETERY_GRID_TERRAIN_GENERATOR_GENERATOR;
         case HELL: return HELL_GRID_TERRAIN_GENERATOR_GENERATOR;
         case CAVES: return CAVES_GRID_TERRAIN_GENERATOR_GENERATOR;
         case ABYSS: return ABYSS_GRID_TERRAIN_GENERATOR_GENERATOR;
         case TOWN: return BASIC_GRID_TERRAIN_GENERATOR_GENERATOR;
         case MELEE_DUNGEON: return MELEE_DUNGEON_GRID_TERRAIN_GENERATOR_GENERATOR;
         case PILLAR_DUNGEON: return PILLAR_DUNGEON_TERRAIN_GENERATOR_GENERATOR;
         case DOOR_DUNGEON: return DOOR_DUNGEON_TERRAIN_GENERATOR_GENERATOR;
         case SEWER_DUNGEON: return SEWER_DUNGEON_TERRAIN_GENERATOR_GENERATOR;
         case HALLWAY_DUNGEON: return HALLWAY_DUNGEON_TERRAIN_GENERATOR_GENERATOR;
         case CHALLENGE: return CHALLENGE_GRID_TERRAIN_GENERATOR_GENERATOR;
         case CASTLE: return CASTLE_GRID_TERRAIN_GENERATOR_GENERATOR;
         // Any feature type without a case is logged and treated like DUNGEON. A new type
         // therefore runs with the basic factory until both switches gain a case for it.
         default:
            Log.info("Dungeon.getTerrainGeneratorGenerator() No TGG for: " + featureType);
            return BASIC_GRID_TERRAIN_GENERATOR_GENERATOR;
      }
   }

   /**
    * Builds a new setting object from the dungeon seed on each call; the constructor calls it
    * once.
    */
   private static DungeonSetting getDungeonSettingForMapSummary(MapFeatureType featureType, long dungeonSeed) {
      switch (featureType) {
         case DUNGEON: return DungeonSettings.createRandomDungeonSetting(dungeonSeed);
         case RUINS: return DungeonSettings.createRuinsSetting(dungeonSeed);
         case FORTRESS: return DungeonSettings.createFortressDungeonSetting(dungeonSeed);
         case CEMETERY: return DungeonSettings.createCemeteryDungeonSetting(dungeonSeed);
         case HELL: return DungeonSettings.createHellDungeonSetting(dungeonSeed);
         case CAVES: return DungeonSettings.createCavesDungeonSetting(dungeonSeed);
         case ABYSS: return DungeonSettings.createAbyssDungeonSetting(dungeonSeed);
         // TOWN, like DUNGEON, gets the random setting built from the seed.
         case TOWN: return DungeonSettings.createRandomDungeonSetting(dungeonSeed);
         case MELEE_DUNGEON: return DungeonSettings.createMeleeDungeonSetting(dungeonSeed);
         case PILLAR_DUNGEON: return DungeonSettings.createPillarDungeonSetting(dungeonSeed);
         case DOOR_DUNGEON: return DungeonSettings.createDoorDungeonSetting(dungeonSeed);
         case SEWER_DUNGEON: return DungeonSettings.createSewerDungeonSetting(dungeonSeed);
         case HALLWAY_DUNGEON: return DungeonSettings.createHallwayDungeonSetting(dungeonSeed);
         case CHALLENGE: return DungeonSettings.createChallengeDungeonSetting(dungeonSeed);
         case CASTLE: return DungeonSettings.createCastleDungeonSetting(dungeonSeed);
         // Same fallback as the generator switch, and the log text names TGG here too.
         default:
            Log.info("Dungeon.getDungeonSettingForMapSummary() No TGG for: " + featureType);
            return DungeonSettings.createRandomDungeonSetting(dungeonSeed);
      }
   }
}
