/*
 * Builds a single-room building for overland terrain. A spaced BSP tree is split over the bounds
 * and only its largest leaf room is kept, so every later step works on a one-element list. Tasks
 * are queued to randomize that room's bounds, assign floors, run painters, cut a door in its wall,
 * optionally generate the room, set floor tiles and add decorations. Sprites are evaluated
 * immediately, first with the primary config and then with the secondary one. Monster tasks go
 * through addMonsterTasksToList2 with the caller's overlandSpawnTasks list.
 */
package dungeon.generator;

import game.core.GameContext;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.task.Task;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CastleRoomsGen extends BaseRoomPainter {

    public final DungeonConfig settings;
    public final DungeonConfig secondarySettings;
    public final MapFeatureType layout;

    public CastleRoomsGen(GameContext game, DungeonConfig settings, DungeonConfig secondarySettings, MapFeatureType layout) {
        super(game, settings);

        this.settings = settings;
        this.secondarySettings = secondarySettings;
        this.layout = layout;
    }    
    
    @Override
    public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
        return MonsterTables.chooseCreator(game, level, layout);
    }

    @Override
    public void generateOverlandFeatureTerrain(Grid level, Rectangle bounds, long seed, boolean addMonsters, List<Task> overlandSpawnTasks) {
        BspNode rootNode = buildSpacedRoomTree(bounds, seed);
        
        // This Random is shared by the two anonymous tasks below, so its values depend on the
        // order in which those tasks run.
        Random rnd = new Random(seed);
        
        BspNode largestRoom = findLargestRoom(collectLeafRooms(rootNode));
        // singletonList gives an immutable list holding only the largest room, which leaves
        // placeDoors on its one-room branch.
        List<BspNode> rooms = Collections.singletonList(largestRoom);
            
        game.gameLoop.tasks.add(new Task(){
            public void execute() {
                CaveGenerator.randomizeRoomBounds(rooms, rnd);
            }

            @Override
            public String getDescription() { return "create rooms"; }
        });
        game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
        
        createPainterTasks(level, rooms);
        game.gameLoop.tasks.add(new Task(){
            public void execute() {
                CaveGenerator.createRoom(game, level, largestRoom, rooms, rnd);
            }

            @Override
            public String getDescription() { return "create door in building room wall"; }
        });
        
        // Unlike the castle bottom level, generation and decorations each get a new Random(seed),
        // so both start from the same sequence.
        if (settings.generateRooms) {
            CaveGenerator.queueRoomGeneration(game, rooms, settings, new Random(seed));
        }
            
        new TileSpriteBuilder(game, settings).evaluateNodes(level, settings, rooms, bounds);
        game.gameLoop.tasks.add(new FloorTilesTask(this, level, rooms));        

        // The second pass uses secondarySettings over the same rooms and bounds.
        new TileSpriteBuilder(game, secondarySettings).evaluateNodes(level, secondarySettings, rooms, bounds);
        
        CaveGenerator.queueRoomDecorations(game, level, rooms, settings, new Random(seed));

        game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));
            if (addMonsters) {
                addMonsterTasksToList2(level, rooms, seed, overlandSpawnTasks);
            }
    }

    @Override
    public void placeDoors(Grid level, List<BspNode> rooms) {
        if (rooms.size() == 1) {
            BspNode room = rooms.get(0);
            
            // Five door cells are placed; two draws may land on the same cell, which gives fewer
            // distinct doors.
            int doorCount = 5;
            
            for (int i = 0; i < doorCount; i++) {
                Rectangle bounds = room.bounds;

                // When the room has no bounds, its BSP rect is used instead.
                if (bounds == null) {
                    bounds = room.rect;
                }

                // pick a random wall of the room
                int wallSel = RandomUtil.nextInt(4);
                int x, y;

                if (wallSel == 0) {
                    x = bounds.x + RandomUtil.nextInt(bounds.width);
                    y = bounds.y + bounds.height - 1;
                } else if (wallSel == 1) {
                    x = bounds.x + RandomUtil.nextInt(bounds.width);
                    y = bounds.y;
                } else if (wallSel == 2) {
                    x = bounds.x;
                    y = bounds.y + RandomUtil.nextInt(bounds.height);
                } else {
                    x = bounds.x + bounds.width - 1;
                    y = bounds.y + RandomUtil.nextInt(bounds.height);
                }

                level.addListener(new Rectangle(x, y, 1, 1));
            }            
        } else {
            int roomCount = rooms.size();

            for (int i = 0; i < roomCount; i++) {
                BspNode ele = rooms.get(i);

                Rectangle roomRect = ele.bounds;

                // With more than one room (or none), each room's whole rectangle is registered
                // rather than single wall cells.
                if (roomRect != null) {
                    level.addListener(roomRect);
                } else {
                    level.addListener(ele.rect);
                }
            }
        }
    }
}
