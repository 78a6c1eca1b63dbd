/*
 * Builds a fortress level. Rooms come from a sparse BSP tree inside an area inset six cells from
 * the given rectangle, and two border rings plus an outer sprite pass use a second config to cover
 * the margin. Room generation depends on the config flag, and coin tasks follow the monster flag
 * alone.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class FortressDungeonGen extends BaseRoomPainter {

    public final GeneratorConfig outerConfig;
    public final GeneratorConfig config;

    public FortressDungeonGen(GameContext game, GeneratorConfig terrainConfig, GeneratorConfig outerConfig) {
        super(game, terrainConfig);
        this.config = terrainConfig;
        this.outerConfig = outerConfig;
    }

    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.FORTRESS);
    }

    @Override
    public void generateFeatures(Grid grid, Rectangle rectangle, long seed, boolean spawnMonsters) {

        // Inset by 6 on each side; a 100x80 rectangle at (0, 0) gives an area at (6, 6) of 88x68.
        Rectangle overlandDungeonArea = new Rectangle(rectangle.x+6, rectangle.y+6, rectangle.width-12, rectangle.height-12);

        BspNode tree = buildSparseRoomTree(overlandDungeonArea, seed);
        List<BspNode> rooms = collectLeafRooms(tree);

		createRoomsWithBufferTask(rooms, config.sparseRooms, seed);

        game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));

		createPainterTasks(grid, rooms);
		createPainterTasks(grid, rooms, seed);

        // Unlike the other generators, room generation here runs only when the config enables it.
        if (config.roomGeneration) CaveGenerator.queueRoomGeneration(game, rooms, config, new Random(seed));

        TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
        tileSpriteBuilder.evaluateNodes(grid, config, rooms, overlandDungeonArea);

        // These rings are inset by 5 and 4: for 100x80 at (0, 0) they give (5, 5) 90x70 and (4, 4)
        // 92x72, one and two cells outside the room area.
        Rectangle wallRect = new Rectangle(rectangle.x+5, rectangle.y+5, rectangle.width-10, rectangle.height-10);
		Rectangle bedrockRect = new Rectangle(rectangle.x+4, rectangle.y+4, rectangle.width-8, rectangle.height-8);

        game.gameLoop.tasks.add(new CreateBorderTask(this, grid, wallRect, TileType.FLOOR));
        game.gameLoop.tasks.add(new CreateBorderTask(this, grid, bedrockRect, TileType.WALL));
        game.gameLoop.tasks.add(new AssignFloorTilesTask(this, grid, rooms));

        // Evaluates sprites for the full rectangle with the outer config, covering the margin
        // around the inner area.
        TileSpriteBuilder outerTileSpriteBuilder = new TileSpriteBuilder(game, outerConfig);
        outerTileSpriteBuilder.evaluateSubGrids(grid, rectangle);

        // This is a fresh Random from the same seed, so decoration draws do not depend on how many
        // numbers room generation used.
        CaveGenerator.queueRoomDecorations(game, grid, rooms, config, new Random(seed));

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));

        if (spawnMonsters){
            createMonstersTask(grid, rooms, seed);
        }

        // Coins here depend only on spawnMonsters; the special-coin config flag is not checked.
        if (spawnMonsters){
            createCoinsInRoomsTask(grid, rooms, seed);
            createSpecialCoinsTask(grid, rooms, seed);
        }
    }
}
