/*
 * Builds the terrain of one overland grid from a seed. When the grid's area has feature data, it
 * sizes a rectangular feature area and places it around the feature's secondary location. It
 * writes that area, and a default primary location, back into the feature data. It then picks a
 * sub-generator and sprite prefixes by the feature type's ordinal and lets that generator fill the
 * area and collect creature tasks. Next, floor sprites are assigned from Perlin noise, and trees
 * and plants are placed over four quadrants, with the feature area passed as an exclusion zone.
 * The collected creature tasks are appended to the game loop's task list ahead of a
 * perimeter-walls task, which is queued even for a locked grid.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.task.Task;
import app.terrain.Rectangle;
import app.terrain.TerrainGenerator;
import dungeon.generator.CastleOverlandBspGridTerrainGenerator;
import dungeon.generator.CastleRoomsGen;
import dungeon.generator.ChallengeBuilder;
import dungeon.generator.DungeonConfig;
import dungeon.generator.DungeonConfigFactory;
import dungeon.generator.DungeonGenerator;
import dungeon.generator.FortressGenerator;
import dungeon.generator.HallwayDungeonGenerator;
import dungeon.generator.ImpossibleDungeonCompactGenerator;
import dungeon.generator.InfiniteMonsterSimpleBuilder;
import dungeon.generator.MausoleumDungeonGenerator;
import dungeon.generator.MeleeDungeonGenerator2;
import dungeon.generator.MillionMonsterGenerator;
import dungeon.generator.PillarDungeonGenerator;
import app.game.core.terrain.dungeon.PlainDungeonGenerator;
import dungeon.generator.RuinsDungeonGenerator;
import app.game.core.terrain.dungeon.SewerDungeonGenerator;
import dungeon.generator.SimpleDungeonGen;
import dungeon.generator.TownBspGridTerrainGenerator;
import app.dungeon.layout.split.CorridorTemplates;
import app.game.core.terrain.dungeon.rules.FortressCastleRules;
import app.dungeon.layout.split.GoalTables;
import app.game.core.terrain.dungeon.rules.HellRules;
import app.game.core.terrain.dungeon.rules.ImpossibleDungeonRules;
import app.game.core.terrain.dungeon.rules.InfiniteMonsterRules;
import app.dungeon.layout.split.LedgeRules;
import app.game.core.terrain.dungeon.rules.MausoleumCastleRules;
import app.game.core.terrain.dungeon.rules.MillionMonsterRules;
import app.game.core.terrain.dungeon.rules.PillarDungeonPatterns;
import app.game.core.terrain.dungeon.rules.PlainDungeonRules;
import app.dungeon.layout.split.RoadRules;
import app.dungeon.layout.split.RoomPresets;
import app.dungeon.layout.split.RoomTemplates;
import app.dungeon.layout.split.RulePresets;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.RuleSets2;
import app.dungeon.layout.split.RuleTables;
import app.dungeon.layout.split.TileLayouts;
import app.dungeon.layout.split.TileSets;
import app.terrain.gen.PerlinFloorSpriteAssigner;
import app.terrain.gen.PerlinNoise;
import app.terrain.gen.TreeAndPlantPlacer;
import app.terrain.task.MazeOverlandTerrainGenerator;
import app.terrain.task.PitMazeTerrainGenerator;
import app.save2.SaveUtils;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.geom.Point;
import app.map.grid.Grid;

import com.solnevan.heroism.sprite.metadata.object.FloorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.PitSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.WallSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A TerrainGenerator whose work is done through generateTerrain. Its own
 * generateOverlandFeatureTerrain only logs, because feature areas are handed to the sub-generator
 * chosen in generateTerrainInternal.
 */
public class OverlandTerrainGenerator implements TerrainGenerator {
    /**
     * Passed to every sub-generator, decorator and task built here. It is also the argument of the
     * grid's unlock check and the owner of the gameLoop task list that results are queued on.
     */
    public final Game game;
    /**
     * Handed unchanged to PerlinFloorSpriteAssigner and TreeAndPlantPlacer. The feature branch
     * never reads it and goes by featureData.featureType instead.
     */
    public final FixtureType mapType;
    /**
     * One noise source built at construction and shared by floor-sprite assignment and plant
     * placement on every call made on this instance.
     */
    public final PerlinNoise noise;

    /**
     * Stores the game and the map type and builds the noise once, so repeated generateTerrain
     * calls on one instance reuse the same noise object.
     */
    public OverlandTerrainGenerator(Game game, FixtureType mapType) {
        this.game = game;
        this.mapType = mapType;
        // The noise arguments are constants and do not involve the per-call seed, so unlike the
        // Random instances below, the noise object stays the same when a different seed is passed.
        this.noise = new PerlinNoise(10L, 1.0, 2.0, 0.5, 3, 0.06);
    }

