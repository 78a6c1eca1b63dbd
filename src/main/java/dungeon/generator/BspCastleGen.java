/*
 * Builds a castle level from a quadrant BSP split of the given rectangle. It queues the level's
 * steps on the game loop's task list, and the order of the add calls fixes their order in that
 * list: rooms, hallways, floors, painting, room generation and decoration, decor for the largest
 * and smallest leaves, monster destinations, then monsters and coins when requested. Every Random
 * here is seeded with the same seed, so one seed reproduces the same draws.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.dungeon.layout.split.TileSets;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import c.d.a.h0.g.bsp.QuadrantBspSplitter;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class BspCastleGen extends CastleDungeonBase {

    public BspCastleGen(GameContext game, GeneratorConfig terrainConfig) {
        super(game, terrainConfig);
    }

    @Override
    public void generateFeatures(Grid grid, Rectangle rectangle, long seed, boolean spawnMonsters) {

        GeneratorConfig config = terrainConfig;

        // The whole rectangle is the root node; the splitter fills in the tree, and only its
        // leaves are used as rooms, from which the biggest and smallest are picked for special
        // decoration.
        BspNode tree = new BspNode(rectangle);
        new QuadrantBspSplitter().split(tree);
        List<BspNode> rooms = collectLeafRooms(tree);
        BspNode largestRoom = findLargestRoom(rooms);
        BspNode smallestRoom = findSmallestRoom(rooms);

        BspNode node = largestRoom;

        // A null largest leaf is only logged and generation continues; the mega boss step further
        // down checks it for null on its own.
        if (node==null) SaveUtils.logError("CastleBottomLevelBspGridTerrainGenerator.generateTerrain LARGEST NODE IS NULL!!!!!!!!!!!!!!!!!!!!" );

        game.gameLoop.tasks.add(new RoomCreationTask(this, rooms));

        createHallwaysTask(grid, tree, seed);

        game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));

        createPainterTasks(grid, rooms);
        createPainterTasks(grid, rooms, seed);

        // Variant 2 adds a pit fill over the full rectangle, queued after painting and before room
        // generation.
        if (config.variant==2) game.gameLoop.tasks.add(new PitFillTask(this, grid, rectangle));

        Random mainRandom = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, config, mainRandom);


        CaveGenerator.queueRoomDecorations(game, grid, rooms, config, mainRandom);

        final BspNode largest = node;
        // Both decor tasks draw from this one Random, so the smallest-room pass continues the
        // sequence the largest-room pass leaves behind; swapping them changes both results.
        final Random decorRandom = new Random(seed);
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                CaveGenerator.applyDecorations(game, grid, largest, TileSets.mossDecor, decorRandom);
            }

            @Override
            public String getDescription() {
                return "decorate largest room";
            }
        });

        final BspNode smaller = smallestRoom;
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                CaveGenerator.applyDecorations(game, grid, smaller, TileSets.stoneDecor, decorRandom);
            }

            @Override
            public String getDescription() {
                return "decorate smallest room";
            }
        });

        TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
        tileSpriteBuilder.evaluateNodes(grid, config, rooms, rectangle);

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));

        if (spawnMonsters){
            final MonsterCreator creator = getTerrainFeature(game, grid);
            if (creator != null) {

                // The regular spawn, boss and mega boss tasks share this Random, so boss placement
                // depends on how many numbers the regular spawn used first.
                final Random random = new Random(seed);

                game.gameLoop.tasks.add(new MonsterSpawnTask(this, grid, rooms, creator, random));

                game.gameLoop.tasks.add(new BossMonsterTask(this, grid, rooms, random));

                if(largestRoom!=null){
                    game.gameLoop.tasks.add(new MegaBossTask(this, grid, largestRoom, random));
                } else SaveUtils.logError("CastleBottomLevelBspGridTG.createMonsters NO LARGEST ROOM - NO MEGA BOSS");
            }
        }

        // Coins need both monster spawning and the config's special-coin flag; with spawning off,
        // no coins are queued even if the flag is set.
        if(spawnMonsters && config.hasSpecialCoins){
            createCoinsTask(grid,rooms,seed);
            game.gameLoop.tasks.add(new SpecialCoinTask(this, grid, seed));
        }


    }
}
