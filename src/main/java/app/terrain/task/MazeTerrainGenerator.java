/*
 * Builds a square maze inside a grid area, mostly by queuing tasks on game.gameLoop.tasks instead
 * of changing tiles directly. generateFeatures works out the cell grid and queues, in this order:
 * floor fill, cell walls, maze carving, stairs, the quest task, monster destinations and, for a
 * just-cleared area, monster batches, a boss and coin tasks. Maze cells sit 4 tiles apart and
 * share their wall lines. A cell at column cx covers offsets 1 to 3 from tileArea.x + 4 * cx, and
 * its walls lie at offsets 0 and 4. The queued tasks all draw from one Random made from the seed.
 * The placement helpers probe random positions a fixed number of times and give up quietly, apart
 * from logging, when nothing fits.
 */
package app.terrain.task;

import game.core.Game;
import fixture.core.FixtureDescription;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pool.CoinCaches;
import app.effect.splat.CoinBurstEffect;
import app.effect.splat.CoinEntity;
import app.effect.splat.PickupType;
import app.view.DungeonFloor;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.AbstractTerrainGenerator;
import app.terrain.Rectangle;
import dungeon.generator.DungeonConfig;
import dungeon.generator.TileSpriteBuilder;
import app.dungeon.gen.CaveGenerator;

import java.util.List;
import java.util.Random;

/**
 * maze terrain generator; the generation steps are queued as tasks on the game loop
 */
public class MazeTerrainGenerator extends AbstractTerrainGenerator {

