/*
 * Builds a cave level with a cellular automaton. It seeds tiles randomly, runs smoothing passes
 * that count wall neighbours, and keeps one cavern. generateTerrain does not do this work itself.
 * It queues tasks on game.gameLoop.tasks in a fixed order, and the tasks share one values array,
 * one Random and one-element holder arrays, so each task sees what earlier tasks wrote. The values
 * array holds one cell per tile, indexed column * zoneWidth + row. Cells equal to the chosen
 * cavern id belong to that cavern. The helper methods sample random cells of that cavern to place
 * fixtures, decor and coin pickups.
 */
package app.mapgen.steps;

import app.effect.splat.CoinBurstEffect;
import app.effect.splat.CoinEntity;
import app.effect.splat.PickupType;
import app.geom.Point;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.GridRegion;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.TileVisitor;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pool.CoinCaches;
import app.quest.Quest;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.AbstractTerrainGenerator;
import app.terrain.Rectangle;
import app.terrain.TerrainGenerator;
import app.view.DungeonFloor;
import dungeon.generator.DungeonConfig;
import dungeon.generator.TileSpriteBuilder;
import fixture.core.FixtureDescription;
import fixture.core.FixtureInstance;
import fixture.core.FixturePool;
import game.core.GameContext;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.OreFixtureRegistry;
import game.level.fixture.RockFixtures;

import java.util.List;
import java.util.Random;

/**
 * Simple blob generator, that 'runs over the map' applying 'likeness'
 * rules to contiguous areas, so that they are gradually built up
 */
public class CellularAutomataGenerator extends AbstractTerrainGenerator implements TerrainGenerator {
    /**
     * These shared static rule instances are seen by every user of the class, so their public
     * fields hold whatever the last caller assigned.
     */
    public static final EdgeWallRule edgeRule = new EdgeWallRule();
    public static final WallSmoothRule smoothRule = new WallSmoothRule();

    /**
     * visit receives only a tile, so each rule's inputs live in these fields and must be assigned
     * before the first visit. WallSmoothRule needs grid and values, and EdgeWallRule needs random.
     */
    public abstract static class TileRuleBase implements TileVisitor {
        public Random random;
        public Grid grid;
        public int[] values;
    }

