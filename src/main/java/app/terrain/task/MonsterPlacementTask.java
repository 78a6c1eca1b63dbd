/*
 * Queued unit of work that holds one batch of monster-placement arguments and, when executed,
 * passes them unchanged to the static MazeTerrainGenerator.addMonsters.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.Random;

public class MonsterPlacementTask implements Task {
    public final MazeTerrainGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final int cellsX, cellsY;
    /**
     * The Random is shared with the generator's other steps, so the result depends on how many
     * draws were taken before this task runs.
     */
    public final Random random;
    public final int count;
    public final MonsterCreator monsterCreator;

    public MonsterPlacementTask(MazeTerrainGenerator generator, Grid level, Rectangle area, int cellsX, int cellsY, Random random, int count, MonsterCreator monsterCreator) {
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
