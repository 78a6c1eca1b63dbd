/*
 * Holds the setup of one floor: from a feature type and a seed it builds a DungeonConfig, picks a
 * terrain builder and creates a fixed number of ActorState tile records with negative ids. The
 * static block makes one builder per field once, and every floor only keeps a reference to one of
 * those shared instances. The constructor runs two switches over the type's ordinal, the first
 * building the config from a Random seeded with the floor's seed and the second choosing the
 * builder. Both switches send unmatched ordinals to defaults and log them. After construction,
 * getTile maps an id back to its list slot and getTileSet returns the tile set point with a
 * fallback.
 */
package app.view;

import dungeon.generator.DungeonConfig;
import dungeon.generator.DungeonConfigFactory;
import game.map.tiles.builders.ArenaTerrainBuilder;
import game.map.tiles.builders.AltTerrainBuilder;
import game.map.tiles.builders.BridgeTerrainBuilder;
import game.map.tiles.builders.CastleTerrainBuilder;
import game.map.tiles.builders.CaveTerrainBuilder;
import game.map.tiles.builders.ChasmTerrainBuilder;
import game.map.tiles.builders.CoffinDungeonBuilder;
import game.map.tiles.builders.DefaultTerrainBuilder;
import game.map.tiles.builders.DesertTerrainBuilder;
import game.map.tiles.builders.ForestEdgeBuilder;
import game.map.tiles.builders.FortressTerrainBuilder;
import game.map.tiles.builders.IceCaveTerrainBuilder;
import game.map.tiles.builders.IslandTerrainBuilder;
import game.map.tiles.builders.LavaTerrainBuilder;
import game.map.tiles.builders.MountainTerrainBuilder;
import game.map.tiles.builders.PotDungeonBuilder;
import game.map.tiles.builders.RiverTerrainBuilder;
import game.map.tiles.builders.RoadTerrainBuilder;
import game.map.tiles.builders.RuinsTerrainBuilder;
import game.map.tiles.builders.ShrineTerrainBuilder;
import game.map.tiles.builders.SimpleTerrainBuilder;
import game.map.tiles.builders.StairsTerrainBuilder;
import game.map.tiles.builders.SwampTerrainBuilder;
import game.map.tiles.builders.TerrainBuilder;
import game.map.tiles.builders.TrapTerrainBuilder;
import game.map.tiles.builders.WaterTerrainBuilder;
import app.game.core.dungeon.generator.layout.CaveRules;
import app.game.core.dungeon.generator.layout.CompactRooms;
import app.dungeon.layout.split.CorridorTemplates;
import app.dungeon.layout.split.DefaultStyles;
import app.game.core.dungeon.generator.layout.DungeonRules;
import app.dungeon.layout.split.FloorTemplates;
import app.dungeon.layout.split.ForestRules;
import app.game.core.dungeon.generator.layout.FortressRules;
import app.game.core.dungeon.generator.layout.HallwayRules;
import app.dungeon.layout.split.LedgeRules;
import app.dungeon.layout.split.RoadRules;
import app.dungeon.layout.split.RoomPresets;
import app.dungeon.layout.split.RulePresets;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.RuleSets2;
import app.dungeon.layout.split.TileLayouts;
import app.dungeon.layout.split.TileSets;
import app.dungeon.layout.split.WaterRules;
import app.geom.Point;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.GridSettings;
import app.save2.SaveUtils;

import com.solnevan.heroism.sprite.metadata.object.FloorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.PitSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.WallSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every field except lastTileId is final and is set once in the constructor; the static builder
 * fields are shared by all instances.
 */
