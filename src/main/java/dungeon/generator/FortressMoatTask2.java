/*
 * Queued task that marks five nested rectangles inside bounds as PIT, shrinking by one cell per
 * side on each pass; the generator argument is not stored.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import app.level.LevelTiles;

public class FortressMoatTask2 implements Task {

    public final Rectangle bounds;
    public final Grid grid;

    public FortressMoatTask2(CastleOverlandBspGridTerrainGenerator CastleOverlandBspGridTerrainGenerator, Rectangle bounds, Grid grid) {
        this.bounds = bounds;
        this.grid = grid;
    }

    @Override
    public void execute() {
        // Works on a copy so bounds keeps its size; for 20x20 at (0,0) the last pass covers 12x12
        // at (4,4).
        Rectangle r = new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height);
        for (int i = 0; i < 5; i++) {
            LevelTiles.setTileType(grid, r, TileType.PIT);
            r.x += 1; r.y += 1;
            r.width -= 2; r.height -= 2;
        }
    }

    @Override
    public String getDescription() {
        return "create fortress moat";
    }
}
