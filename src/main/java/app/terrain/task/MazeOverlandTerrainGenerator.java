/*
 * Lays out a square maze region on an overland grid from a seed. generateOverlandFeatureTerrain
 * sizes the area to whole cells and queues a floor fill on the game loop. It then carves the maze
 * directly and queues the outer doors. After that it runs the feature, stairs and destination
 * steps, and can add monster spawn tasks to the caller's list. One Random built from the seed is
 * shared by every step and queued task, so the chosen positions depend on the order in which they
 * draw.
 */
package app.terrain.task;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import dungeon.generator.DungeonConfig;
import game.core.Game;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

import java.util.List;
import java.util.Random;

public class MazeOverlandTerrainGenerator extends MazeTerrainGenerator {
    public MazeOverlandTerrainGenerator(Game game, DungeonConfig terrainConfig) {
        super(game, terrainConfig);
    }

    /**
     * Places nothing and only logs an error; the maze is laid out by
     * generateOverlandFeatureTerrain.
     */
    @Override
    public void generateFeatures(Grid level, Rectangle area, long seed, boolean addMonsters) {
        SaveUtils.logError("MazeOverlandGridTerrainGenerator.generateTerrain()");
    }

    @Override
    public void generateOverlandFeatureTerrain(Grid level, Rectangle area1, long seed, boolean addMonsters, List<Task> tasks) {
        Random random = new Random(seed);
        // The shorter side makes the area square, so a 30 by 20 area gives size 20 at area1's
        // origin.
        int size = Math.min(area1.width, area1.height);
        Rectangle area = new Rectangle(area1.x, area1.y, size, size);

        // Square area trimmed to a whole number of maze cells
        int cellsX = (int) (area.width / 4.5f) + 1;
        // With a square area cellsY always equals cellsX: for size 20, 20 / 4.5 = 4.44 truncates
        // to 4, plus 1 gives 5.
        int cellsY = (int) (area.height / 4.5f) + 1;
        // Four tiles per cell plus one closing line, so 5 cells give a 21-tile side; height reuses
        // cellsX.
        area.height = area.width = 4 * cellsX + 1;

        // Goes on the game loop's queue, not on the tasks parameter, while the next two calls run
        // at once.
        game.gameLoop.tasks.add(new FillFloorTask(this, level, area));

        initMazeCellWalls(level, area, cellsX, cellsY);
        createMaze(level, area, cellsX, cellsY, random);

        game.gameLoop.tasks.add(new OuterWallDoorsTask(this, level, area, random));

        addFeatures(level, area);

        addStairs(level, area, cellsX, cellsY, random);
        addMonsterDestinations(level, area, cellsX, cellsY, random);

        if (addMonsters) {
            MonsterCreator creators = getTerrainFeature(game, level);

            if (creators == null) {
                SaveUtils.logError("MazeGridTerrainGenerator.addMonstersTask() no monster creator");
            } else {
                int mapLevel = SaveUtils.getMapMonsterLevel(game, level);
                int spawnCount = SaveUtils.getSpawnCount(game, level.parentZone.config.isSpawnAllowed(), mapLevel);
                // Spawn in batches of at most 20 monsters per task
                while (spawnCount > 0) {
                    // A spawnCount of 45 yields tasks of 20, 20 and 5, and zero or less adds none.
                    int count = Math.min(spawnCount, 20);
                    tasks.add(new MonsterSpawnTask(this, level, area, cellsX, cellsY, random, count, creators));
                    spawnCount -= count;
                }
            }
        }
    }

    @Override
    public void addStairs(Grid level, Rectangle area, int cellsX, int cellsY, Random random) {
        // Portal then stairs in one task, so both draw from random in that order when it runs.
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                placeFixture(level, area, cellsX, cellsY, random, PortalFixtures.evilFirePortal);
                placeFixture(level, area, cellsX, cellsY, random, StairFixtures.stairsDownLarge);
            }

            @Override
            public String getDescription() {
                return "add stairs";
            }
        });
    }

    /**
     * Turns the tile at a pixel position into floor with content. A null tile is skipped, and a
     * tile that is not a wall is logged but still converted.
     */
    public final void createWallDoor(Grid level, int x, int y, Random random) {
        Tile wall = level.getTileAtPixel(x, y);
        if (wall != null) {
            if (wall.type != TileType.WALL) {
                SaveUtils.logError("MazeOverlandGridTerrainGenerator.createWallDoor - tile is not a wall: " + wall.type);
            }

            wall.type = TileType.FLOOR;
            wall.setContent(CaveGenerator.createRandomBuff(game, level.cache.parent, random));
            wall.setContent(CaveGenerator.createRandomBuff(game, level.cache.parent, random));
        }
    }
}