    /**
     * Reads the current tile types and writes the next state into values rather than into the
     * tile. Every visit in a pass therefore sees the same generation, and the result reaches the
     * tiles only when WorkingCopyStep copies it back.
     */
    public static class WallSmoothRule extends TileRuleBase {
        @Override
        public void visit(Tile tile) {
            // A null tile writes nothing, so its cell keeps its previous value.
            if (tile == null) {
                return;
            }
            int columnIndex = tile.getColumn();
            int rowIndex = tile.getRow();
            int count = 0;

            // count walls (or off-grid tiles) among the eight neighbours
            int adjacentColumn = columnIndex - 1;
            int adjacentRow = rowIndex + 1;
            Tile adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            // A null neighbour counts the same as a WALL neighbour, so cells next to missing tiles
            // lean toward becoming wall.
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }
            adjacentColumn = columnIndex;
            adjacentRow = rowIndex + 1;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }
            adjacentColumn = columnIndex + 1;
            adjacentRow = rowIndex + 1;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }

            adjacentColumn = columnIndex - 1;
            adjacentRow = rowIndex;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }
            adjacentColumn = columnIndex + 1;
            adjacentRow = rowIndex;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }
            adjacentColumn = columnIndex - 1;
            adjacentRow = rowIndex - 1;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }
            adjacentColumn = columnIndex;
            adjacentRow = rowIndex - 1;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }
            adjacentColumn = columnIndex + 1;
            adjacentRow = rowIndex - 1;
            adjacentTile = tile.getTileAt(adjacentColumn, adjacentRow);
            if (adjacentTile == null || adjacentTile.type == TileType.WALL) {
                count++;
            }

            // A wall survives with 3 or more wall neighbours, and a floor turns to wall only with
            // 5 or more. For example, a wall with 2 wall neighbours becomes 0, a floor with 4
            // stays 0, and a floor with 5 becomes 1.
            boolean wall;
            if (tile.type == TileType.WALL) {
                wall = count >= 3;
            } else {
                wall = count > 4;
            }

            // This column * zoneWidth + row layout is the one WorkingCopyStep and
            // clearInternalWalls read, so all three must change together. values must cover every
            // visited tile's index.
            values[tile.getColumn() * grid.getZoneWidth() + tile.getRow()] = wall ? 1 : 0;
        }
    }

    /**
     * Writes tile.type directly, with no buffer. Border tiles are forced to WALL and each interior
     * tile is filled at random.
     */
    public static class EdgeWallRule extends TileRuleBase {
        @Override
        public void visit(Tile tile) {
            if (tile == null) {
                return;
            }

            boolean onEdge = false;

            // The bounds come from the tile's world region. Columns span getZoneHeight and rows
            // span getZoneWidth, the same orientation as the values layout.
            GridRegion grid = tile.getWorld();
            int worldColumn = grid.getColumn();
            int worldRow = grid.getRow();

            int column = tile.getColumn();
            int row = tile.getRow();

            // For example, a region at column 10, row 0 with zoneHeight 32 and zoneWidth 48 marks
            // column 10 or 41, and row 0 or 47, as edge.
            if (column == worldColumn || row == worldRow) {
                onEdge = true;
            } else if (column == worldColumn + grid.getZoneHeight() - 1) {
                onEdge = true;
            } else if (row == worldRow + grid.getZoneWidth() - 1) {
                onEdge = true;
            }

            if (onEdge) {
                tile.type = TileType.WALL;
            } else {
                // nextFloat lies in [0, 1), so each interior tile becomes wall with probability
                // 0.4. The same seed and visit order give the same pattern.
                tile.type = random.nextFloat() < 0.4f ? TileType.WALL : TileType.FLOOR;
            }
        }
    }

    public CellularAutomataGenerator(GameContext game, DungeonConfig config) {
        super(game, config);
    }

    /**
     * generateTerrain skips all monster and boss tasks when this returns null.
     */
    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.CAVES);
    }

    /**
     * Only logs an error and adds nothing to the grid.
     */
    @Override
    public void generateOverlandFeatureTerrain(Grid grid, app.terrain.Rectangle rect, long layoutSeed, boolean isOrigin, List<Task> monsterPlacementTasks) {
        SaveUtils.logError("CellularAutomataGridTerrainGenerator.generateOverlandFeatureTerrain not applicable to this generator.");
    }

    /**
     * Only logs. The features of this generator come from the tasks that generateTerrain queues.
     */
    @Override
    public void generateFeatures(Grid grid, Rectangle rect, long seed, boolean isOrigin) {
        SaveUtils.logError("CellularAutomataGridTerrainGenerator.generateTerrain");
    }

    /**
     * Every step is added to the task list in order rather than run here, so the queue order is
     * the pipeline. Tasks read the shared arrays when they execute, not when they are queued.
     */
    @Override
    public void generateTerrain(Grid grid, long seed, boolean populate) {
        // One int per tile, using the column * zoneWidth + row layout.
        int[] values = new int[grid.getZoneWidth() * grid.getZoneHeight()];

        // Every task draws from this one Random in queue order. Inserting or reordering a task
        // that draws numbers changes every later result for the same seed.
        Random random = new Random(seed);

        game.gameLoop.tasks.add(new InitRandomFloorsTask(this, grid, values, random));

        // a few smoothing passes
        game.gameLoop.tasks.add(new WallLogicTask(this, grid, values, random));
        // The pass just queued reaches tile types only through this copy, and the next
        // WallLogicTask reads those types.
        game.gameLoop.tasks.add(new WorkingCopyStep(this, grid, values));
        game.gameLoop.tasks.add(new WallLogicTask(this, grid, values, random));
        game.gameLoop.tasks.add(new WorkingCopyStep(this, grid, values));
        game.gameLoop.tasks.add(new WallLogicTask(this, grid, values, random));
        game.gameLoop.tasks.add(new SetEdgeWallsTask(this, grid, values));
        game.gameLoop.tasks.add(new WorkingCopyStep(this, grid, values));

        // A one-element holder passed by reference. FindCavernTask receives it, and
        // FillSecondaryStep and the later placement tasks read index 0 when they execute.
        int[] foundCave = new int[1];
        game.gameLoop.tasks.add(new FindCavernTask(this, grid, values, random, foundCave));

        // Turns every cell outside the cavern id held in foundCave into wall.
        game.gameLoop.tasks.add(new FillSecondaryStep(this, values, foundCave));

        // clearInternalWalls only queues its task, so it runs between FillSecondaryStep and the
        // next copy. That copy turns its -1 cells into EMPTY tiles.
        clearInternalWalls(grid, values);
        game.gameLoop.tasks.add(new WorkingCopyStep(this, grid, values));

        // create and color floor graphics
        paintBaseLayer(grid);

        // add stairs
        game.gameLoop.tasks.add(new AddStairsTask(this, foundCave, grid, values, random));

        // The quest is looked up by the seed of the grid found at dungeonManager.defaultTileSet.
        // With no such grid, or a null seed, the whole quest block is skipped.
        Layer parent = grid.parentZone.zone;
        int layerId = parent.index;
        DungeonFloor dungeonManager = parent.generator;
        if (null != dungeonManager) {
            Grid zone = game.entityGroupA.getGridAtCell(dungeonManager.defaultTileSet);
            Long seedB = zone != null ? zone.seed : null;
            if (seedB != null) {
                Quest quest = game.inventoryView.quests.get(seedB);
                boolean lastLayer = layerId == dungeonManager.lastTileId;

                // The goal fixture is queued only when a quest exists for that seed, this layer's
                // index equals lastTileId, and the goal's fixture is not null.
                if (quest != null && lastLayer) {
                    FixtureDescription item = quest.goal.getFixture();
                    if (item != null) {
                        game.gameLoop.tasks.add(new AddFixtureTask(this, foundCave, grid, values, random, item));
                    }
                }
                // This task is queued whenever the seed is not among the completed quest ids, even
                // with no quest. The boolean tells the task whether a quest exists.
                if (!game.sceneGraph.completedQuestIds.contains(seedB)) {
                    game.gameLoop.tasks.add(new AddCollectibleFixtureTask(this, random, quest != null, foundCave, grid, values));
                }

            }
        }

        // add fixtures
        game.gameLoop.tasks.add(new DecorateCavernTask(this, grid, values, random, foundCave));

        game.gameLoop.tasks.add(new AddMonsterDestinationsTask(this, grid, values, random));

        // With populate false, the monster, boss and both coin tasks are not queued. Every terrain
        // and decoration task above is queued either way.
        if (!populate) {
            return;
        }

        MonsterCreator monsterSelector = getTerrainFeature(game, grid);
        if (null != monsterSelector) {

            int mapLevel = SaveUtils.getMapMonsterLevel(game, grid);
            int spawnCount = SaveUtils.getSpawnCount(game, grid.parentZone.zone.isOrigin(), mapLevel);

            // Monsters are queued in batches of at most 20. For example, spawnCount 45 gives tasks
            // of 20, 20 and 5, and a count of 0 or less queues none.
            while (spawnCount > 0) {
                int count = Math.min(spawnCount, 20);
                game.gameLoop.tasks.add(new AddMonstersTask(this, grid, values, random, foundCave, count, monsterSelector));
                spawnCount -= count;
            }

            Layer zone = grid.parentZone.zone;
            // A boss is queued only outside the origin zone, when the zone has a generator and its
            // index equals lastTileId. The boss task also receives the regular selector.
            if (!zone.isOrigin()) {
                DungeonFloor genManager = zone.generator;
                if (null != genManager) {
                    int tileId = zone.index;
                    if (tileId == genManager.lastTileId) {
                        MonsterCreator spawn = MonsterTables.BOSS_SELECTOR;
                        game.gameLoop.tasks.add(new CreateBossTask(this, grid, values, random, foundCave, spawn, monsterSelector));
                    }
                }
            }
        }

        // Both coin tasks receive the original seed rather than the shared Random.
        game.gameLoop.tasks.add(new AddHeroismCoinsTask(this, grid, values, foundCave, seed));
        game.gameLoop.tasks.add(new AddSpecialHeroismCoinsTask(this, grid, values, foundCave, seed));
    }

    /**
     * Queues, but does not run, a task that sets to -1 each wall cell whose eight neighbours are
     * all walls. isWallAt treats off-grid cells and -1 cells as wall. So the result does not
     * depend on scan order, and border walls backed by walls are cleared too.
     */
    public void clearInternalWalls(Grid grid, int[] values) {
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                int height = grid.getZoneHeight();
                int width = grid.getZoneWidth();

                // check every cell
                for (int x = 0; x < height; x++) {
                    for (int y = 0; y < width; y++) {
                        boolean wall = values[x * width + y] == 1;
                        if (wall) {
                            // a wall surrounded by walls on every side becomes an interior wall (-1)
                            if (y + 1 >= width
                                    || (isWallAt(values, x - 1, y + 1, height, width) && isWallAt(values, x, y + 1, height, width) && isWallAt(values, x + 1, y + 1, height, width))) {

                                // For example, a wall at (5,5) becomes -1 when every cell from
                                // (4,4) to (6,6) is 1 or -1, and stays 1 if (6,4) is floor. When y
                                // + 1 reaches width, the row above counts as wall.
                                if (isWallAt(values, x - 1, y, height, width) && isWallAt(values, x + 1, y, height, width)
                                        && (y - 1 < 0 || (isWallAt(values, x - 1, y - 1, height, width) && isWallAt(values, x, y - 1, height, width) && isWallAt(values, x + 1, y - 1, height, width)))
                                ) {
                                    values[x * width + y] = -1;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public String getDescription() {
                return "clear internal walls";
            }
        });
    }


    /**
     * Scatters sparse decorative fixtures over empty tiles of the cavern.
     */
    public void scatterFixtures(Grid grid, int[] values, Random random, int[] fixtureSpawnCache) {
        // x runs over zoneHeight and y over zoneWidth, matching the values layout. Only cells
        // equal to the id in fixtureSpawnCache[0] whose tile has no content are considered.
        int height = grid.getZoneHeight();
        int width = grid.getZoneWidth();
        int areaId = fixtureSpawnCache[0];

        FixturePool pool = grid.cache.coinBonusCache;

        for (int x = 0; x < height; x++) {
            for (int y = 0; y < width; y++) {
                int pos = x * width + y;
                if (values[pos] == areaId) {
                    Tile tile = grid.getTileAtPixel(x, y);
                    if (tile != null && tile.content == null) {
                        // Each eligible tile gets a 10% roll, then tries ore, then a cobweb, then
                        // floor decor. Decor needs a further 20% roll, so a tile with no ore or
                        // cobweb gets decor with chance 0.1 × 0.2 = 0.02. A failed roll skips the
                        // tile through continue.
                        if (random.nextFloat() < 0.1) {
                            FixtureDescription desc = null;
                            // ceiling fixture?
                            FixtureInstance item = grid.isNotOccupiedBy(x, y + 1, TileType.FLOOR) ? pool.obtain(game, OreFixtureRegistry.diamondOre) : null;
                            // A null here, whether from the isNotOccupiedBy check or from obtain,
                            // falls through to the wall fixture.
                            if (item == null) {
                                // wall fixture?
                                item = pickWallFixture(grid, x, y);
                                if (item == null) {
                                    // floor fixture?
                                    if (!(random.nextFloat() < 0.2)) {
                                        continue;
                                    }
                                    desc = pickRandomDecor(random);
                                    item = pool.obtain(game, desc);
                                }
                            }

                            tile.setContent(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * nextInt(27) yields 0 to 26, so each of the 27 numbered cases has probability 1/27. Adding a
     * case requires raising the bound.
     */
    public static FixtureDescription pickRandomDecor(Random random) {
        FixtureDescription desc;
        switch (random.nextInt(27)) {
            case 0:
                desc = DecorFixtures.skullAnimalBlack;
                break;
            case 1:
                desc = DecorFixtures.skullAnimalWhite;
                break;
            case 2:
                desc = DecorFixtures.skullAnimalYellow;
                break;
            case 3:
                desc = DecorFixtures.skullBlack;
                break;
            case 4:
                desc = DecorFixtures.skullWhite;
                break;
            case 5:
                desc = DecorFixtures.skullYellow;
                break;
            case 6:
                desc = DecorFixtures.bonesAnimalBlack;
                break;
            case 7:
                desc = DecorFixtures.bonesAnimalWhite;
                break;
            case 8:
                desc = DecorFixtures.bonesAnimalYellow;
                break;
            case 9:
                desc = DecorFixtures.bonesBlack;
                break;
            case 10:
                desc = DecorFixtures.bonesWhite;
                break;
            case 11:
                desc = DecorFixtures.bonesYellow;
                break;
            case 12:
                desc = GroundFixtures.pebblesBrown;
                break;
            case 13:
                desc = GroundFixtures.pebblesBrownSparse;
                break;
            case 14:
                desc = GroundFixtures.pebblesGrey;
                break;
            case 15:
                desc = GroundFixtures.pebblesGreySparse;
                break;
            case 16:
                desc = GroundFixtures.rocksGrey;
                break;
            case 17:
                desc = GroundFixtures.rocksGreySparse;
                break;
            case 18:
                desc = GroundFixtures.rocksBrown;
                break;
            case 19:
                desc = RockFixtures.smallGreyRock;
                break;
            case 20:
                desc = RockFixtures.blackGlowingRock;
                break;
            case 21:
                desc = RockFixtures.smallSilverRock;
                break;
            case 22:
                desc = RockFixtures.smallBrownRock;
                break;
            case 23:
                desc = RockFixtures.mediumSilverRock;
                break;
            case 24:
                desc = RockFixtures.tinyBrownRock;
                break;
            case 25:
                desc = RockFixtures.largeRoundRock;
                break;
            case 26:
                desc = RockFixtures.largeRock;
                break;
            default:
                desc = GroundFixtures.rocksBrownSparse;
                break;
        }
        return desc;
    }

    /**
     * Each of the four neighbours is tested with isNotOccupiedBy against FLOOR, and north takes
     * priority. North with west and east gives cobwebFull, north with only west gives NW, and
     * north with only east gives NE. North alone falls through to the south check, where south
     * alone returns null. For example, north and east give cobwebNe, while north, south and west
     * give cobwebSw.
     */
    public FixtureInstance pickWallFixture(Grid grid, int x, int y) {
        FixtureDescription desc = null;
        boolean north = grid.isNotOccupiedBy(x, y + 1, TileType.FLOOR);
        boolean south = grid.isNotOccupiedBy(x, y - 1, TileType.FLOOR);
        boolean west = grid.isNotOccupiedBy(x - 1, y, TileType.FLOOR);
        boolean east = grid.isNotOccupiedBy(x + 1, y, TileType.FLOOR);

        FixturePool pool = grid.cache.coinBonusCache;

        if (north || east || south || west) {
            if (north) {
                if (west && east) {
                    desc = DecorFixtures.cobwebFull;
                    return pool.obtain(game, desc);
                } else if (west) {
                    desc = DecorFixtures.cobwebNw;
                    return pool.obtain(game, desc);
                } else if (east) {
                    desc = DecorFixtures.cobwebNe;
                    return pool.obtain(game, desc);
                }
            }
            if (south) {
                if (west && east) {
                    desc = DecorFixtures.cobwebFull;
                } else if (west) {
                    desc = DecorFixtures.cobwebSw;
                } else if (east) {
                    desc = DecorFixtures.cobwebSe;
                } else {
                    return null;
                }
                return pool.obtain(game, desc);
            }
        }
        return null;
    }

    /**
     * generateTerrain calls this directly rather than queuing it, so it runs during that call, not
     * in task order. The rectangle's third and fourth arguments are zoneHeight and zoneWidth, in
     * that order.
     */
    public void paintBaseLayer(Grid grid) {
        Rectangle rect = new Rectangle(grid.getColumn(), grid.getRow(), grid.getZoneHeight(), grid.getZoneWidth());
        TileSpriteBuilder spriteBuilder = new TileSpriteBuilder(game, terrainConfig);
        spriteBuilder.evaluateSubGrids(grid, rect);
    }

    /**
     * Find a tile within a floor cluster, away from the given tile
     *
     * @param grid
     * @param values
     * @param xSize
     * @param ySize
     * @param floorType
     * @param random
     * @param notNear
     * @return the tile, or null if none found within ten tries
     */
    public final Tile findTileAwayFrom(Grid grid, int[] values, int xSize, int ySize,
                          int floorType, Random random, Tile notNear) {


        boolean okay;
        int x;
        int y;
        int tries = 0;

        // The caller must pass xSize as the column extent and ySize as the row extent, so that x *
        // ySize + y matches the values layout. After ten failed samples this returns null, even
        // when valid tiles exist.
        do {
            tries++;
            x = random.nextInt(xSize);
            y = random.nextInt(ySize);

            okay = true;

            // verify correct floor type
            int offset = x * ySize + y;
            if (values[offset] != floorType) {
                okay = false;
            }

            // keep away from the given tile
            if (notNear != null) {
                Point check = notNear.position;
                // Cell indices are scaled by 16 and compared with notNear.position, and a squared
                // distance of 6400 (80²) or less is rejected. For example, notNear at (160,160)
                // with candidate (12,10) gives xx = −32 and yy = 0, so 1024 is rejected, while
                // (20,10) gives 25600 and is accepted.
                int xx = check.x - x * 16;
                int yy = check.y - y * 16;

                int distance = yy * yy + xx * xx;

                if (distance <= 6400) {
                    okay = false;
                }

            }

            if (okay) {
                return grid.getTileAtPixel(x, y);
            }

        } while (tries < 10);

        return null;
    }

    /**
     * Coordinates outside the bounds count as wall, and -1 counts as wall alongside 1. A cell
     * already marked -1 therefore still encloses its neighbours during clearInternalWalls.
     */
    public final boolean isWallAt(int[] values, int x, int y, int xSize, int ySize) {
        boolean ok = true;
        if (x >= 0 && x < xSize && y >= 0 && y < ySize) {
            int v = values[x * ySize + y];
            return v == 1 || v == -1;
        }
        return ok;
    }


    /**
     * Find an empty floor tile in the given cavern.
     *
     * @param grid
     * @param values
     * @param random
     * @param seedColor  cavern identifier
     * @return an empty tile, or null if none found.
     */
    public final Tile findEmptyTileInRegion(Grid grid, int[] values, Random random, int seedColor) {
        // Makes 30 samples, each counted whether or not it lands in the cavern. It returns the
        // first cavern tile with no content, so a null result does not prove the cavern is full.
        int width = grid.getZoneWidth();
        int height = grid.getZoneHeight();
        int tries = 0;
        while (tries < 30) {
            int x = random.nextInt(height);
            int y = random.nextInt(width);
            ++tries;
            int offset = x * width + y;
            if (values[offset] == seedColor) {
                Tile skinTile = grid.getTileAtPixel(x, y);
                if (skinTile != null && skinTile.content == null) {
                    return skinTile;
                }
            }
        }
        return null;
    }

    /**
     * Place a single fixture in an empty cavern tile.
     *
     * @param grid
     * @param values
     * @param random
     * @param seedColor
     * @param desc
     */
    public final void placeFixture(Grid grid, int[] values, Random random, int seedColor, FixtureDescription desc) {
        // Three attempts follow, each used only when the one before finds nothing: random empty
        // tiles, then random tiles with passive content, then a full scan.
        Tile skinTile = findEmptyTileInRegion(grid, values, random, seedColor);

        // fall back to tiles whose fixture is passive and non-blocking
        if (skinTile == null) {
            SaveUtils.logError("CellularAutomataGridTerrainGenerator Failed to find tile for fixture, making second attempt.");
            int width = grid.getZoneWidth();
            int height = grid.getZoneHeight();
            int tries = 0;
            skinTile = null;
            // The second attempt accepts a cavern tile whose content is null or does none of the
            // four checks: activate now, impact, block movement or block sight. The chosen tile
            // may therefore already hold a fixture when setContent is called below.
            while (tries < 30) {
                int x = random.nextInt(height);
                int y = random.nextInt(width);
                ++tries;
                int offset = x * width + y;
                if (values[offset] == seedColor) {
                    skinTile = grid.getTileAtPixel(x, y);
                    if (skinTile != null) {
                        FixtureInstance head = skinTile.content;
                        boolean attempt = head == null || !(head.canActivateNow() || head.canImpact() || head.isBlockingMovement() || head.isBlockingSight());
                        if (attempt) {
                            break;
                        }
                    }
                    // Reset so that a rejected cavern tile is not used once the 30 tries run out.
                    skinTile = null;
                }
            }
            if (skinTile == null) {
                SaveUtils.logError("CellularAutomataGridTerrainGenerator Failed to find tile for fixture, making third attempt.");
                // scan the whole cavern for a tile with no fixture
                width = grid.getZoneWidth();
                height = grid.getZoneHeight();
                boolean worked = false;
                // Scans column by column and takes the first cavern tile with null content. worked
                // breaks both loops.
                for (int i = 0; i < height; ++i) {
                    for (int j = 0; j < width; ++j) {
                        int offset = i * width + j;
                        if (values[offset] == seedColor) {
                            skinTile = grid.getTileAtPixel(i, j);
                            if (skinTile != null && skinTile.content == null) {
                                worked = true;
                                break;
                            }
                        }
                    }
                    if (worked) {
                        break;
                    }
                }
                // After a failed scan, skinTile may still hold the last rejected tile, so it is
                // cleared before the null check.
                if (!worked) {
                    skinTile = null;
                }

                if (skinTile == null) {
                    SaveUtils.logError("CellularAutomataGridTerrainGenerator Failed to find tile for: " + desc.getClass().getSimpleName());
                    SaveUtils.logError("Troubleshooting info: grid size.  w:" + grid.getZoneHeight() + " h:" + grid.getZoneWidth());
                    // Returns without placing anything. The only trace is the log.
                    return;
                }
            }
        }

        FixturePool pool = grid.cache.coinBonusCache;
        // The fixture instance comes from the grid's coinBonusCache pool, as in every other
        // placement in this class.
        FixtureInstance item = pool.obtain(game, desc);
        skinTile.setContent(item);
    }


    /**
     * Place up to count pickups of the given type on empty floor tiles of the cavern.
     *
     * @param grid
     * @param values
     * @param seedColor
     * @param random
     * @param type
     * @param count
     */
    public final void spawnEntities(Grid grid, int[] values, int[] seedColor, Random random, PickupType type, int count) {
        // Stops after count successes or count + 10 outer tries. For example, count 3 allows 13
        // tries. Each outer try keeps sampling until it places a coin or rejects seven cavern
        // cells.
        int limit = count + 10;
        int succeeded = 0;
        for (int tries = 0; succeeded < count && tries < limit; tries++) {
            CoinCaches caches = grid.cache;
            boolean worked = false;
            int gTries = 0;
            int width = grid.getZoneWidth();
            int height = grid.getZoneHeight();
            int seed = seedColor[0];
            // gTries grows only for cavern cells whose tile cannot be used. Samples outside the
            // cavern do not count toward the seven.
            while (gTries < 7) {
                int x = random.nextInt(height);
                int y = random.nextInt(width);
                int offset = x * width + y;
                if (values[offset] == seed) {
                    Tile skinTile = grid.getTileAtPixel(x, y);
                    // The tile must exist, hold no content, and be of type FLOOR.
                    if (skinTile != null && skinTile.content == null && skinTile.type == TileType.FLOOR) {
                        Point posTemp = skinTile.position;

                        // Matching coins are detached from the tile first. The new coin has count
                        // 1 and is placed 8 units in from the tile position on both axes.
                        CoinBurstEffect.detachMatchingCoins(skinTile);
                        CoinEntity coinEntityTemp = caches.coinCacheFor(type).obtain();
                        coinEntityTemp.count = 1;
                        coinEntityTemp.placeOn(game, posTemp.x + 8, posTemp.y + 8, skinTile);
                        worked = true;
                        break;
                    }
                    gTries++;
                }
            }
            if (worked) {
                succeeded++;
            }
        }
    }

}
