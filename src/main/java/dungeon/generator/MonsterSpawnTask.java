/*
 * Deferred monster spawning for BspCastleGen. It captures the generator, grid, room list, creator
 * and Random, and on execute calls the generator's spawnMonstersInRooms with them. The Random is
 * held by reference, so other tasks sharing it advance the same sequence.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.task.Task;
import java.util.List;
import java.util.Random;

public class MonsterSpawnTask implements Task {

    public final BspCastleGen owner;
    public final Grid level;
    public final List rooms;
    public final MonsterCreator spawnRect;
    public final Random random;

    public MonsterSpawnTask(BspCastleGen bspCastleGen, Grid grid, List rooms, MonsterCreator spawnRect, Random random) {
        owner = bspCastleGen;
        level = grid;
        this.rooms = rooms;
        this.spawnRect = spawnRect;
        this.random = random;
    }

    @Override
    public void execute() {
        owner.spawnMonstersInRooms(level, rooms, spawnRect, random);
    }

    @Override
    public String getDescription() {
        return "create monsters";
    }
}
