/*
 * Generates a castle level by splitting the bounds with a ShapedBspSplitter seeded from seed and
 * queuing room, floor, painter and seeded room tasks. Pits and a pit fill are added depending on
 * the config, then room generation and decorations share one Random, sprites are evaluated
 * immediately and monster destinations are queued. Monsters are added only when requested, and
 * coins plus a special coin only when monsters are requested and the config has coins.
 */
package dungeon.generator;

import game.core.GameContext;
import app.map.grid.Grid;
import app.terrain.Rectangle;
import c.d.a.h0.g.bsp.ShapedBspSplitter;
import app.dungeon.gen.CaveGenerator;
import java.util.List;
import java.util.Random;

public class CastleSimpleGen extends CastleDungeonBase {

    
    public CastleSimpleGen(GameContext game, DungeonConfig settings) {
        super(game, settings);
    }

    @Override
    public void generateFeatures(Grid level, Rectangle bounds, long seed, boolean addMonsters) {
        DungeonConfig s = terrainConfig;

        BspNode rootNode = new BspNode(bounds);
        // The splitter gets its own Random(seed), separate from the one at the decoration step, so
        // both start from the same sequence.
        new ShapedBspSplitter(new Random(seed)).split(rootNode);

        List<BspNode> rooms = collectLeafRooms(rootNode);

        game.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
        game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
            createPainterTasks(level, rooms);
        
        createSeededRoomTasks(level, rooms, seed);
        
        if (s.hasPits){
            createPitsTask(level, rooms, seed);
        }
        
        // pitMode is checked apart from hasPits, so a pit fill can be queued even when no pits
        // task was.
        if (s.pitMode == 2) {
            game.gameLoop.tasks.add(new PitFillTask(this, level, bounds));
        }
        
        // room generation and decorations share one random sequence
        Random random = new Random(seed);
        CaveGenerator.queueRoomGeneration(game, rooms, s, random);
        CaveGenerator.queueRoomDecorations(game, level, rooms, s, random);
        
        new TileSpriteBuilder(game, s).evaluateNodes(level, s, rooms, bounds);
        
        game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));
        
        if (addMonsters) {
            createMonstersTask(level, rooms, seed);
        }
        
        // Coins need both addMonsters and hasCoins; with monsters off, no coin or special coin
        // task is queued.
        if (addMonsters && s.hasCoins) {
          createCoinsTask(level, rooms, seed);
          
          game.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
        }       
    }
}
