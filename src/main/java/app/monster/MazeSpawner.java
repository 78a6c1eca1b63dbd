/*
 * Keeps a grid stocked with monsters, bounded by a total of 120 and by a caller-set
 * remainingSpawns budget. update calls spawnOne min(120 - killCount, remainingSpawns) times while
 * dungeonMap is set and active is true, and currentTile must be set by then. spawnOne tries up to
 * seven floor tiles on edge lines inside currentTile, then up to seven random points inside it. It
 * builds the monster with a random entry of creators. Each created monster raises killCount and
 * uses up one of remainingSpawns.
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

public class MazeSpawner {
    private static final int MAZE_MAX_MONSTER_COUNT = 120;
    private static final int MAX_TILE_SELECTION_RETRY = 7;

    /**
     * NOT_USED_CREATOR replaces any null slot drawn from creators in spawnOne.
     */
    public static final MonsterCreator NOT_USED_CREATOR = new SingleMonsterCreator(MonsterDescriptions.notUsedMonster);
    public static final MonsterCreator RABBIT_CREATOR = new SingleMonsterCreator(MonsterDescriptions.rabbitMonster);
    public static final MonsterCreator GASTROPOD_CREATOR = new SingleMonsterCreator(MonsterDescriptions.gastropodMonster);

    public final Game game;

    public int level;
    public Grid dungeonMap;
    public boolean active;
    public final LogEntry dungeonLevelMonsters;
    public boolean paused;
    public Rectangle currentTile;

    /**
     * Spawns still allowed; spawnOne lowers it by one per created monster, never below zero.
     */
    public int remainingSpawns;
    /**
     * Raised by spawnOne for each created monster and compared against the cap of 120 in update.
     */
    public int killCount;
    public int spawnedCount;
    public int maxClearedLevel;
    public int spawnLimit;
    public long nextSpawnTime;
    public int spawnDelay;

    public int lastSpawnIndex = -1;
    public long nextRespawnTime = -1;

    public final MonsterCreator[] creators = new MonsterCreator[20];

    public MazeSpawner(Game game) {
        this.game = game;
        dungeonLevelMonsters = new LogEntry("", OverlayColors.logEntryColor, 0L);
    }

    public void update() {
        if (dungeonMap == null || !active) {
            return;
        }
        // E.g. killCount 100 and remainingSpawns 30 give min(20, 30) = 20 calls; with
        // remainingSpawns 0 or killCount at 120, delta is zero or less and the loop is skipped.
        // delta is fixed before the loop even though each spawn lowers remainingSpawns.
        int delta = Math.min(MAZE_MAX_MONSTER_COUNT - killCount, remainingSpawns);
        for (int i = 0; i < delta; i++) {
            spawnOne();
        }
    }

    public boolean hasDungeon() {
        return dungeonMap != null;
    }

    /**
     * Only logs and sets maxClearedLevel to zero; no other field changes.
     */
    public void resetMaxClearedDungeonLevel() {
        SaveUtils.logInfo("MMDM.resetMaxClearedDungeonLevel()");
        maxClearedLevel = 0;
    }

    public final void spawnOne() {
        Tile monsterSpawnTile = null;
        int retries = 0;
        do {
            Rectangle bounds = currentTile;
            float f = RandomUtil.nextFloat();
            Direction d;
            // Four quarter ranges of the float pick the wall with equal odds.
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
                    // Row bounds.y + bounds.height - 1 with x taken along the width; e.g. y 4 and
                    // height 6 give row 9.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(LayoutUtil.alongEdge(bounds.width, 2, bounds.x + 1), bounds.y + 1 + bounds.height - 2);
                    break;
                case 1:
                    // Column bounds.x + 1 with y taken along the height.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(bounds.x + 1, LayoutUtil.alongEdge(bounds.height, 2, bounds.y + 1));
                    break;
                case 2:
                    // Column bounds.x + bounds.width - 1 with y taken along the height.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(bounds.x + 1 + bounds.width - 2, LayoutUtil.alongEdge(bounds.height, 2, bounds.y + 1));
                    break;
                case 3:
                    // Row bounds.y + 1 with x taken along the width.
                    monsterSpawnTile = dungeonMap.getTileAtPixel(LayoutUtil.alongEdge(bounds.width, 2, bounds.x + 1), bounds.y + 1);
                    break;
                default:
                    SaveUtils.logError("Invalid direction: " + d);
                    // Should never reach here
                    retries++;
                    // continue goes straight to the loop test, so the retries++ above keeps this
                    // branch counted.
                    continue;
            }
            // Rejects null and non-FLOOR tiles so the loop retries; seven attempts at most.
            if (monsterSpawnTile == null || monsterSpawnTile.type != TileType.FLOOR) {
                SaveUtils.logInfo("MMD pickRandomFloorTileAlongWall bad tile.  direction=" + d + " tile=" + monsterSpawnTile);
                monsterSpawnTile = null;
            }
            retries++;
        } while (monsterSpawnTile == null && retries < MAX_TILE_SELECTION_RETRY);

        // If Spawn Tile is null (exceeded max retries), get one from anywhere in the bounds
        if (monsterSpawnTile == null) {
            // Seven more random draws inside currentTile, keeping the first non-null tile
            // regardless of its type.
            for (retries = 0; monsterSpawnTile == null && retries < MAX_TILE_SELECTION_RETRY; retries++) {
                monsterSpawnTile = dungeonMap.getTileAtPixel(currentTile.x + RandomUtil.nextInt(currentTile.width), currentTile.y + RandomUtil.nextInt(currentTile.height));
            }
        }
        // No tile found: no monster, and neither counter changes.
        if (monsterSpawnTile == null) return;
        int index = RandomUtil.nextInt(creators.length);
        MonsterCreator creator = creators[index];
        if (creator == null) {
            SaveUtils.logError("MMDM.createMonster() null monster creator in array");
            creator = NOT_USED_CREATOR;
        }
        Creature monster = creator.createMonster(this.game, monsterSpawnTile, level);
        if (monster != null) {
            // killCount counts created monsters here; remainingSpawns is only lowered while it is
            // positive.
            killCount++;
            if (remainingSpawns > 0) remainingSpawns--;
        }
    }
}