    public MazeTerrainGenerator(Game game, DungeonConfig terrainConfig) {
        super(game, terrainConfig);
    }

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid) {
        // generateFeatures checks this result for null before it queues any monster or boss task.
        return MonsterTables.DUNGEON_SELECTOR.select();
    }

    @Override
    public void generateOverlandFeatureTerrain(Grid grid, Rectangle tileArea, long seed, boolean justCleared, List<Task> collectiblesQueue) {
    }

    @Override
    public void generateFeatures(Grid grid, Rectangle tileArea, long seed, boolean justCleared) {
        Random rand = new Random(seed);

        // The area is cut to a square on its shorter side: a 50 by 40 area becomes 40 by 40 at the
        // same corner.
        final int shortAxisLength = Math.min(tileArea.width, tileArea.height);
        // A new Rectangle is made, so the resizing below does not change the caller's rectangle.
        tileArea = new Rectangle(tileArea.x, tileArea.y, shortAxisLength, shortAxisLength);
        final int areaWidth = tileArea.width;
        final int areaHeight = tileArea.height;

        // For a side of 40: 40 / 4.5 = 8.88, truncated to 8, plus 1 gives 9 cells. Since the area
        // is square, tileCountX equals tileCountY, which createMaze relies on.
        int tileCountX = (int) ((areaWidth / 4.5F)) + 1;
        int tileCountY = (int) ((areaHeight / 4.5F)) + 1;

        // The side becomes 4 tiles per cell plus one closing wall line. With 9 cells that is 9 * 4
        // + 1 = 37, so wall lines fall at offsets 0, 4, ..., 36.
        tileArea.height = tileArea.width = (tileCountX * 4) + 1;

        // The floor fill is queued first, so it clears content before walls are set; setTile skips
        // any tile that holds content.
        game.gameLoop.tasks.add(new FillFloorTask(this, grid, tileArea));
        initMazeCellWalls(grid, tileArea, tileCountX, tileCountY);
        createMaze(grid, tileArea, tileCountX, tileCountY, rand);
        // Unlike the steps around it, this call is not queued. The sprite builder runs right away,
        // while generateFeatures is still executing.
        addFeatures(grid, tileArea);
        addStairs(grid, tileArea, tileCountX, tileCountY, rand);

        // The quest task needs the floor generator, so zones without one get no quest fixture or
        // random collectible.
        DungeonFloor tileMap = grid.parentZone.settings.generator;
        if (tileMap != null) {
            game.gameLoop.tasks.add(new QuestCollectiblesTask(this, tileMap, grid, tileArea, tileCountX, tileCountY, rand));
        }
        addMonsterDestinations(grid, tileArea, tileCountX, tileCountY, rand);

        // Monsters, the boss and both coin tasks are queued only when justCleared is true.
        if (justCleared) {
            MonsterCreator monsterSelector = getTerrainFeature(game, grid);
            if (monsterSelector == null) {
                SaveUtils.logError("MazeGridTerrainGenerator.addMonstersTask() no monster creator");
            } else {
                int level = SaveUtils.getMapMonsterLevel(game, grid);
                Layer layer = grid.parentZone.settings;
                int spawnCount = SaveUtils.getSpawnCount(this.game, layer.isOrigin(), level);
                int remainingSpawns = spawnCount;
                int batchSize;
                // spawns are queued in batches of at most 20 monsters
                while (remainingSpawns > 0) {
                    // A spawnCount of 45 gives three tasks of 20, 20 and 5. A count of 0 or less
                    // queues none.
                    batchSize = Math.min(remainingSpawns, 20);
                    game.gameLoop.tasks.add(new MonsterPlacementTask(
                            this, grid, tileArea, tileCountX, tileCountY, rand, batchSize, monsterSelector));
                    remainingSpawns -= batchSize;
                }
                if (!layer.isOrigin()) {
                    DungeonFloor generator = layer.generator;
                    if (generator != null) {
                        // This is the same last-layer test addStairs uses to place the portal. The
                        // boss appears only on the final non-origin layer of a generator.
                        if (layer.index == generator.lastTileId) {
                            game.gameLoop.tasks.add(new BossMonsterTask(
                                    this, grid, tileArea, tileCountX, tileCountY, rand, MonsterTables.BOSS_SELECTOR));
                        }
                    }
                }
            }

            game.gameLoop.tasks.add(new HeroismCoinsTask(this, grid, tileArea, seed));
            game.gameLoop.tasks.add(new SpecialHeroismCoinsTask(this, grid, tileArea, seed));
        }
    }

    /**
     * makes one placement attempt per monster; attempts that find no floor tile are skipped
     */
    public static void placeMonsters(MazeTerrainGenerator terrainGenerator, Grid grid, Rectangle tileArea, int cellCountX, int cellCountY, Random rand, int count, MonsterCreator monsterSelector) {
        // Each creature in the batch gets the same level.
        int level = SaveUtils.getMapMonsterLevel(terrainGenerator.game, grid);
        Tile invalidTile = terrainGenerator.getDungeonLayout();
        int attm = 0;
        while (attm < count) {
            attm++;
            // findFloorTile makes up to 8 probes per call, so a batch of 20 probes at most 160
            // positions.
            Tile tile = terrainGenerator.findFloorTile(grid, tileArea, cellCountX, cellCountY, rand, invalidTile);
            if (tile != null) {
                monsterSelector.createMonster(terrainGenerator.game, tile, level);
            }
        }
    }

    /**
     * @param grid          represents the entire grid
     * @param tileArea      the square area of the grid that the dungeon is generated in
     * @param cellCountX    size of the square maze to generate within the dungeon area
     * @param cellCountY    size of the square maze to generate within the dungeon area
     * @param rand          the random number generator
     */
    public void addMonsterDestinations(Grid grid, Rectangle tileArea, int cellCountX, int cellCountY, Random rand) {
        // The work is deferred to a queued task, so it runs after the walls and carving queued
        // earlier.
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                int count = 0;
                int maxAttms = 30;
                // The task aims for 12 destinations in at most 30 outer attempts of up to 5 probes
                // each, so at most 150 probes.
                int num = 12;
                int attm = 0;
                while (count < num && attm < maxAttms) {
                    attm++;
                    int topLeftX = tileArea.x;
                    int topLeftY = tileArea.y;
                    boolean valid = false;
                    int validationAttempts = 5;
                    int validationCount = 0;
                    while(!valid && validationCount < validationAttempts) {
                        validationCount++;
                        int x = rand.nextInt(cellCountX);
                        int y = rand.nextInt(cellCountY);
                        // Offset 2 is the middle of a cell's three interior tiles. With the area
                        // at (10, 10), cell (2, 3) gives (20, 24). The interior is never set to
                        // wall, so these probes fail only on occupied tiles or missing tiles.
                        int wx = (x * 4) + topLeftX + 2;
                        int wy = (y * 4) + topLeftY + 2;
                        Tile tile = grid.getTileAtPixel(wx, wy);
                        if (tile != null && tile.type == TileType.FLOOR && tile.content == null) {
                            Rectangle destinationRegion = new Rectangle(wx, wy, 1, 1);
                            // Each destination is registered with the grid as a 1 by 1 rectangle
                            // at the chosen centre.
                            grid.addListener(destinationRegion);
                            valid = true;
                        }
                    }
                    if (!valid) {
                        // A failed outer attempt still counts toward maxAttms, so fewer than 12
                        // destinations may be added.
                        continue;
                    }
                    count++;
                }
            }
            @Override
            public String getDescription() {
                return "add monster destinations";
            }
        });
    }

    /**
     * @param grid          represents the entire grid
     * @param tileArea      the square area of the grid that the dungeon is generated in
     * @param cellCountX    size of the square maze to generate within the dungeon area
     * @param cellCountY    size of the square maze to generate within the dungeon area
     * @param rand          the random number generator
     */
    public void addStairs(Grid grid, Rectangle tileArea, int cellCountX, int cellCountY, Random rand) {
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                // The up stairs are placed first, so the down stairs or portal cannot take the
                // same cell centre, because placeFixture needs a tile with no content.
                placeFixture(grid, tileArea, cellCountX, cellCountY, rand, StairFixtures.stairsUpLarge);
                // On the generator's last layer a portal replaces the down stairs. Without a
                // generator, down stairs are always used.
                if (grid.parentZone.settings.generator != null && grid.parentZone.settings.index == grid.parentZone.settings.generator.lastTileId) {
                    placeFixture(grid, tileArea, cellCountX, cellCountY, rand, PortalFixtures.ornateSkyPortal);
                } else {
                    placeFixture(grid, tileArea, cellCountX, cellCountY, rand, StairFixtures.stairsDownLarge);
                }
            }
            @Override
            public String getDescription() {
                return "add stairs";
            }
        });
    }

    /**
     * @param grid          represents the entire grid
     * @param tileArea      the square area of the grid that the dungeon is generated in
     * @param cellCountX    size of the square maze to generate within the dungeon area
     * @param cellCountY    size of the square maze to generate within the dungeon area
     * @param rand          the random number generator
     */
    public void createMaze(Grid grid, Rectangle tileArea, int cellCountX, int cellCountY, Random rand) {
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                // Each cell starts as its own one-member circular list: p holds the previous cell
                // and s the next cell in the same set.
                int[] p = new int[cellCountX];
                // Both arrays are filled over cellCountX entries. This relies on cellCountX equal
                // to cellCountY, which generateFeatures ensures by squaring the area.
                int[] s = new int[cellCountY];
                for (int i=0; i<cellCountX; i++) {
                    p[i] = i;
                    s[i] = i;
                }
                // row by row maze generation: p and s link each cell to its neighbours in the same set
                int lastX = cellCountX - 1;
                int lastY = cellCountY - 1;
                for (int j=0; j<lastY; j++) {
                    int i = 0;
                    while (i<lastX) {
                        // If s[i] equals i + 1, the two cells are already in one set, and joining
                        // them would close a loop. Otherwise, on a coin flip, the two lists are
                        // spliced and the wall between the cells is opened.
                        if (s[i] != i+1 && rand.nextBoolean()) {
                            p[s[i]] = p[i+1];
                            s[p[i+1]] = s[i];
                            p[i+1] = i;
                            s[i] = i+1;
                            carveEastWest(grid, tileArea, i, j);
                        }
                        // A cell that shares its set with others may, on a coin flip, be unlinked
                        // and get no passage south. A cell alone in its set always carves south,
                        // so every set reaches the next row.
                        if (s[i] != i && rand.nextBoolean()) {
                            p[s[i]] = p[i];
                            s[p[i]] = s[i];
                            s[i] = i;
                            p[i] = i;
                        } else {
                            carveNorthSouth(grid, tileArea, i, j);
                        }
                        i++;
                    }
                    // The last column makes only the vertical choice, because it has no east
                    // neighbour.
                    if (s[lastX] != lastX && rand.nextBoolean()) {
                        p[s[lastX]] = p[lastX];
                        s[p[lastX]] = s[lastX];
                        s[lastX] = lastX;
                        p[lastX] = lastX;
                    } else {
                        carveNorthSouth(grid, tileArea, lastX, j);
                    }
                }
                // In the final row, every neighbouring pair not yet in one set is joined
                // unconditionally, so all sets merge and every cell becomes reachable.
                int i = 0;
                while (i<lastX) {
                    if (s[i] != i+1) {
                        p[s[i]] = p[i+1];
                        s[p[i+1]] = s[i];
                        p[i+1] = i;
                        s[i] = i+1;
                        carveEastWest(grid, tileArea, i, lastY);
                    }
                    i++;
                }
            }
            @Override
            public String getDescription() {
                return "create maze";
            }
        });
    }

    /**
     * @param grid          represents the entire grid
     * @param tileArea      the square area of the grid that the dungeon is generated in
     * @param cellCountX    size of the square maze to generate within the dungeon area
     * @param cellCountY    size of the square maze to generate within the dungeon area
     */
    public void initMazeCellWalls(Grid grid, Rectangle tileArea, int cellCountX, int cellCountY) {
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                // Each cell draws only its bottom and right walls and their shared corner. A top
                // or left wall is drawn only for the first row or column, so every wall line is
                // written once.
                for (int x=0; x<cellCountX; x++) {
                    for (int y=0; y<cellCountY; y++) {
                        // every maze cell consists of:
                        // x x x x x
                        // x * * * x
                        // x * * * x
                        // x * * * x
                        // x x x x x
                        // x = wall
                        // * = floor

                        // now that the maze cell is known, translate the cell's position to x/y pixel on the map
                        int x1 = tileArea.x + (x * 4);
                        // With the area at (0, 0), cell (1, 2) spans x 4 to 8 and y 8 to 12.
                        int y1 = tileArea.y + (y * 4);
                        int x2 = x1 + 3 + 1;
                        int y2 = y1 + 3 + 1;
                        // Only the first cell sets the area's top-left corner; every other corner
                        // is the bottom-right corner of some cell.
                        if (x == 0 && y == 0) {
                            setTile(grid, x1, y1, TileType.WALL);
                        }
                        if (x == 0) {
                            // Starts below y1 because the corner at y1 is drawn either by the
                            // corner branch or by the cell above.
                            int nextY = y1+1;
                            while (nextY <= y2) {
                                setTile(grid, x1, nextY++, TileType.WALL);
                            }
                        }
                        if (y == 0) {
                            int nextX = x1+1;
                            while (nextX <= x2) {
                                setTile(grid, nextX++, y1, TileType.WALL);
                            }
                        }
                        int nextX = x1+1;
                        while (nextX < x2) {
                            setTile(grid, nextX++, y2, TileType.WALL);
                        }
                        int nextY = y1+1;
                        while (nextY < y2) {
                            setTile(grid, x2, nextY++, TileType.WALL);
                        }
                        setTile(grid, x2, y2, TileType.WALL);
                    }
                }
            }
            @Override
            public String getDescription() {
                return "init maze cell walls";
            }
        });
    }

    public final void carveEastWest(Grid grid, Rectangle tileArea, int x, int y) {
        // Opens the wall line on the cell's east side. For cell (0, 0) at area (0, 0), it sets (4,
        // 1), (4, 2) and (4, 3) to floor.
        int x0 = x * 4;
        int y0 = y * 4;
        int wx = x0 + tileArea.x + 4;
        int wy = y0 + tileArea.y;
        int alx = wy + 3 + 1;
        // The pre-increment skips the wall crossings at offsets 0 and 4, so only the three
        // interior rows open.
        while (++wy < alx) {
            setTile(grid, wx, wy, TileType.FLOOR);
        }
    }

    public final void carveNorthSouth(Grid grid, Rectangle tileArea, int x, int y) {
        // Opens the wall line below the cell. For cell (0, 0) at area (0, 0), it sets (1, 4), (2,
        // 4) and (3, 4) to floor.
        int x0 = x * 4;
        int y0 = y * 4;
        int wx = x0 + tileArea.x;
        int wy = y0 + tileArea.y + 4;
        int alx = wx + 3 + 1;
        while (++wx < alx) {
            setTile(grid, wx, wy, TileType.FLOOR);
        }
    }

    public final void setTile(Grid grid, int worldX, int worldY, TileType tileType) {
        // Missing tiles are ignored without a log.
        Tile tile = grid.getTileAtPixel(worldX, worldY);
        if (tile != null) {
            if (tile.content != null) {
                // A tile that holds content keeps its type, so a wall or passage may be left out
                // there.
                SaveUtils.logError("MazeGridTerrainGenerator.setTile(" + worldX + ", " + worldY + ") fixture is not null.");
                return;
            }
            tile.type = tileType;
        }
    }

    public void placeFixture(Grid grid, Rectangle tileArea, int cellCountX, int cellCountY, Random rand, FixtureDescription creator) {
        Tile tile = null;
        int topLeftX = tileArea.x;
        int topLeftY = tileArea.y;
        // Only cell centres are tried, at most 30 of them.
        int validationAttempts = 30;
        int validationCount = 0;
        while (validationCount < validationAttempts) {
            validationCount++;
            int x = rand.nextInt(cellCountX);
            int y = rand.nextInt(cellCountY);
            int wx = (x * 4) + topLeftX + 2;
            int wy = (y * 4) + topLeftY + 2;
            tile = grid.getTileAtPixel(wx, wy);
            if (tile != null && tile.type == TileType.FLOOR && tile.content == null) {
                break;
            }
            else tile = null;
        }
        if (tile == null) {
            SaveUtils.logError("MazeGridTerrainGenerator Failed to find tile for fixture.");
            return;
        }
        // The fixture comes from the grid's coinBonusCache and becomes the tile's content. This
        // stops later centre probes from picking the same tile.
        tile.setContent(grid.cache.coinBonusCache.create(game, creator));
    }

    public final Tile findFloorTile(Grid grid, Rectangle tileArea, int cellCountX, int cellCountY, Random rand, Tile invalidTile) {
        int topLeftX = tileArea.x;
        int topLeftY = tileArea.y;
        // The caller gets null after 8 failed probes. Callers either retry, as the boss task does,
        // or skip, as placeMonsters does.
        int validationAttempts = 8;
        int validationCount = 0;
        Tile tile = null;
        while (validationCount < validationAttempts) {
            validationCount++;
            int mazeCellX = rand.nextInt(cellCountX);
            int mazeCellY = rand.nextInt(cellCountY);
            int mazeCellPixelX = (mazeCellX * 4) + topLeftX + 1;
            int mazeCellPixelY = (mazeCellY * 4) + topLeftY + 1;
            // The fuzz of 0 to 3 added to offset 1 gives offsets 1 to 4. Offset 4 lands on the
            // shared wall line, which passes only where a passage was carved. Cell (1, 2) with
            // fuzz (3, 0) at area (0, 0) gives (8, 9).
            int mazeCellPixelFuzzX = rand.nextInt(4);
            int mazeCellPixelFuzzY = rand.nextInt(4);
            int wx = mazeCellPixelX + mazeCellPixelFuzzX;
            int wy = mazeCellPixelY + mazeCellPixelFuzzY;
            tile = grid.getTileAtPixel(wx, wy);
            if (tile != null && tile.type == TileType.FLOOR) {
                // Occupied floor is accepted only if its content is blocking and the distance test
                // against invalidTile passes. Non-blocking content is always rejected.
                if (tile.content == null || (tile.content.blocking && CaveGenerator.isOutsideDistance(tile, invalidTile))) {
                    return tile;
                }
                else {
                    tile = null;
                }
            }
            else tile = null;
        }
        return null;
    }

    public final void placeObjects(Grid grid, Rectangle tileArea, Random rand, PickupType pickupType, int num) {
        int count = 0;
        // Up to num + 10 outer attempts of 7 probes each. With num 5, that is 15 attempts and at
        // most 105 probes.
        int maxAttms = num + 10;
        int attm = 0;
        while (count < num && attm < maxAttms) {
            attm++;
            CoinCaches caches = grid.cache;
            int areaWidth = tileArea.width;
            int areaHeight = tileArea.height;
            Tile tile = null;
            boolean placed = false;
            int validationAttempts = 7;
            int validationCount = 0;
            while (validationCount < validationAttempts) {
                validationCount++;
                // Unlike the cell-based helpers, this probes any position in the area, so wall
                // tiles can be drawn and are then rejected by the floor test.
                int wx = tileArea.x + rand.nextInt(areaWidth);
                int wy = tileArea.y + rand.nextInt(areaHeight);
                tile = grid.getTileAtPixel(wx, wy);
                if (tile != null && tile.content == null && tile.type == TileType.FLOOR) {
                    Point pixel = tile.position;
                    CoinBurstEffect.detachMatchingCoins(tile);
                    // Each coin is taken from the cache for pickupType and placed with the same
                    // offset of 8 used by HeroismCoinsTask.
                    CoinEntity coinEntity = caches.coinCacheFor(pickupType).obtain();
                    coinEntity.count = 1;
                    coinEntity.placeOn(game, pixel.x + 8, pixel.y + 8, tile);
                    placed = true;
                    break;
                }
            }
            if (!placed) {
                continue;
            }
            count++;
        }
    }

    public void addFeatures(Grid grid, Rectangle tileArea) {
        // The builder evaluates sub-grids over the squared, resized area at the moment
        // generateFeatures calls this.
        new TileSpriteBuilder(game, terrainConfig).evaluateSubGrids(grid, tileArea);
    }

}
