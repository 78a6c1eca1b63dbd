/*
 * Places one boss monster inside the maze area when the game loop runs this task. It takes a level
 * from CaveGenerator.computeSpawnCount and the tile to avoid from the generator. It then calls
 * findFloorTile until that returns a tile, and passes the tile and level to the monster creator.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.task.Task;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;

import java.util.Random;

/**
 * adds a boss monster on a random floor tile of the maze
 */
public class BossMonsterTask implements Task {
    public final MazeTerrainGenerator terrainGenerator;

    public final Random rand;
    public final Grid grid;
    public final Rectangle tileArea;
    public final int tileCountX;
    public final int tileCountY;
    public final MonsterCreator monsterSelector;

    public BossMonsterTask(MazeTerrainGenerator terrainGenerator, Grid grid, Rectangle tileArea, int tileCountX, int tileCountY, Random rand, MonsterCreator monsterSelector) {
        this.terrainGenerator = terrainGenerator;
        this.grid = grid;
        this.tileArea = tileArea;
        this.tileCountX = tileCountX;
        this.tileCountY = tileCountY;
        this.rand = rand;
        this.monsterSelector = monsterSelector;
    }

    @Override
    public void execute() {
        // The level comes from CaveGenerator.computeSpawnCount, not from
        // SaveUtils.getMapMonsterLevel, which placeMonsters uses for ordinary monsters.
        int level = CaveGenerator.computeSpawnCount(terrainGenerator.game, grid);
        // findFloorTile accepts an occupied floor tile only if its content is blocking and
        // CaveGenerator.isOutsideDistance holds between that tile and this one; an empty floor
        // tile is always accepted.
        Tile invalidTile = terrainGenerator.getDungeonLayout();
        Tile randomTile = null;
        // keeps searching until a usable floor tile is found
        while(randomTile == null) {
            // Each call itself makes up to 8 random probes, so the loop ends on the first call
            // that returns a tile.
            randomTile = terrainGenerator.findFloorTile(grid, this.tileArea, this.tileCountX, tileCountY, rand, invalidTile);
        }
        monsterSelector.createMonster(terrainGenerator.game, randomTile, level);
    }

    @Override
    public String getDescription() {
        return "create boss monster";
    }
}
