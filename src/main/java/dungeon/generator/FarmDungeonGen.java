/*
 * Generates a farm-style level from a spaced BSP room tree. Rooms are trimmed to the area, floored
 * and enclosed by outer and pillar walls, then generated, decorated and given sprites, with
 * monster and coin tasks queued on request. It overrides spawning so that regular monsters get
 * twice the save-derived count of placement attempts and bosses a fixed fifteen, each attempt
 * using a random room and a tile from CaveGenerator.shapeWalkNear.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class FarmDungeonGen extends BaseRoomPainter {

    public final GeneratorConfig config;

    public FarmDungeonGen(GameContext game, GeneratorConfig terrainConfig) {
        super(game, terrainConfig);
        this.config = terrainConfig;
    }

    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.FARM_DUNGEON);
    }

    @Override
    public void spawnMonstersInRooms(Grid level, List<BspNode> rooms, MonsterCreator spawnRect, Random random) {
        int theLevel = SaveUtils.getMapMonsterLevel(game, level);
		int spawnCount = SaveUtils.getSpawnCount(game, level.parentZone.config.isSpecialZone(), theLevel);
		// Attempts are doubled; if getSpawnCount returns 5, the loop makes 10 tries.
		int spawnCount2 = spawnCount*2;
		BspNode room;
		Tile tile;
		Tile startTile = getDungeonLayout();
		int roomCount = rooms.size();
		for (int i = 0; i < spawnCount2; i++) {
			room = rooms.get(RandomUtil.nextInt(roomCount));
			tile = CaveGenerator.shapeWalkNear(level, room, random, 10, startTile);
			// Tries whose tile search fails are skipped, so the doubled count is an upper bound on
			// monsters created.
			if (tile == null) continue;
			spawnRect.createMonster(game, tile, theLevel);
		}
	}

    @Override
    public void generateFeatures(Grid level, Rectangle rectangle, long seed, boolean spawnMonsters) {
        BspNode tree = buildSpacedRoomTree(rectangle, seed);
        List<BspNode> rooms = collectLeafRooms(tree);

        // Trimming is queued before floor assignment, so floors are laid on the trimmed rooms.
        game.gameLoop.tasks.add(new RoomTrimTask(this, rooms, rectangle));

        game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));

        game.gameLoop.tasks.add(new OuterWallTask(this, level, rectangle));

        game.gameLoop.tasks.add(new PillarWallTask(this, rooms, level));

        // Only variant 2 adds a pit fill over the whole rectangle.
        if (config.variant==2) game.gameLoop.tasks.add(new PitFillTask(this, level, rectangle));

        Random mainRandom = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, config, mainRandom);
        CaveGenerator.queueRoomDecorations(game, level, rooms, config, mainRandom);

        TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
		tileSpriteBuilder.evaluateNodes(level, config, rooms, rectangle);

		game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));

        if (spawnMonsters){
            createMonstersTask(level, rooms, seed);
        }

        if(spawnMonsters && config.hasSpecialCoins){
            createCoinsTask(level,rooms,seed);
            game.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
        }
    }

    @Override
    public void createMonstersTask(Grid grid, List<BspNode> rooms, long seed){
        final MonsterCreator creator = getTerrainFeature(game, grid);
        // With no creator, neither the regular nor the boss task is queued.
        if (creator == null) return;

        // Both tasks share this Random; the boss task continues the sequence the regular spawn
        // consumed.
        Random random = new Random(seed);
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                // This calls the override above, so the regular spawn uses the doubled attempt
                // count.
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
            public void execute(){
                        // The computeSpawnCount result is passed to createMonster as its level
                        // value, not used as a loop bound.
                        int spawnCount = CaveGenerator.computeSpawnCount(game, grid);
                        Tile startTile = getDungeonLayout();
                        int roomCount = rooms.size();
                        // Exactly 15 attempts regardless of save data; failed tile searches reduce
                        // the number of bosses.
                        for (int i = 0; i < 15; i++) {
                            Tile t = CaveGenerator.shapeWalkNear(grid, rooms.get(RandomUtil.nextInt(roomCount)), random, 15, startTile);
                            if (t != null) bossCreator.createMonster(game, t, spawnCount);
                        }
            }

            @Override
            public String getDescription() {
                return "create boss monsters";
            }
        });
    }
}