public class DungeonFloor {
    /**
     * Each of these holds one builder created in the static block below; the constructor copies
     * one of these references into terrainGenerator, so all floors whose types map to the same
     * field share the same builder object.
     */
    public static final TerrainBuilder overlandGenerator;
    public static final TerrainBuilder fortressGenerator;
    public static final TerrainBuilder overlandRuinsGenerator;
    public static final TerrainBuilder dungeonGenerator;
    public static final TerrainBuilder hellGenerator;
    public static final TerrainBuilder caveGenerator;
    public static final TerrainBuilder mausoleumGenerator;
    public static final TerrainBuilder townGrassGenerator;
    public static final TerrainBuilder rockGenerator;
    public static final TerrainBuilder challengeGenerator;
    public static final TerrainBuilder defaultGenerator;
    public static final TerrainBuilder castleGenerator;
    public static final TerrainBuilder overlandGrassGenerator;
    public static final TerrainBuilder caveBridgeGenerator;
    public static final TerrainBuilder dungeonHallGenerator;
    public static final TerrainBuilder hallwayGenerator;
    public static final TerrainBuilder fortressVariantGenerator;
    public static final TerrainBuilder sewerGenerator;
    public static final TerrainBuilder fortressRuinsGenerator;
    public static final TerrainBuilder mausoleumRuinsGenerator;
    public static final TerrainBuilder fortressAltGenerator;
    public static final TerrainBuilder dungeonAltGenerator;
    public static final TerrainBuilder dungeonRoomGenerator;
    public static final TerrainBuilder dungeonCorridorGenerator;
    public static final TerrainBuilder mausoleumAltGenerator;

    static {
        // defaultGenerator is the value the constructor keeps for ordinals 1 and 2 and for any
        // ordinal that has no case of its own.
        defaultGenerator = new SimpleTerrainBuilder();
        // When tracing which builder class a type ends up with, go by these assignments rather
        // than by the field name.
        overlandGenerator = new ChasmTerrainBuilder();
        fortressGenerator = new IceCaveTerrainBuilder();
        overlandRuinsGenerator = new SwampTerrainBuilder();
        dungeonGenerator = new LavaTerrainBuilder();
        hellGenerator = new ForestEdgeBuilder();
        caveGenerator = new WaterTerrainBuilder();
        mausoleumGenerator = new AltTerrainBuilder();
        townGrassGenerator = new ShrineTerrainBuilder();
        rockGenerator = new TrapTerrainBuilder();
        challengeGenerator = new BridgeTerrainBuilder();
        castleGenerator = new StairsTerrainBuilder();
        overlandGrassGenerator = new FortressTerrainBuilder();
        caveBridgeGenerator = new CaveTerrainBuilder();
        dungeonHallGenerator = new IslandTerrainBuilder();
        hallwayGenerator = new RoadTerrainBuilder();
        fortressVariantGenerator = new ArenaTerrainBuilder();
        sewerGenerator = new CastleTerrainBuilder();
        fortressRuinsGenerator = new PotDungeonBuilder();
        mausoleumRuinsGenerator = new CoffinDungeonBuilder();
        fortressAltGenerator = new RiverTerrainBuilder();
        dungeonAltGenerator = new DesertTerrainBuilder();
        dungeonRoomGenerator = new MountainTerrainBuilder();
        dungeonCorridorGenerator = new RuinsTerrainBuilder();
        mausoleumAltGenerator = new DefaultTerrainBuilder();
    }

    /**
     * Its ordinal, not the value itself, drives both switches in the constructor.
     */
    public final MapFeatureType type;
    /**
     * Stored as passed; the constructor does not read it.
     */
    public final MapLocation variant;
    /**
     * Every branch of the first switch, default included, assigns a value: either a DungeonConfig
     * built inline or the result of DungeonConfigFactory.createDungeonConfig(seed).
     */
    public final DungeonConfig terrainSettings;
    /**
     * One of the static builders, or defaultGenerator when the ordinal is 1, 2 or has no case in
     * the second switch.
     */
    public final TerrainBuilder terrainGenerator;
    /**
     * Right after construction the tiles list holds exactly this many entries.
     */
    public final int tileCount;
    /**
     * Seeds every Random made in the constructor, so the same type ordinal and seed always produce
     * the same drawn prefixes and flags.
     */
    public final long seed;
    /**
     * Returned by getTileSet whenever tileSet is null.
     */
    public final Point defaultTileSet;
    /**
     * May be null; getTileSet then falls back to defaultTileSet.
     */
    public final Point tileSet;
    /**
     * Index i holds the tile with id -(i + 1); getTile depends on this ordering to find a tile
     * from its id.
     */
    public final List<ActorState> tiles;
    /**
     * After construction this is -tileCount, for example -3 for three tiles, and it stays at its
     * default 0 when tileCount is 0.
     */
    public int lastTileId;

