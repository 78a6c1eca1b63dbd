/*
 * Builds a castle bottom level from a BSP tree of leaf rooms. Most of the work happens on
 * game.gameLoop.tasks: room creation, floor assignment, painters, seeded room tasks, room
 * generation, decorations and monster destinations are queued in that order, with monsters last
 * when requested. Sprite evaluation runs immediately instead of being queued. The overrides pick
 * the monster creator from the layout, register a 1x1 door cell per room, and spawn regular
 * monsters and a single boss at random-walk tiles near random rooms.
 */
package dungeon.generator;

import game.core.GameContext;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import java.util.List;
import java.util.Random;

public class CastleBottomLevelGen extends BaseRoomPainter {

    public final DungeonConfig settings;
    public final MapFeatureType layout;

    public CastleBottomLevelGen(GameContext game, DungeonConfig settings, MapFeatureType layout) {
        super(game, settings);

        this.settings = settings;
        this.layout = layout;
    }

    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
        // The layout given to the constructor decides which creator is used for this level's
        // monsters.
        return MonsterTables.chooseCreator(game, level, layout);
    }

    @Override
    public void generateFeatures(Grid level, Rectangle bounds, long seed, boolean addMonsters) {
        // The same seed feeds tree building, the seeded room tasks, monster creation and the
        // Random below.
        BspNode rootNode = buildRoomTree(bounds, seed);
        List<BspNode> rooms = collectLeafRooms(rootNode);

        game.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
        game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));

        createPainterTasks(level, rooms);
        createSeededRoomTasks(level, rooms, seed);

        // room generation and decorations share one random sequence
        Random random = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, settings, random);

        CaveGenerator.queueRoomDecorations(game, level, rooms, settings, random);

        // evaluateNodes is called directly here, not added as a task.
        new TileSpriteBuilder(game, settings).evaluateNodes(level, settings, rooms, bounds);

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));

        if (addMonsters) {
            createMonstersTask(level, rooms, seed);
        }
    }

    @Override
    public void placeDoors(Grid level, List<BspNode> rooms) {
        int roomCount = rooms.size();

        for (int i = 0; i < roomCount; i++) {
            BspNode room = rooms.get(i);
            Rectangle roomRect = room.bounds;

            // Only a 1x1 cell at the room bounds' origin is registered, not the whole room; bounds
            // at (4,7) sized 6x5 register (4,7,1,1).
            level.addListener(new Rectangle(roomRect.x, roomRect.y, 1, 1));
        }
    }

    @Override
    public void spawnMonstersInRooms(Grid level, List<BspNode> rooms, MonsterCreator monsterRef, Random rnd) {
        int locLvl = SaveUtils.getMapMonsterLevel(game, level);
        // Each attempt picks a random room; an attempt whose walk returns null is skipped, so
        // fewer than numToSpawn monsters may be created.
        int numToSpawn = SaveUtils.getSpawnCount(game, level.parentZone.definition.getSpawnBase(), locLvl);

        Tile ignore = getDungeonLayout();
        int roomCount = rooms.size();
        for (int i = 0; i < numToSpawn; i++) {
            Tile dstTile = CaveGenerator.randomWalkNear(level, rooms.get(RandomUtil.nextInt(roomCount)), rnd, 10, ignore);

            if (dstTile != null) {
                monsterRef.createMonster(game, dstTile, locLvl);
            }
        }
    }

    @Override
    public void spawnBossMonster(Grid level, List<BspNode> rooms, MonsterCreator monsterRef, MonsterCreator bossRef, Random rnd) {
        // As in BossMonsterTask, the level of the spawned monster comes from computeSpawnCount.
        int locLvl = CaveGenerator.computeSpawnCount(game, level);

        Tile ignore = getDungeonLayout();
        int roomCount = rooms.size();
        Tile dstTile = null;
        // The loop retries with new random rooms until randomWalkNear returns a tile, so each call
        // creates exactly one monster, made with monsterRef.
        do {
            dstTile = CaveGenerator.randomWalkNear(level, rooms.get(RandomUtil.nextInt(roomCount)), rnd, 10, ignore);

            if (dstTile != null) {
                monsterRef.createMonster(game, dstTile, locLvl);
            }
        } while (dstTile == null);
    }
}
