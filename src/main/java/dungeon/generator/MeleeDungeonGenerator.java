/*
 * Lays out a melee dungeon by splitting the whole of bounds with a seeded BSP splitter, then
 * queuing on the game loop, in order: room creation, floor assignment, painters, room content and
 * decorations, tile sprites and monster destinations. Monsters and coins follow only when
 * requested, and the same seed feeds the split and each later seeded step.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.terrain.Rectangle;
import c.d.a.h0.g.bsp.SmallBspSplitter;
import game.core.GameContext;

import java.util.List;
import java.util.Random;

public class MeleeDungeonGenerator extends BaseRoomPainter {
    public final GeneratorConfig config;

    public MeleeDungeonGenerator(GameContext game, GeneratorConfig config) {
        super(game, config);
        this.config = config;
    }

    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.MELEE_DUNGEON);
    }

    @Override
    public void generateFeatures(Grid grid, Rectangle bounds, long seed, boolean includeMonsters) {
        BspNode root = new BspNode(bounds);
        // The root covers all of bounds, with no wall or moat margin as the fortress has; the
        // leaves collected next become the rooms.
        new SmallBspSplitter(new Random(seed)).split(root);

        List<BspNode> rooms = collectLeafRooms(root);
        game.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
        game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));

        createPainterTasks(grid, rooms);
        createPainterTasks(grid, rooms, seed);

        Random random = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, config, random);
        CaveGenerator.queueRoomDecorations(game, grid, rooms, config, random);

        TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
        tileSpriteBuilder.evaluateNodes(grid, config, rooms, bounds);

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));

        // optional monster spawn
        if (includeMonsters) {
            createMonstersTask(grid, rooms, seed);
        }

        // optional coins
        if (includeMonsters && config.coins) {
            createCoinsTask(grid, rooms, seed);

            // SpecialCoinTask is queued only on this path, after the regular coin task, and is
            // given the seed directly.
            game.gameLoop.tasks.add(new SpecialCoinTask(this, grid, seed));
        }

    }
}