    /**
     * Builds the config first, then picks the builder, then fills the tile list. A tileCount of 0
     * gives an empty list, while a negative tileCount makes the ArrayList constructor throw
     * IllegalArgumentException after the config and builder are already chosen.
     */
    public DungeonFloor(GridSettings gridSettings, MapFeatureType type, MapLocation variant, int tileCount, long seed, Point defaultTileSet, Point tileSet) {
        this.type = type;
        this.variant = variant;
        // Overwritten by whichever branch of the switch below runs.
        DungeonConfig settings = null;
        // Terrain settings are chosen by the feature type's ordinal
        switch (type.ordinal()) {
            // Ordinals 1 and 2 take their config from the factory, and the second switch leaves
            // them on defaultGenerator.
            case 1:
            case 2:
                // The seed is passed to the factory here instead of to a local Random.
                settings = DungeonConfigFactory.createDungeonConfig(seed);
                break;
            // Most cases below follow this pattern: a fresh Random from the seed, two different
            // floor prefixes, then wall and pit prefixes, then eight boolean flags, some fixed and
            // some drawn, then size and two rule-set arguments.
            case 3: {
                // A new Random per case keeps the draws independent of other floors. For a given
                // seed, adding, removing or reordering any nextInt or nextFloat call shifts every
                // value drawn after it, which changes the config that seed produces.
                Random random = new Random(seed);
                // nextInt(length) returns 0 to length - 1, so the index is always in range; an
                // empty array would make nextInt throw IllegalArgumentException.
                String prefix1 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                String prefix2;
                // Redraws until the second prefix differs from the first, so this loop only ends
                // if the array holds at least two different strings. The number of draws it uses
                // depends on the seed, which moves every later draw along the sequence.
                do {
                    prefix2 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                // size is 2 for ordinals 3, 4, 7, 10, 11, 14, 19, 20 and 21, and 1 for every other
                // inline config.
                int size = 2;
                // Java evaluates these arguments left to right, so the wall draw, the pit draw and
                // the two nextFloat calls happen in the order written. The first two strings are
                // the same literals in every inline config in this switch. nextFloat returns a
                // value in [0, 1), so nextFloat() < 0.8F is true about 80% of the time.
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, true, false, false,
                        true, true, random.nextFloat() < 0.8F, random.nextFloat() < 0.8F, size, RuleSets.emptyRuleSets, RuleSets.fortressRuleSets, true);
                break;
            }
            // Like case 3, but it draws from the dungeon floor array and the general wall array,
            // and four of the flags are drawn instead of fixed, so this case uses four nextFloat
            // calls after the pit draw.
            case 4: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, random.nextFloat() < 0.8f, true, random.nextFloat() < 0.8f,
                        true, false, random.nextFloat() < 0.8F, random.nextFloat() < 0.8F, size, RuleSets.emptyRuleSets, DungeonRules.allRuleSets, true);
                break;
            }
            // The last argument here is false, as it is in cases 20 and 21; every other inline
            // config passes true.
            case 5: {
                Random random = new Random(seed);
                // Drawn before the prefixes and passed later as the eighth argument, so for a
                // given seed the floor prefixes here start from the second value of the sequence.
                boolean useHouse = random.nextFloat() < 0.8f;
                String prefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES[random.nextInt(WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        true, random.nextFloat() < 0.8f, true, useHouse,
                        true, false, random.nextFloat() < 0.8F, random.nextFloat() < 0.8F, size, RuleSets2.triSets, RuleSets2.allSets, false);
                break;
            }
            // Cases 6, 8 and 16 put one floor prefix in both floor slots, so there is no redraw
            // loop, all eight flags are false and size is 1. They differ only in which floor and
            // wall arrays they draw from.
            case 6: {
                Random random = new Random(seed);
                String prefix = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix, prefix,
                        WallSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CAVE_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        false, false, false, false, 1, RuleSets2.singleSet, RuleSets2.pairSets, true);
                break;
            }
            // The pit argument is the fixed string "LAVA" instead of a draw, so this case makes
            // one fewer nextInt call than case 3.
            case 7: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
                        "LAVA",
                        false, random.nextFloat() < 0.8f, true, false,
                        false, false, random.nextFloat() < 0.8F, random.nextFloat() < 0.8F, size, DefaultStyles.emptyStyles, DefaultStyles.inlineStyles, true);
                break;
            }
            // Same shape as case 6, drawing its single floor prefix and its wall prefix from the
            // HELL arrays.
            case 8: {
                Random random = new Random(seed);
                String prefix = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix, prefix,
                        WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        false, false, false, false, 1, RuleSets2.singleSet, RuleSets2.pairSets, true);
                break;
            }
            // Cases 9 and 18 pass the same flags and RoadRules sets; 9 draws a second, different
            // floor prefix while 18 uses one prefix for both slots.
            case 9: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                // The two drawn flags use thresholds 0.3 and 0.5, so they are true about 30% and
                // 50% of the time.
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        true, true, random.nextFloat() < 0.3F, random.nextFloat() < 0.5F, size, RoadRules.allSets, RoadRules.bridgeSets, true);
                break;
            }
            // All eight flags are fixed, so after the prefix, wall and pit draws no nextFloat call
            // is made.
            case 10: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CHALLENGE_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CHALLENGE_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CHALLENGE_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        true, true, true, true, size, RulePresets.mixedSets, RulePresets.fullSets, true);
                break;
            }
            // Castle floor and wall arrays with TileSets patterns; like case 10, every flag is
            // fixed.
            case 11: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CASTLE_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        true, true, false, true, size, TileSets.floorPatterns, TileSets.wallPatterns, true);
                break;
            }
            // Overland floors with general walls; no nextFloat call follows the prefix draws, and
            // the rule sets come from FloorTemplates.
            case 12: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        true, true, false, false, size, FloorTemplates.allFloors, FloorTemplates.edgeFloors, true);
                break;
            }
            // Same two drawn flags as case 9 (thresholds 0.3 and 0.5), but with cave floor
            // prefixes and the CaveRules sets.
            case 13: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        true, true, random.nextFloat() < 0.3F, random.nextFloat() < 0.5F, size, CaveRules.primarySets, CaveRules.secondarySets, true);
                break;
            }
            // Ordinals 14 and 19 share this config branch; the second switch gives them different
            // builders, so terrainGenerator is the only thing that sets them apart.
            case 14:
            case 19: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                // The pit prefix comes from SEWER_DUNGEON_PREFIXES, and only the sixth flag is
                // drawn.
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES.length)],
                        false, random.nextFloat() < 0.8f, true, false,
                        true, false, false, false, size, RuleSets.emptyRuleSets, CorridorTemplates.emptyCorridors, true);
                break;
            }
            // Overland floors with the pit drawn from HALLWAY_DUNGEON_PREFIXES; the eight flags
            // are fixed.
            case 15: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES.length)],
                        false, false, false, false,
                        true, false, true, false, size, HallwayRules.primarySets, HallwayRules.secondarySets, true);
                break;
            }
            // Same shape as case 6, with the floor prefix from TOWN_GRASS_PREFIXES and the wall
            // prefix from HELL_PREFIXES.
            case 16: {
                Random random = new Random(seed);
                String prefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix, prefix,
                        WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        false, false, false, false, 1, RuleSets2.singleSet, RuleSets2.pairSets, true);
                break;
            }
            // Both floor slots are the fixed string "ROCK4", so this Random makes only two draws,
            // wall then pit.
            case 17: {
                Random random = new Random(seed);
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3",
                        "ROCK4", "ROCK4",
                        WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, false, false,
                        false, false, false, false, 1, RuleSets2.singleSet, RuleSets2.pairSets, true);
                break;
            }
            // Same config as case 9 except one prefix fills both floor slots, which removes the
            // redraw loop; the second switch gives it fortressVariantGenerator.
            case 18: {
                Random random = new Random(seed);
                String prefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix, prefix,
                        WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                         false, false, false, false,
                         true, true, random.nextFloat() < 0.3F, random.nextFloat() < 0.5F, size, RoadRules.allSets, RoadRules.bridgeSets, true);
                break;
            }
            // Fortress floor and wall arrays with size 2, like case 3, but its second set comes
            // from TileLayouts, two flags are drawn and the last argument is false.
            case 20: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, random.nextFloat() < 0.8f, true, true,
                        true, true, false, random.nextFloat() < 0.8F, size, RuleSets.emptyRuleSets, TileLayouts.dungeonLayout, false);
                break;
            }
            // Mausoleum floor and wall arrays with size 2 and CompactRooms groups; only the last
            // flag is drawn and the final argument is false.
            case 21: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 2;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, true, true,
                        true, true, false, random.nextFloat() < 0.8F, size, RuleSets.emptyRuleSets, CompactRooms.compactGroups, false);
                break;
            }
            // Cases 22 to 25 share this flag layout and size 1, with the last flag drawn at 0.5;
            // they differ in prefix arrays and in the two rule-set arguments.
            case 22: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, true, true,
                        true, false, false, random.nextFloat() < 0.5F, size, FortressRules.primarySets, FortressRules.secondarySets, true);
                break;
            }
            // Dungeon floor prefixes with mausoleum walls and the LedgeRules sets.
            case 23: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, true, true,
                        true, false, false, random.nextFloat() < 0.5F, size, LedgeRules.ledgeSetsC, LedgeRules.ledgeSetsB, true);
                break;
            }
            // Same arrays and flags as case 23; only the rule sets, from WaterRules, differ.
            case 24: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, true, true,
                        true, false, false, random.nextFloat() < 0.5F, size, WaterRules.sandSets, WaterRules.emptySets, true);
                break;
            }
            // Same arrays and flags as case 23, with the ForestRules sets.
            case 25: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, true, true,
                        true, false, false, random.nextFloat() < 0.5F, size, ForestRules.edgeSets, ForestRules.forestSet, true);
                break;
            }
            // Mausoleum floors and walls with RoomPresets; the ninth flag is false here, unlike in
            // cases 22 to 25.
            case 26: {
                Random random = new Random(seed);
                String prefix1 = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                String prefix2;
                do {
                    prefix2 = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                } while (prefix2.equals(prefix1));
                int size = 1;
                settings = new DungeonConfig(
                        "ICE_CAVE4", "ICE_CAVE3", prefix1, prefix2,
                        WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
                        PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
                        false, false, true, true,
                        false, false, false, random.nextFloat() < 0.5F, size, RoomPresets.baseTemplates, RoomPresets.fullTemplates, true);
                break;
            }
            // Ordinal 0 and every ordinal above 26 land here; they get the same factory config as
            // ordinals 1 and 2.
            default:
                SaveUtils.logInfo("Dungeon.getDungeonSettingForMapSummary() No TGG for: " + type);
                settings = DungeonConfigFactory.createDungeonConfig(seed);
                break;
        }
        // Assigned once after the switch so the final field has a single assignment on every path.
        this.terrainSettings = settings;

        // Starting at defaultGenerator lets ordinals 1 and 2 and the default branch keep it
        // without assigning.
        TerrainBuilder generator = defaultGenerator;
        // Keep this switch in step with the one above: an ordinal that gets an inline config there
        // but has no case here still gets defaultGenerator.
        switch (type.ordinal()) {
            // Ordinals 1 and 2 break without assigning and keep defaultGenerator.
            case 1:
            case 2:
                break;
            case 3:
                generator = fortressGenerator;
                break;
            case 4:
                generator = dungeonGenerator;
                break;
            case 5:
                generator = overlandGenerator;
                break;
            case 6:
                generator = caveGenerator;
                break;
            case 7:
                generator = hellGenerator;
                break;
            case 8:
                generator = mausoleumGenerator;
                break;
            case 9:
                generator = overlandRuinsGenerator;
                break;
            case 10:
                generator = challengeGenerator;
                break;
            case 11:
                generator = castleGenerator;
                break;
            case 12:
                generator = overlandGrassGenerator;
                break;
            case 13:
                generator = caveBridgeGenerator;
                break;
            // Ordinal 14 gets dungeonHallGenerator, while 19, which shares its config, gets
            // sewerGenerator below.
            case 14:
                generator = dungeonHallGenerator;
                break;
            case 15:
                generator = hallwayGenerator;
                break;
            case 16:
                generator = townGrassGenerator;
                break;
            case 17:
                generator = rockGenerator;
                break;
            case 18:
                generator = fortressVariantGenerator;
                break;
            case 19:
                generator = sewerGenerator;
                break;
            case 20:
                generator = fortressRuinsGenerator;
                break;
            case 21:
                generator = mausoleumRuinsGenerator;
                break;
            case 22:
                generator = fortressAltGenerator;
                break;
            case 23:
                generator = dungeonAltGenerator;
                break;
            case 24:
                generator = dungeonRoomGenerator;
                break;
            case 25:
                generator = dungeonCorridorGenerator;
                break;
            case 26:
                generator = mausoleumAltGenerator;
                break;
            // Only logs; generator stays defaultGenerator. With the first switch's default, an
            // unmatched type is logged twice during one construction.
            default:
                SaveUtils.logInfo("Dungeon.getTerrainGeneratorGenerator() No TGG for: " + type);
                break;
        }

        this.terrainGenerator = generator;
        this.tileCount = tileCount;
        this.seed = seed;
        this.defaultTileSet = defaultTileSet;
        this.tileSet = tileSet;
        // Capacity is tileCount, so adding the tiles never grows the list; a negative count throws
        // IllegalArgumentException here.
        this.tiles = new ArrayList<>(tileCount);
        // Tiles get negative ids, starting at -1
        int tileId = -1;
        // Example: tileCount 3 adds ids -1, -2 and -3 at indices 0, 1 and 2 and leaves lastTileId
        // at -3.
        for (int i = 0; i < tileCount; i++) {
            // Set before the decrement, so after the loop it holds the id of the last tile added,
            // not the next unused id.
            this.lastTileId = tileId;
            this.tiles.add(new ActorState(tileId));
            tileId = tileId - 1;
        }
    }

    /**
     * Finds a tile by id with the sign dropped, so both 2 and -2 return the tile with id -2 at
     * index 1. Returns null for 0 and for any id whose absolute value exceeds the list size.
     */
    public ActorState getTile(int key) {
        // Math.abs(Integer.MIN_VALUE) stays negative, so that key gives Integer.MIN_VALUE - 1,
        // which wraps to Integer.MAX_VALUE and fails the upper bound below.
        int index = Math.abs(key) - 1;
        // Key 0 gives index -1, and key -5 with three tiles gives index 4; both fail this test.
        if (index > -1 && index < tiles.size()) {
            return tiles.get(index);
        }
        // Returns null instead of throwing, so callers must check the result.
        return null;
    }

    /**
     * Returns tileSet when it is set, otherwise defaultTileSet; the result is null only when both
     * are null.
     */
    public Point getTileSet() {
        return this.tileSet == null ? this.defaultTileSet : this.tileSet;
    }
}
