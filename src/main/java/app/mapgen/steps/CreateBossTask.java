/*
 * Places a single boss monster in the main region. The tile is picked away from the dungeon
 * layout's start tile, must be empty, and the monster gets the level value from
 * CaveGenerator.computeSpawnCount.
 */
package app.mapgen.steps;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.task.Task;

import java.util.Random;

public class CreateBossTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final Random random;
    public final int[] roomIds;
    public final MonsterCreator spawner;
    public final MonsterCreator fallbackSpawner;

    public CreateBossTask(CellularAutomataGenerator generator,
                          Grid map,
                          int[] values,
                          Random random,
                          int[] roomIds,
                          MonsterCreator spawner,
                          MonsterCreator fallbackSpawner) {
        this.generator = generator;
        this.map = map;
        this.values = values;
        this.random = random;
        this.roomIds = roomIds;
        this.spawner = spawner;
        this.fallbackSpawner = fallbackSpawner;
    }

    @Override
    public String getDescription() {
        return "create boss monster";
    }

    @Override
    public void execute() {
        CellularAutomataGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.values;
        Random random = this.random;
        int[] roomIds = this.roomIds;
        MonsterCreator spawner = this.spawner;

        int rh = map.getZoneHeight();
        int rw = map.getZoneWidth();
        int regionId = roomIds[0];

        int level = CaveGenerator.computeSpawnCount(generator.game, map);
        Tile startTile = generator.getDungeonLayout();
        Tile target = null;
        // do-while: continue jumps to the condition, and since target is still null the loop picks
        // again, so the task only returns after one monster has been created.
        do {
            Tile tile = generator.findTileAwayFrom(map, values, rh, rw, regionId, random, startTile);
            // Unlike AddMonstersTask, a tile with any content at all is rejected here.
            if (tile == null || tile.content != null) {
                continue;
            }
            spawner.createMonster(generator.game, tile, level);
            // Setting target is what ends the loop, and it happens only after createMonster
            // returns.
            target = tile;
        } while (target == null);
    }
}
