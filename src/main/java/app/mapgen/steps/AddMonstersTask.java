/*
 * Spawns up to count monsters in the main region, each on a tile the generator picks away from the
 * dungeon layout's start tile. The monster level is read once from the save data for this map, and
 * every spawn goes through the supplied MonsterCreator.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.save2.SaveUtils;
import app.task.Task;
import fixture.core.FixtureInstance;

import java.util.Random;

public class AddMonstersTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] tileFlags;
    public final Random random;
    public final int[] regionIds;
    public final int count;
    public final MonsterCreator spawner;

    public AddMonstersTask(CellularAutomataGenerator generator,
                           Grid map,
                           int[] tileFlags,
                           Random random,
                           int[] regionIds,
                           int count,
                           MonsterCreator spawner) {
        this.generator = generator;
        this.map = map;
        this.tileFlags = tileFlags;
        this.random = random;
        this.regionIds = regionIds;
        this.count = count;
        this.spawner = spawner;
    }

    @Override
    public String getDescription() {
        return "add monsters";
    }

    @Override
    public void execute() {
        CellularAutomataGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.tileFlags;
        Random random = this.random;
        int[] roomIds = this.regionIds;
        int count = this.count;
        MonsterCreator spawner = this.spawner;

        int rh = map.getZoneHeight();
        int rw = map.getZoneWidth();
        int regionId = roomIds[0];

        int c = 0;
        // The level is looked up once and shared by all monsters of this pass.
        int level = SaveUtils.getMapMonsterLevel(generator.game, map);
        Tile startTile = generator.getDungeonLayout();
        // c is bumped before any checks, so a failed pick still uses up one attempt: with count =
        // 5 and two null picks, at most three monsters appear.
        while (c < count) {
            c++;
            // rh and rw let the generator index values the same row-major way; startTile is the
            // point that picks are kept away from.
            Tile tile = generator.findTileAwayFrom(map, values, rh, rw, regionId, random, startTile);
            if (tile == null) {
                continue;
            }
            FixtureInstance content = tile.content;
            if (content != null && !content.blocking) {
                continue;
            }
            spawner.createMonster(generator.game, tile, level);
        }
    }
}