    /**
     * Entry point. It fills the grid only when the grid is unlocked for the game, but it queues a
     * PerimeterWallsTask either way, so a locked grid gets that task and nothing else from this
     * call.
     */
    @Override
    public void generateTerrain(Grid grid, long seed, boolean addCreatures) {
        // A locked grid skips feature building, floor sprites, decoration and creature tasks
        // entirely; the Random below is never created for it.
        if (grid.isUnlocked(game)) {
            generateTerrainInternal(grid, seed, addCreatures);
        }

        // Added after generateTerrainInternal returns, so any creature tasks queued there sit
        // ahead of this task in game.gameLoop.tasks.
        game.gameLoop.tasks.add(new PerimeterWallsTask(game, grid));
    }

    /**
     * The steps run in an order that matters. First, when featureData is present, the feature area
     * is built and a sub-generator fills it. Then floor sprites are assigned from noise over the
     * grid, the four quadrants are decorated with trees and plants given the exclusion zones, and
     * finally the creature tasks the sub-generator produced are queued. The feature sizing takes
     * draws from the shared Random before the decorator receives it.
     */
    private void generateTerrainInternal(Grid grid, long seed, boolean addCreatures) {
        // Shared by the feature sizing and later by TreeAndPlantPlacer. A town takes one
        // nextFloat, a castle takes none and any other type takes two nextInt calls, so the
        // decorator's stream starts at a different point depending on the feature type.
        Random random = new Random(seed);

        MapLocation areaInfo = grid.areaInfo;
        // Called before featureData is read, so the field read on the next line reflects whatever
        // state this call leaves on areaInfo.
        areaInfo.resolveDynamicType();
        FeatureData featureData = areaInfo.featureData;

        // Stays true unless the town or hallway branch clears it. It is handed to
        // TreeAndPlantPlacer alongside exclusionZones.
        boolean enforceExclusions = true;
        // Stays null when the area has no feature data, and in that case the placer receives null
        // rather than an empty list.
        List<Rectangle> exclusionZones = null;
        // Every branch of the switch assigns this, including default, so it is non-null when
        // generateOverlandFeatureTerrain is called on it after the switch.
        TerrainGenerator terrainGenerator = null;
        // Filled by the chosen sub-generator and drained into the game loop at the end of the
        // method. It stays empty when there is no feature.
        List<Task> creatureTasks = new ArrayList<>();
        // Without feature data the method goes straight to floor sprites and decoration over the
        // whole grid, with no exclusion zone.
        if (featureData != null) {
            exclusionZones = new ArrayList<>();
            // positions are in pixels, 16 per tile
            Point featurePoint = featureData.secondaryLocation;
            // Integer division floors the pixel position to a tile: a secondary location at x =
            // 975 pixels gives focus tile 60, as does anything from 960 to 975.
            int focusTileX = featurePoint.x / 16;
            int focusTileY = featurePoint.y / 16;

            // The grid size is read from grid.settings here, while the decoration step later reads
            // grid.getTileWidth() and getTileHeight().
            int gridWidth = grid.settings.tileWidth;
            int gridHeight = grid.settings.tileHeight;

            MapFeatureType mapFeatureType = featureData.featureType;
            // Leaves a 3-tile margin on each side and caps the feature at 50 tiles; for a
            // 64-tile-wide grid this is min(50, 58) = 50. Both the width and the height of the
            // feature are derived from this value, which comes from the grid width only.
            int maxUsableWidth = Math.min(50, gridWidth - 3 * 2);
            int desiredWidth;
            int desiredHeight;
            // Only TOWN and CASTLE get fixed footprints; every other feature type falls to the
            // random-size branch.
            if (mapFeatureType == MapFeatureType.TOWN) {
                // One float picks a landscape or a portrait footprint with even odds. With
                // maxUsableWidth 50 that is 45 x 35 or 35 x 45.
                if (random.nextFloat() < 0.5f) {
                    desiredWidth = maxUsableWidth - 5;
                    desiredHeight = maxUsableWidth - 15;
                } else {
                    desiredWidth = maxUsableWidth - 15;
                    desiredHeight = maxUsableWidth - 5;
                }

            } else if (mapFeatureType == MapFeatureType.CASTLE) {
                // Castles take the full square, which is 50 x 50 on any grid at least 56 tiles
                // wide.
                desiredWidth = maxUsableWidth;
                desiredHeight = maxUsableWidth;

            } else {
                // Other types draw each side in [35, maxUsableWidth - 1]. With maxUsableWidth 50
                // the bound becomes 15, so the sides fall in 35..49. nextInt requires a positive
                // bound, so this branch needs a grid at least 42 tiles wide: min(50, 42 - 6) - 35
                // = 1, and nextInt(1) yields a 35-tile side.
                maxUsableWidth = maxUsableWidth - 35;
                // Width is drawn before height. Swapping the two calls would swap the sizes
                // produced for a given seed and shift the Random stream the decorator later
                // continues.
                desiredWidth = random.nextInt(maxUsableWidth) + 35;
                desiredHeight = random.nextInt(maxUsableWidth) + 35;
            }

            // Half sizes floor, so a 45-wide area is offset 22 tiles left of the focus tile and
            // extends 23 tiles from it on the right.
            int desiredOffsetX = desiredWidth / 2;
            int desiredOffsetY = desiredHeight / 2;

            // The bounds below are measured from the grid's minimum tile, in the same tile units
            // as the focus tile.
            int leftMostX = grid.getMinTileX();
            int topMostY = grid.getMinTileY();

            // The far limits sit 3 tiles inside the far edges, matching the 3-tile margin added on
            // the near side in the clamps below.
            int rightMostX = leftMostX + gridWidth - 3;
            int bottomMostY = topMostY + gridHeight - 3;

            // start with the min x to be the focus minus offset.
            int desiredX = Math.max((leftMostX + 3), focusTileX - desiredOffsetX);
            // start with the min y to be the focus minus offset.
            int desiredY = Math.max((topMostY + 3), focusTileY - desiredOffsetY);
            // re-calculate desired max x, and if violates grid boundary then adjust desiredX to shift area to within boundary.
            int desiredMaxX = desiredX + desiredWidth;
            // Take leftMostX 0, gridWidth 64, width 45 and focus tile 60. Then desiredX = max(3,
            // 38) = 38 and desiredMaxX = 83, which exceeds 61, so desiredX moves left by 22 to 16
            // and the area spans 16..61. The width is at most gridWidth - 6, the span between the
            // margins, so this shift never pushes desiredX below leftMostX + 3.
            if (desiredMaxX > rightMostX) {
                desiredX = desiredX - (desiredMaxX - rightMostX);
            }
            // re-calculate desired max y, and if violates grid boundary then adjust desiredY to shift area to within boundary.
            int desiredMaxY = desiredY + desiredHeight;
            // Take topMostY 0, gridHeight 64, height 35 and focus tile 5. Then desiredY = max(3, 5
            // - 17) = 3 and desiredMaxY = 38, which stays within 61, so no shift happens.
            if (desiredMaxY > bottomMostY) {
                desiredY = desiredY - (desiredMaxY - bottomMostY);
            }

            // This rectangle, in tile units, is both the area the sub-generator fills and the
            // single exclusion zone passed to the decorator.
            Rectangle featureArea = new Rectangle(desiredX, desiredY, desiredWidth, desiredHeight);

            int areaTileX = featureArea.x;
            int areaTileY = featureArea.y;
            int areaTileWidth = featureArea.width;
            int areaTileHeight = featureArea.height;

            // Writes a pixel-space rectangle back onto the feature data, 5 tiles larger than the
            // area on every side. An area at tile (16, 10) sized 45 x 35 becomes (176, 80, 880,
            // 720). This changes the featureData object held by grid.areaInfo, so later readers of
            // that object see the new value.
            featureData.featureSpec = new Rectangle((areaTileX - 5) * 16,
                                                  (areaTileY - 5) * 16,
                                                  (areaTileWidth + 10) * 16,
                                                  (areaTileHeight + 10) * 16);

            // Only fills a missing primary location, and only for feature types whose
            // noPrimaryLocation flag is false. An existing value is never overwritten.
            if (featureData.primaryLocation == null && !mapFeatureType.noPrimaryLocation) {
                // Horizontally centred and 2 tiles above the area's top edge, in pixels. For the
                // area above this gives ((16 + 22) * 16, (10 - 2) * 16) = (608, 128).
                int primaryLocationX = (areaTileX + areaTileWidth / 2) * 16;
                int primaryLocationY = (areaTileY - 2) * 16;
                featureData.primaryLocation = new Point(primaryLocationX, primaryLocationY);
            }

            // The list is created only in this branch and holds just this one rectangle.
            exclusionZones.add(featureArea);
            MapFeatureType featureType = featureData.featureType;
            // cases follow the ordinal order of MapFeatureType
            switch (featureType.ordinal()) {
                // No case handles ordinal 0, so that constant, like any ordinal above 26, reaches
                // the default branch. Inserting or reordering MapFeatureType constants shifts
                // which generator each type receives.
                case 1:
                    // Uses the factory-built overland config, the same one the default branch
                    // falls back to, so no prefixes are drawn in this branch.
                    terrainGenerator = new DungeonGenerator(
                            game,
                            DungeonConfigFactory.createOverlandConfig(seed)
                    );
                    break;
                case 2: {
                    // Town picks come from three separate streams seeded with seed, seed + 1 and
                    // seed + 2. Adding or removing a draw in one block leaves the choices in the
                    // other two blocks unchanged.
                    Random townRandom = new Random(seed);
                    // floor prefix
                    String floorPrefix = FloorSpritesheetMetadata.TOWN_PREFIXES[townRandom.nextInt(FloorSpritesheetMetadata.TOWN_PREFIXES.length)];
                    // Unlike most branches, the second town floor is allowed to equal the first,
                    // since there is no redraw loop here.
                    String secondFloorPrefix = FloorSpritesheetMetadata.TOWN_PREFIXES[townRandom.nextInt(FloorSpritesheetMetadata.TOWN_PREFIXES.length)];
                    // wall and pit prefix
                    String wallPrefix = WallSpritesheetMetadata.TOWN_PREFIXES[townRandom.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[townRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // Each nextFloat() < 0.8f is true for about 80 percent of seeds. The two
                    // results fill boolean slots of the main town config.
                    boolean firstChance = townRandom.nextFloat() < 0.8f;
                    boolean secondChance = townRandom.nextFloat() < 0.8f;

                    Random pathRandom = new Random(1L + seed);
                    // The path floor comes from TOWN_PATH_PREFIXES and fills both floor slots of
                    // the path config.
                    String pathFloorPrefix = FloorSpritesheetMetadata.TOWN_PATH_PREFIXES[pathRandom.nextInt(FloorSpritesheetMetadata.TOWN_PATH_PREFIXES.length)];
                    String pathWallPrefix = WallSpritesheetMetadata.TOWN_PREFIXES[pathRandom.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)];
                    String pathPitPrefix = PitSpritesheetMetadata.PREFIXES[pathRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    Random grassRandom = new Random(2L + seed);
                    // The grass floor fills both floor slots of the grass config. The treasure
                    // branch later seeds a stream with the same seed + 2 and repeats these three
                    // draws.
                    String grassFloorPrefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[grassRandom.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
                    String grassWallPrefix = WallSpritesheetMetadata.TOWN_PREFIXES[grassRandom.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)];
                    String grassPitPrefix = PitSpritesheetMetadata.PREFIXES[grassRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // Every DungeonConfig in this switch starts with the same two constant strings
                    // and ends its boolean run with the int 1. The three town configs are passed
                    // positionally: the main one with area and primary goal sets, the path one
                    // with only primary goal sets, and the grass one with none. Swapping two of
                    // them would exchange the prefixes and rule sets the generator receives in
                    // those positions.
                    terrainGenerator = new TownBspGridTerrainGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, firstChance,
                                    true, true,
                                    true, true,
                                    false, secondChance, 1,
                                    // rule sets
                                    GoalTables.areaGoalSets,
                                    GoalTables.primaryGoalSets,
                                    true
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    pathFloorPrefix,
                                    pathFloorPrefix,
                                    pathWallPrefix,
                                    pathPitPrefix,
                                    false, false,
                                    true, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    GoalTables.primaryGoalSets,
                                    false
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    grassFloorPrefix,
                                    grassFloorPrefix,
                                    grassWallPrefix,
                                    grassPitPrefix,
                                    false, false,
                                    false, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    null,
                                    false
                            )
                    );
                    // The town and hallway branches are the only two that clear this flag before
                    // TreeAndPlantPlacer is built. The area itself is still added to
                    // exclusionZones.
                    enforceExclusions = false;
                    break;
                }
                case 3: {
                    // The branch-local Random restarts from seed, so the fortress picks do not
                    // depend on how many draws the shared random took during sizing.
                    Random featureRandom = new Random(seed);
                    String floorPrefix = FloorSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String secondFloorPrefix;
                    // Redraws until the second floor differs from the first. The loop ends only if
                    // FORTRESS_PREFIXES holds at least two distinct strings, and each extra turn
                    // shifts every later draw in this stream. The same loop recurs in each branch
                    // that picks two distinct floors.
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // About 30 and 50 percent chances. They fill the last two boolean slots before
                    // the int argument.
                    boolean firstChance = featureRandom.nextFloat() < 0.3f;
                    boolean secondChance = featureRandom.nextFloat() < 0.5f;
                    // The fortress config sets its first two boolean slots to true and uses the
                    // default and full RuleTables sets.
                    terrainGenerator = new FortressGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    true, true,
                                    false, false,
                                    true, true,
                                    firstChance, secondChance, 1,
                                    // rule sets
                                    RuleTables.defaultRuleSets,
                                    RuleTables.allRuleSets,
                                    false
                            )
                    );
                    break;
                }
                case 4: {
                    // The cemetery and mausoleum streams are both new Random(seed). They start
                    // from the same state rather than from offset seeds as in the town branch, so
                    // their draws are not independent of each other.
                    Random cemeteryRandom = new Random(seed);
                    String cemeteryFloorPrefix = FloorSpritesheetMetadata.CEMETERY_PREFIXES[cemeteryRandom.nextInt(FloorSpritesheetMetadata.CEMETERY_PREFIXES.length)];
                    String cemeteryWallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[cemeteryRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String cemeteryPitPrefix = PitSpritesheetMetadata.PREFIXES[cemeteryRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // This is the fourth draw of the cemetery stream and fills the second boolean
                    // slot of the cemetery config.
                    boolean cemeteryChance = cemeteryRandom.nextFloat() < 0.8f;

                    Random mausoleumRandom = new Random(seed);
                    // Mausoleum floors come from MAUSOLEUM_PREFIXES and are redrawn until they
                    // differ, with the same termination rule as the fortress loop.
                    String floorPrefix = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[mausoleumRandom.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[mausoleumRandom.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[mausoleumRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[mausoleumRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    boolean mausoleumChance = mausoleumRandom.nextFloat() < 0.8f;

                    // The mausoleum generator receives the cemetery config first, which reuses one
                    // floor prefix for both floor slots and carries TileLayouts.tilesA, and then
                    // the mausoleum config with two distinct floors.
                    terrainGenerator = new MausoleumDungeonGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    cemeteryFloorPrefix,
                                    cemeteryFloorPrefix,
                                    cemeteryWallPrefix,
                                    cemeteryPitPrefix,
                                    false, cemeteryChance,
                                    false, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    TileLayouts.tilesA,
                                    false
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, mausoleumChance,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    TileLayouts.tilesB,
                                    RuleSets.allRuleSets,
                                    false
                            )
                    );
                    break;
                }
                case 5: {
                    // Ruins draw two chance flags before any prefix, so here the first floor index
                    // comes from the third draw of the stream rather than the first.
                    Random featureRandom = new Random(seed);
                    boolean firstChance = featureRandom.nextFloat() < 0.5f;
                    boolean secondChance = featureRandom.nextFloat() < 0.8f;
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    // Ruins walls come from OVERLAND_RUINS_PREFIXES, while the floors use the
                    // general overland list.
                    String wallPrefix = WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    boolean thirdChance = featureRandom.nextFloat() < 0.8f;
                    boolean fourthChance = featureRandom.nextFloat() < 0.8f;
                    boolean fifthChance = featureRandom.nextFloat() < 0.8f;
                    // Five chance flags, each a separate draw from the same stream, fill boolean
                    // slots. The trailing true is a separate RuinsDungeonGenerator constructor
                    // argument, not part of the config.
                    terrainGenerator = new RuinsDungeonGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, thirdChance,
                                    firstChance, secondChance,
                                    true, true,
                                    fourthChance, fifthChance, 1,
                                    // rule sets
                                    RuleSets2.singleSet,
                                    RuleSets2.pairSets,
                                    false
                            ),
                            true
                    );
                    break;
                }
                case 6:
                    // No prefixes are picked here. The seed reaches this generator only through
                    // the generateOverlandFeatureTerrain call after the switch; the same holds for
                    // the rock and caves generators.
                    terrainGenerator = new IceGenerator(
                            game
                    );
                    break;
                // Ordinals 7 and 8 share one branch, so for the same seed they get identically
                // built HellGenerator configs.
                case 7:
                case 8: {
                    Random featureRandom = new Random(seed);
                    String floorPrefix = FloorSpritesheetMetadata.HELL_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.HELL_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.HELL_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)];
                    // No pit prefix is drawn in this branch, so the two chance flags take the
                    // third and fourth draws after the floors.
                    boolean firstChance = featureRandom.nextFloat() < 0.8f;
                    boolean secondChance = featureRandom.nextFloat() < 0.8f;
                    terrainGenerator = new HellGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    // FORCE LAVA
                                    "LAVA",
                                    false, firstChance,
                                    false, false,
                                    false, false,
                                    true, secondChance, 1,
                                    // rule sets
                                    HellRules.baseRules,
                                    HellRules.plainRules,
                                    false
                            )
                    );
                    break;
                }
                case 9: {
                    Random featureRandom = new Random(seed);
                    // The pillar branch picks overland floors, general walls and pits, and two
                    // flags at 30 and 50 percent, all from one seed-based stream.
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    boolean firstChance = featureRandom.nextFloat() < 0.3f;
                    boolean secondChance = featureRandom.nextFloat() < 0.5f;
                    // The pillar config has fixed false values in its first four boolean slots and
                    // takes its patterns from PillarDungeonPatterns.
                    terrainGenerator = new PillarDungeonGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    firstChance, secondChance, 1,
                                    // rule sets
                                    PillarDungeonPatterns.tilesA,
                                    PillarDungeonPatterns.tilesB,
                                    false
                            )
                    );
                    break;
                }
                case 10: {
                    // The main challenge stream picks walls from CHALLENGE_PREFIXES and draws
                    // three flags at 80, 30 and 50 percent, in that order.
                    Random featureRandom = new Random(seed);
                    // main floor prefix
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    // main wall and pit prefix
                    String wallPrefix = WallSpritesheetMetadata.CHALLENGE_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.CHALLENGE_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    boolean firstChance = featureRandom.nextFloat() < 0.8f;
                    boolean secondChance = featureRandom.nextFloat() < 0.3f;
                    boolean thirdChance = featureRandom.nextFloat() < 0.5f;

                    // This stream is seeded seed + 2, like the town grass stream, and makes the
                    // same three draws on the same arrays. For one seed, the treasure floor, wall
                    // and pit therefore match the grass picks a town would make.
                    Random treasureRandom = new Random(2L + seed);
                    // treasure room floor prefix
                    String treasureFloorPrefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[treasureRandom.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
                    // treasure room wall and pit prefix
                    String treasureWallPrefix = WallSpritesheetMetadata.TOWN_PREFIXES[treasureRandom.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)];
                    String treasurePitPrefix = PitSpritesheetMetadata.PREFIXES[treasureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // There are two configs: the main one with RulePresets corner and empty sets,
                    // then the treasure config with no rule sets and every flag false.
                    terrainGenerator = new ChallengeBuilder(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, firstChance,
                                    false, false,
                                    true, true,
                                    secondChance, thirdChance, 1,
                                    // rule sets
                                    RulePresets.cornerSets,
                                    RulePresets.emptySets,
                                    false
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    treasureFloorPrefix,
                                    treasureFloorPrefix,
                                    treasureWallPrefix,
                                    treasurePitPrefix,
                                    false, false,
                                    false, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    null,
                                    false
                            )
                    );
                    break;
                }
                case 11: {
                    Random featureRandom = new Random(seed);
                    // Castle floors and walls both come from the CASTLE lists, and the two floors
                    // are kept distinct by the redraw loop.
                    String floorPrefix = FloorSpritesheetMetadata.CASTLE_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.CASTLE_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.CASTLE_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.CASTLE_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    boolean firstChance = featureRandom.nextFloat() < 0.3f;
                    boolean secondChance = featureRandom.nextFloat() < 0.5f;
                    // This generator sets the first boolean slot to true and uses TileSets
                    // patterns. It is a different class from the CastleRoomsGen used by ordinals
                    // 20 to 22.
                    terrainGenerator = new CastleOverlandBspGridTerrainGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    true, false,
                                    false, false,
                                    true, true,
                                    firstChance, secondChance, 1,
                                    // rule sets
                                    TileSets.pillarPatterns,
                                    TileSets.edgePatterns,
                                    false
                            )
                    );
                    break;
                }
                case 12: {
                    Random featureRandom = new Random(seed);
                    // The melee branch picks the same kinds of prefixes and flag odds as the
                    // pillar branch, and differs in generator class and RoadRules sets.
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    boolean firstChance = featureRandom.nextFloat() < 0.3f;
                    boolean secondChance = featureRandom.nextFloat() < 0.5f;
                    terrainGenerator = new MeleeDungeonGenerator2(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    firstChance, secondChance, 1,
                                    // rule sets
                                    RoadRules.endSets,
                                    RoadRules.crossSets,
                                    false
                            )
                    );
                    break;
                }
                case 13: {
                    Random featureRandom = new Random(seed);
                    // The plain branch draws no chance flags, so all its boolean slots are
                    // constants.
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // Uses the PlainDungeonRules primary and secondary sets with the same fixed
                    // flag pattern as the plain-style branches below.
                    terrainGenerator = new PlainDungeonGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    PlainDungeonRules.primarySets,
                                    PlainDungeonRules.secondarySets,
                                    false
                            )
                    );
                    break;
                }
                case 14:
                    // Ordinals 14 and 19 both take createSewerConfig(seed) and pass it to two
                    // different generators. Ordinal 1 and the default branch use
                    // createOverlandConfig.
                    terrainGenerator = new SewerDungeonGenerator(
                            game,
                            DungeonConfigFactory.createSewerConfig(seed)
                    );
                    break;
                case 15: {
                    Random featureRandom = new Random(seed);
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.PREFIXES.length)];
                    // The hallway pit prefix comes from HALLWAY_DUNGEON_PREFIXES rather than the
                    // general pit list.
                    String pitPrefix = PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES.length)];
                    // The hallway config's only true flag is the one in the third boolean pair,
                    // and it uses the RoomPresets snow and empty templates.
                    terrainGenerator = new HallwayDungeonGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    false, false,
                                    true, false, 1,
                                    // rule sets
                                    RoomPresets.snowTemplates,
                                    RoomPresets.emptyTemplates,
                                    false
                            )
                    );
                    // With this cleared, the hallway area is still listed in exclusionZones; only
                    // the flag handed to the decorator changes.
                    enforceExclusions = false;
                    break;
                }
                case 16:
                    // Like the ice branch, this branch takes only the game and draws nothing here.
                    terrainGenerator = new RockGenerator(
                            game
                    );
                    break;
                case 17:
                    terrainGenerator = new CavesGenerator(
                            game
                    );
                    break;
                case 18: {
                    Random featureRandom = new Random(seed);
                    // The maze branch draws only one floor and uses it in both floor slots, so it
                    // has no redraw loop. Its pit comes from SEWER_DUNGEON_PREFIXES.
                    String floorPrefix = FloorSpritesheetMetadata.OVERLAND_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
                    String wallPrefix = WallSpritesheetMetadata.PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES.length)];
                    terrainGenerator = new MazeOverlandTerrainGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    floorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, true,
                                    true, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    CorridorTemplates.waterCorridors,
                                    CorridorTemplates.emptyCorridors,
                                    false
                            )
                    );
                    break;
                }
                case 19:
                    // This branch shares createSewerConfig(seed) with ordinal 14 and picks no
                    // prefixes itself.
                    terrainGenerator = new PitMazeTerrainGenerator(
                            game,
                            DungeonConfigFactory.createSewerConfig(seed)
                    );
                    break;
                case 20: {
                    // Ordinals 20 to 22 all build CastleRoomsGen and pass featureType, so the
                    // generator receives which of the three ordinals selected it.
                    Random featureRandom = new Random(seed);
                    String floorPrefix = FloorSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // This stream is seeded exactly like featureRandom, so its draws are not
                    // independent of the fortress picks above.
                    Random grassRandom = new Random(seed);
                    String grassFloorPrefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[grassRandom.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
                    String grassWallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[grassRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String grassPitPrefix = PitSpritesheetMetadata.PREFIXES[grassRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // The main config comes first with RoomTemplates walls, then the outer grass
                    // config with no rule sets and all flags false, then the feature type.
                    terrainGenerator = new CastleRoomsGen(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    RoomTemplates.mainWalls,
                                    RuleSets.allRuleSets,
                                    false
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    grassFloorPrefix,
                                    grassFloorPrefix,
                                    grassWallPrefix,
                                    grassPitPrefix,
                                    false, false,
                                    false, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    null,
                                    false
                            ),
                            featureType
                    );
                    break;
                }
                case 21: {
                    Random featureRandom = new Random(seed);
                    // This variant takes its floors and walls from the MAUSOLEUM lists, while the
                    // grass config keeps TOWN_GRASS floors.
                    String floorPrefix = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // Again seeded with the same seed as featureRandom.
                    Random grassRandom = new Random(seed);
                    String grassFloorPrefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[grassRandom.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
                    String grassWallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[grassRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String grassPitPrefix = PitSpritesheetMetadata.PREFIXES[grassRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // Differs from the previous castle-rooms branch in its prefix lists and its
                    // MausoleumCastleRules sets.
                    terrainGenerator = new CastleRoomsGen(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    MausoleumCastleRules.primarySets,
                                    MausoleumCastleRules.secondarySets,
                                    false
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    grassFloorPrefix,
                                    grassFloorPrefix,
                                    grassWallPrefix,
                                    grassPitPrefix,
                                    false, false,
                                    false, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    null,
                                    false
                            ),
                            featureType
                    );
                    break;
                }
                case 22: {
                    Random featureRandom = new Random(seed);
                    // This fortress-walled variant pairs fortress floors with a darker grass outer
                    // floor.
                    String floorPrefix = FloorSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    Random grassRandom = new Random(seed);
                    // Grass floors come from DARKER_GRASS_PREFIXES, and the grass walls reuse the
                    // fortress wall list.
                    String grassFloorPrefix = FloorSpritesheetMetadata.DARKER_GRASS_PREFIXES[grassRandom.nextInt(FloorSpritesheetMetadata.DARKER_GRASS_PREFIXES.length)];
                    String grassWallPrefix = WallSpritesheetMetadata.FORTRESS_PREFIXES[grassRandom.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String grassPitPrefix = PitSpritesheetMetadata.PREFIXES[grassRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

                    // Uses FortressCastleRules for the main config. The grass config again has no
                    // rule sets.
                    terrainGenerator = new CastleRoomsGen(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    FortressCastleRules.primarySets,
                                    FortressCastleRules.secondarySets,
                                    false
                            ),
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    grassFloorPrefix,
                                    grassFloorPrefix,
                                    grassWallPrefix,
                                    grassPitPrefix,
                                    false, false,
                                    false, false,
                                    false, false,
                                    false, false, 1,
                                    // rule sets
                                    null,
                                    null,
                                    false
                            ),
                            featureType
                    );
                    break;
                }
                case 23: {
                    Random featureRandom = new Random(seed);
                    // This branch and the next two share one recipe: distinct DUNGEON floors,
                    // MAUSOLEUM walls and general pits, with a fixed flag pattern. They differ
                    // only in generator class and rule tables.
                    String floorPrefix = FloorSpritesheetMetadata.DUNGEON_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.DUNGEON_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // Uses MillionMonsterRules primary and secondary sets.
                    terrainGenerator = new MillionMonsterGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    MillionMonsterRules.primarySets,
                                    MillionMonsterRules.secondarySets,
                                    false
                            )
                    );
                    break;
                }
                case 24: {
                    Random featureRandom = new Random(seed);
                    String floorPrefix = FloorSpritesheetMetadata.DUNGEON_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.DUNGEON_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // Uses InfiniteMonsterRules primary and secondary sets.
                    terrainGenerator = new InfiniteMonsterSimpleBuilder(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    InfiniteMonsterRules.primarySets,
                                    InfiniteMonsterRules.secondarySets,
                                    false
                            )
                    );
                    break;
                }
                case 25: {
                    Random featureRandom = new Random(seed);
                    String floorPrefix = FloorSpritesheetMetadata.DUNGEON_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.DUNGEON_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // Uses ImpossibleDungeonRules primary and secondary sets.
                    terrainGenerator = new ImpossibleDungeonCompactGenerator(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, false, 1,
                                    // rule sets
                                    ImpossibleDungeonRules.primarySets,
                                    ImpossibleDungeonRules.secondarySets,
                                    false
                            )
                    );
                    break;
                }
                case 26: {
                    Random featureRandom = new Random(seed);
                    // This branch pairs mausoleum floors with fortress walls.
                    String floorPrefix = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    String secondFloorPrefix;
                    do {
                        secondFloorPrefix = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[featureRandom.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
                    } while (secondFloorPrefix.equals(floorPrefix));
                    String wallPrefix = WallSpritesheetMetadata.FORTRESS_PREFIXES[featureRandom.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)];
                    String pitPrefix = PitSpritesheetMetadata.PREFIXES[featureRandom.nextInt(PitSpritesheetMetadata.PREFIXES.length)];
                    // The flag pattern fixes the last boolean before the int 1 to true, and the
                    // sets come from LedgeRules.
                    terrainGenerator = new SimpleDungeonGen(
                            game,
                            new DungeonConfig(
                                    "ICE_CAVE4",
                                    "ICE_CAVE3",
                                    floorPrefix,
                                    secondFloorPrefix,
                                    wallPrefix,
                                    pitPrefix,
                                    false, false,
                                    false, false,
                                    true, true,
                                    false, true, 1,
                                    // rule sets
                                    LedgeRules.ledgeSet,
                                    LedgeRules.ledgeSetsB,
                                    false
                            )
                    );
                    break;
                }
                default:
                    // Unhandled ordinals are logged through SaveUtils.logError and fall back to
                    // the same overland DungeonGenerator as ordinal 1, so generation continues
                    // rather than stopping.
                    SaveUtils.logError("OverlandTerrainGenerator.generateTerrainInternal() UNKNOWN MAP FEATURE TYPE: " + featureType);
                    terrainGenerator = new DungeonGenerator(
                            game,
                            DungeonConfigFactory.createOverlandConfig(seed)
                    );
                    break;
            }
            // The sub-generator fills featureArea and may add tasks to creatureTasks. It receives
            // the original seed rather than a draw from the shared random, and addCreatures is
            // passed through unchanged.
            terrainGenerator.generateOverlandFeatureTerrain(grid, featureArea, seed, addCreatures, creatureTasks);
        }

        // Runs after the feature has been built, over the whole grid, with 0.6f passed as given.
        PerlinFloorSpriteAssigner perlinFloorSpriteAssigner = new PerlinFloorSpriteAssigner(game, noise, mapType, 0.6f);
        perlinFloorSpriteAssigner.generateTerrain(grid);

        Point centerPosition = grid.centerPosition;
        // The centre pixel position is floored to tiles, as with the focus tile.
        int centerTileX = centerPosition.x / 16;
        int centerTileY = centerPosition.y / 16;
        int tileWidth = grid.getTileWidth();
        int tileHeight = grid.getTileHeight();
        int halfWidth = tileWidth / 2;
        // Halves are floored: for a 65-tile width, the two half widths passed add up to 64.
        int halfHeight = tileHeight / 2;

        // The same Random that sized the feature continues here, together with the exclusion
        // zones, the exclusion flag and the shared noise.
        TreeAndPlantPlacer treeAndPlantPlacer = new TreeAndPlantPlacer(game, noise, mapType, exclusionZones, enforceExclusions, random);
        // With centre tile (32, 32) and halves of 32, these four calls use origins (32, 32), (32,
        // 64), (64, 64) and (64, 32). One placer instance serves all four.
        treeAndPlantPlacer.decorateQuadrant(grid, centerTileX, centerTileY, halfWidth, halfHeight);
        treeAndPlantPlacer.decorateQuadrant(grid, centerTileX, centerTileY + halfHeight, halfWidth, halfHeight);
        treeAndPlantPlacer.decorateQuadrant(grid, centerTileX + halfWidth, centerTileY + halfHeight, halfWidth, halfHeight);
        treeAndPlantPlacer.decorateQuadrant(grid, centerTileX + halfWidth, centerTileY, halfWidth, halfHeight);

        // Add any tasks to the game loop if it has them.
        if (!creatureTasks.isEmpty()) {
            // The size is read once, and tasks are appended in the order the sub-generator
            // produced them. They land ahead of the PerimeterWallsTask that generateTerrain adds
            // afterwards.
            int size = creatureTasks.size();
            for (int i = 0; i < size; i++) {
                game.gameLoop.tasks.add(creatureTasks.get(i));
            }
        }
    }

    /**
     * Part of the TerrainGenerator interface. This class never calls it on itself, only on the
     * sub-generator chosen in the switch.
     */
    @Override
    public void generateOverlandFeatureTerrain(Grid grid, Rectangle gridArea, long seed, boolean addCreatures, List<Task> creatureFactoryTasks) {
        // Only logs: the grid, area, seed and flag are ignored, and nothing is added to
        // creatureFactoryTasks.
        SaveUtils.logError("OverlandTerrainGenerator.generateOverlandFeatureTerrain w/ monster creation tasks list.");
    }
}
