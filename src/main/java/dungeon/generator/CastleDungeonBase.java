/*
 * Shared castle behaviour for generators: picks monsters from the castle creator table and queues
 * two spawning tasks, one for regular monsters and one for bosses. Both tasks capture the same
 * grid, room list and Random, so they must run in the order queued for a seed to give the same
 * result.
 */
package dungeon.generator;

import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.pathing.RandomUtil;
import app.dungeon.gen.CaveGenerator;
import app.save2.SaveUtils;
import app.task.Task;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public abstract class CastleDungeonBase extends BaseRoomPainter {

    public CastleDungeonBase(GameContext game, GeneratorConfig terrainConfig) {
        super(game, terrainConfig);
    }

    ///////////////////////////////////////////////////////////////////////////
    // MONSTERS
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void createMonstersTask(Grid grid, List<BspNode> rooms, long seed){
        final MonsterCreator creator = getTerrainFeature(game, grid);
        // With no creator for this grid, neither the regular nor the boss task is queued.
        if (creator == null) return;

        // This Random is shared by both tasks below; the boss task continues the sequence the
        // regular spawn leaves behind.
        Random random = new Random(seed);
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                spawnMonstersInRooms(grid, rooms, creator, random);
            }

            @Override
            public String getDescription() {
                return "create monsters";
            }
        });


        final MonsterCreator bossCreator = MonsterTables.BOSS_CREATOR;

        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                        int level2 = SaveUtils.getMapMonsterLevel(game, grid);
                        // The value from computeSpawnCount is what is passed to createMonster,
                        // while the loop count comes from SaveUtils.getSpawnCount for the map's
                        // monster level and special-zone flag.
                        int spawnRateLevel = CaveGenerator.computeSpawnCount(game, grid);
                        int spawnCount = SaveUtils.getSpawnCount(game, grid.parentZone.config.isSpecialZone(), level2);
                        Tile startTile = getDungeonLayout();
                        int roomCount = rooms.size();
                        for (int i = 0; i < spawnCount; i++) {
                            // The room is picked with RandomUtil rather than the seeded Random, so
                            // only the tile search within the room follows the seed.
                            BspNode room = rooms.get(RandomUtil.nextInt(roomCount));
                            Tile t = CaveGenerator.shapeWalkNear(grid, room, random, 15, startTile);
                            // A failed tile search skips that boss, so the number actually created
                            // can be below spawnCount.
                            if (t != null) {
                                bossCreator.createMonster(game, t, spawnRateLevel);
                            }
                        }
            }

            @Override
            public String getDescription() {
                return "create boss monsters";
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // TERRAIN
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.CASTLE);
    }
}
