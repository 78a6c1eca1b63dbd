/*
 * Queued task that carves four straight floor corridors, one inward from the midpoint of each side
 * of bounds, by calling the generator's setFloor on six cells per side; no other cells are
 * touched.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.task.Task;
import app.terrain.Rectangle;

public class FortressEntranceTask2 implements Task {

    public final CastleOverlandBspGridTerrainGenerator generator;
    public final Grid grid;
    public final Rectangle bounds;

    public FortressEntranceTask2(CastleOverlandBspGridTerrainGenerator generator,
                                 Grid grid,
                                 Rectangle bounds) {
        this.generator = generator;
        this.grid = grid;
        this.bounds = bounds;
    }
    @Override
    public void execute() {
        // Open north
        int x = bounds.x + bounds.width / 2;
        int y = bounds.y + bounds.height - 1;
        // i runs from 0 to 5, so each corridor is six cells long; with bounds 20x20 at (0,0) this
        // floors x=10 from y=19 down to y=14.
        for (int i = 0; i <= 5; i++) {
            generator.setFloor(grid, x, y);
            y--;
        }

        // Open east
        x = bounds.x + bounds.width - 1;
        // Odd sizes round the midpoint down, so a height of 7 puts the east and west corridors on
        // row bounds.y + 3.
        y = bounds.y + bounds.height / 2;
        for (int i = 0; i <= 5; i++) {
            generator.setFloor(grid, x, y);
            x--;
        }

        // Open south
        x = bounds.x + bounds.width / 2;
        y = bounds.y;
        for (int i = 0; i <= 5; i++) {
            generator.setFloor(grid, x, y);
            y++;
        }

        // Open west
        x = bounds.x;
        y = bounds.y + bounds.height / 2;
        for (int i = 0; i <= 5; i++) {
            generator.setFloor(grid, x, y);
            x++;
        }


    }

    @Override
    public String getDescription() {
        return "create fortress entrances";
    }
}
