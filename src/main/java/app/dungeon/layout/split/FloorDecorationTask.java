/*
 * Walks a list of BSP nodes once as a Task and may fill the bounds of door-less nodes with a
 * random RoomLayouts shape, drawing all randomness from one shared Random.
 */
package app.dungeon.layout.split;

import dungeon.generator.BspNode;
import app.task.Task;
import java.util.List;
import java.util.Random;

public class FloorDecorationTask implements Task {
    public final List<BspNode> tiles;
    public final Random random;

    public FloorDecorationTask(List<BspNode> tiles, Random random) {
        this.tiles = tiles;
        this.random = random;
    }

    @Override
    public String getDescription() {
        return "decorate floor tiles";
    }

    @Override
    public void execute() {
        int size = tiles.size();
        for (int i = 0; i < size; i++) {
            // nextFloat is drawn only for door-less nodes because && short-circuits, so the output
            // for a given seed depends on which nodes have doors.
            BspNode child = tiles.get(i);
            // tiles without doors get a random floor shape 60% of the time
            if ((child.doorRects == null || child.doorRects.isEmpty()) && random.nextFloat() < 0.6f) {
                RoomLayouts.RectPlacer filler = RoomLayouts.shapes[random.nextInt(RoomLayouts.shapes.length)];
                filler.fill(child, child.bounds, random);
            }
        }
    }
}
