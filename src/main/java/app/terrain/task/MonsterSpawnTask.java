/*
 * Queued monster batch that MazeOverlandTerrainGenerator creates for each group of at most 20
 * monsters; execute passes the stored arguments unchanged to the static
 * MazeTerrainGenerator.addMonsters.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.Random;

public class MonsterSpawnTask implements Task {
    public final MazeTerrainGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final int cellsX, cellsY;
    public final Random random;
    /**
     * Holds a value from 1 to 20 when the task is built by MazeOverlandTerrainGenerator.
     */
    public final int count;
    public final MonsterCreator monsterCreator;

    public MonsterSpawnTask(MazeTerrainGenerator generator, Grid level, Rectangle area, int cellsX, int cellsY, Random random, int count, MonsterCreator monsterCreator) {
        this.generator = generator;
        this.level = level;
        this.area = area;
        this.cellsX = cellsX;
        this.cellsY = cellsY;
        this.random = random;
        this.count = count;
        this.monsterCreator = monsterCreator;
    }

    @Override
    public void execute() {
        MazeTerrainGenerator.addMonsters(generator, level, area, cellsX, cellsY, random, count, monsterCreator);
    }

    @Override
    public String getDescription() {
        return "add monsters";
    }
}
