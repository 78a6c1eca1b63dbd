/*
 * Keeps a grid stocked with monsters, up to 150 successful spawns per spawner. update calls
 * spawnOne once for each missing monster, but only while dungeonMap is set and active is true.
 * currentTile must also be set by then, because spawnOne reads its bounds. spawnOne looks for a
 * floor tile on one of four edge lines inside currentTile and falls back to random points within
 * it. It then hands the tile and level to a randomly drawn entry of creators.
 */
package app.monster;

import game.core.Game;
import app.palette.OverlayColors;
import app.pathing.Direction;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.terrain.Rectangle;
import c.d.a.l0.character.Creature;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.ui.log.LogEntry;
import com.shared.support.util.LayoutUtil;

public class DungeonSpawner {
    private static final int DUNGEON_MAX_MONSTER_COUNT = 150;
    private static final int MAX_TILE_SELECTION_RETRY = 7;

    /**
     * Shared single-sprite creators; NO_CREATOR also replaces any null slot drawn from creators in
     * spawnOne.
     */
    public static final MonsterCreator NO_CREATOR = new SingleMonsterCreator(MonsterDescriptions.noneMonster);
    public static final MonsterCreator SPIDER_CREATOR = new SingleMonsterCreator(MonsterDescriptions.spiderMonster);
    public static final MonsterCreator COW_CREATOR = new SingleMonsterCreator(MonsterDescriptions.cowMonster);
    public static final MonsterCreator SLIME_CREATOR = new SingleMonsterCreator(MonsterDescriptions.slimeMonster);

    public final Game game;
    public final LogEntry dungeonLevelMonsters;

    public int level;
    public Grid dungeonMap;
    public boolean active;
    public boolean paused;
    public Rectangle currentTile;

    public int spawnedCount;
    public int killCount;
    public int maxMonsters;
    public long lastClearedLevel;
    public long nextSpawnTime = Long.MAX_VALUE;
    public long spawnDelay;
    public long lastSpawnIndex = -1;

    /**
     * Twenty slots filled by callers; spawnOne draws one at random per spawn, so an unfilled slot
     * costs an error log and a NO_CREATOR monster.
     */
    public final MonsterCreator[] creators = new MonsterCreator[20];

    public DungeonSpawner(Game game) {
        this.game = game;
        dungeonLevelMonsters = new LogEntry("", OverlayColors.logEntryColor, 0L);
    }

    public void update() {
        if (dungeonMap != null && active) {
            // Failed spawns leave spawnedCount unchanged, so the next update retries the gap; e.g.
            // spawnedCount 140 gives 10 calls, and at 150 or more delta is zero or negative and
            // the loop does not run.
            int delta = DUNGEON_MAX_MONSTER_COUNT - spawnedCount;
            for (int i = 0; i < delta; i++) {
                spawnOne();
            }
        }

    }

    public boolean hasDungeon() {
        return dungeonMap != null;
    }


    public final void spawnOne() {
        Tile monsterSpawnTile = null;
        int retries = 0;
        do {
            Rectangle bounds = currentTile;
            float f = RandomUtil.nextFloat();
            Direction d;
            // Four quarter ranges of the float choose the wall, each with probability 0.25.
            if (f < 0.25f) {
                d = Direction.NORTH;
            } else if (f < 0.5f) {
                d = Direction.SOUTH;
            } else if (f < 0.75f) {
                d = Direction.WEST;
            } else {
                d = Direction.EAST;
            }

            // One case per wall, keyed by the direction's ordinal
            switch (d.ordinal()) {
                case 0:
                    // Row bounds.y + bounds.height - 1 (the +1 and -2 net to -1), with x taken
                    // along the width; e.g. y 10 and height 8 give row 17.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(LayoutUtil.alongEdge(bounds.width, 2, bounds.x + 1), bounds.y + 1 + bounds.height - 2);
                    break;
                case 1:
                    // Column bounds.x + 1, with y taken along the height.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(bounds.x + 1, LayoutUtil.alongEdge(bounds.height, 2, bounds.y + 1));
                    break;
                case 2:
                    // Column bounds.x + bounds.width - 1, with y taken along the height.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(bounds.x + 1 + bounds.width - 2, LayoutUtil.alongEdge(bounds.height, 2, bounds.y + 1));
                    break;
                case 3:
                    // Row bounds.y + 1, with x taken along the width.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(LayoutUtil.alongEdge(bounds.width, 2, bounds.x + 1), bounds.y + 1);
                    break;
                default:
                    SaveUtils.logError("Invalid direction: " + d);
                    // Should never reach here
                    retries++;
                    // In a do-while, continue jumps to the loop test, so the retries++ above is
                    // what counts this branch toward the seven attempts.
                    continue;
            }
            // Only FLOOR tiles are accepted on the edge pass; a rejected tile is nulled so the
            // loop condition retries, up to seven draws in all.
            if (monsterSpawnTile == null || monsterSpawnTile.type != TileType.FLOOR) {
                SaveUtils.logInfo("IMD pickRandomFloorTileAlongWall bad tile.  direction=" + d + " tile=" + monsterSpawnTile);
                monsterSpawnTile = null;
            }
            retries++;
        } while (monsterSpawnTile == null && retries < MAX_TILE_SELECTION_RETRY);

        // If Spawn Tile is null (exceeded max retries), get one from anywhere in the bounds
        if (monsterSpawnTile == null) {
            // Up to seven more draws at random offsets into currentTile; the first non-null tile
            // is kept, whatever its type.
            for (retries = 0; monsterSpawnTile == null && retries < MAX_TILE_SELECTION_RETRY; retries++) {
                monsterSpawnTile = dungeonMap.getTileAtPixel(currentTile.x + RandomUtil.nextInt(currentTile.width), currentTile.y + RandomUtil.nextInt(currentTile.height));
            }
        }
        // Both passes failed: nothing is created and spawnedCount stays put.
        if (monsterSpawnTile == null) return;
        int index = RandomUtil.nextInt(creators.length);
        MonsterCreator creator = creators[index];
        if (creator == null) {
            SaveUtils.logError("IMDM.createMonster() null monster creator in array");
            creator = NO_CREATOR;
        }
        Creature monster = creator.createMonster(this.game, monsterSpawnTile, level);
        // Only a non-null creature counts toward the cap of 150.
        if (monster != null) spawnedCount++;
    }
}
