/*
 * Builds a walled, moated fortress inside bounds by deriving three nested rectangles and queuing
 * generation tasks on the game loop in a fixed order: moat, wall, entrances, rooms, floors,
 * painters, optional pits, room content, sprites and monster destinations, then optional monsters
 * and coins. Rooms come from a BSP tree over the innermost rectangle, and the one seed is passed
 * to the tree and to every seeded step after it.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;

import java.util.List;
import java.util.Random;

public class FortressGenerator extends BaseRoomPainter {
    public final GeneratorConfig config;

    public FortressGenerator(GameContext game, GeneratorConfig config) {
        super(game, config);
        this.config = config;
    }

    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.FORTRESS);
    }

    /**
     * Tiles outside the grid come back null and are skipped, so carving past the edge does
     * nothing.
     */
    public final void carveFloor(Grid grid, int cx, int cy) {
        Tile t = grid.getTileAtPixel(cx, cy);
        if (t != null) t.type = TileType.FLOOR;
    }

    /**
     * The three rectangles are inset from bounds by 1 (moat), 2 (wall) and 5 (interior) on each
     * side; for bounds 40x40 at (0,0) the moat is 38x38 at (1,1), the wall 36x36 at (2,2) and the
     * interior 30x30 at (5,5), while bounds under 10 wide leave the interior no positive width.
     */
    @Override
    public void generateOverlandFeatureTerrain(Grid grid,
                                      Rectangle bounds,
                                      long seed,
                                      boolean includeMonsters,
                                      List<Task> list2) {
        // 1) Wall ring
        Rectangle wall = new Rectangle(
            bounds.x + 2,
            bounds.y + 2,
            bounds.width - 4,
            bounds.height - 4
        );

        // 2) Moat ring one tile outside the wall
        Rectangle moat = new Rectangle(
            bounds.x + 1,
            bounds.y + 1,
            bounds.width - 2,
            bounds.height - 2
        );

        // 3) Interior for rooms
        Rectangle interior = new Rectangle(
            bounds.x + 5,
            bounds.y + 5,
            bounds.width - 10,
            bounds.height - 10
        );
        BspNode root = buildSparseRoomTree(interior, seed);

        List<BspNode> rooms = collectLeafRooms(root);
        game.gameLoop.tasks.add(new FortressMoatTask(this, grid, moat));
        game.gameLoop.tasks.add(new FortressWallTask(this, grid, wall));
        game.gameLoop.tasks.add(new FortressEntranceTask(this, grid, moat));
        createRoomsWithBufferTask(rooms, config.roomBuffer, seed);
        game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));

        createPainterTasks(grid, rooms);
        createPainterTasks(grid, rooms, seed);

        // optional pits
        if (config.pits) {
            createPitsTask(grid, rooms, seed);
        }

        // A fresh Random from the seed is shared by room generation and decoration, so what each
        // produces depends on the order in which the two draw from it.
        Random random = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, config, random);
        CaveGenerator.queueRoomDecorations(game, grid, rooms, config, random);

        TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
        tileSpriteBuilder.evaluateNodes(grid, config, rooms, bounds);

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));

        // optional monster spawn
        if (includeMonsters) {
            addMonsterTasksToList2(grid, rooms, seed, list2);
        }

        // optional coins
        if (includeMonsters && config.coins) {
            createCoinsInRoomsTask(grid, rooms, seed);
        }

    }
}
