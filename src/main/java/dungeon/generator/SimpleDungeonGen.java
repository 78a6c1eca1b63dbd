/*
 * Variant of the farm generator whose overland entry point builds the same trimmed, floored,
 * walled and pillared spaced-room layout. It inherits the farm config and spawning overrides.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class SimpleDungeonGen extends FarmDungeonGen {

    @Override
    public void generateOverlandFeatureTerrain(Grid grid, Rectangle rectangle, long seed, boolean spawnMonsters, List<Task> tasks) {

        BspNode tree = buildSpacedRoomTree(rectangle, seed);
        List<BspNode> rooms = collectLeafRooms(tree);

        game.gameLoop.tasks.add(new RoomTrimTask(this, rooms, rectangle));

        game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));

        game.gameLoop.tasks.add(new OuterWallTask(this, grid, rectangle));

        game.gameLoop.tasks.add(new PillarWallTask(this, rooms, grid));

        // Only the seeded painter pass runs here, and no pit fill or coin tasks are queued.
        createPainterTasks(grid, rooms, seed);

        Random mainRandom = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, config, mainRandom);
        CaveGenerator.queueRoomDecorations(game, grid, rooms, config, mainRandom);

        TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
        tileSpriteBuilder.evaluateNodes(grid, config, rooms, rectangle);

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));

        if (spawnMonsters){
            // Monster tasks go into the caller's list instead of the game loop, so they run only
            // when the caller executes that list.
            addMonsterTasksToList(grid, rooms, seed, tasks);
        }
    }

    public SimpleDungeonGen(GameContext game, GeneratorConfig terrainConfig) {
        super(game, terrainConfig);
    }
}
