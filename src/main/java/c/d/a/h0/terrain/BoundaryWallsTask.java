/*
 * Walls off the edges of one zone that border a neighbouring zone whose unlock state differs. It
 * scales the zone's centre position down by 16 to get r0 and c0, then looks up four neighbours in
 * the parent zone's settings layer, each one zone width or height away. For each neighbour that
 * exists and differs, CaveGenerator paints an ice-cave wall row or column on the matching edge of
 * this zone.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Layer;

public class BoundaryWallsTask implements Task {
    public final Game game;
    public final Grid level;

    public BoundaryWallsTask(Game game, Grid level) {
        this.game = game;
        this.level = level;
    }

    @Override
    public void execute() {
        Game game = this.game;
        Grid region = this.level;
        int i, j;
        Layer layer = region.parentZone.settings;
        Point p = region.centerPosition;
        // Truncating integer division, so a centre x of 327 gives r0 = 20.
        int r0 = p.x / 16;
        int c0 = p.y / 16;
        int width = region.getZoneWidth();
        int height = region.getZoneHeight();
        // Computed once and compared with each neighbour, so two locked or two unlocked zones stay
        // open to each other.
        boolean unlocked = region.isUnlocked(game);

        // Wall off every side that borders a zone with a different unlock state

        j = c0 + height;
        Grid below = layer.getGridAt(r0, j);
        if (below != null && unlocked != below.isUnlocked(game)) {
            // Steps back one so the wall stays inside this zone: c0 = 10 and height = 16 put the
            // neighbour at row 26, and row 25 is painted.
            j--;
            CaveGenerator.paintIceCaveWallRow(game, region, j);
        }


        Grid above = layer.getGridAt(r0, c0 - height);
        if (above != null && unlocked != above.isUnlocked(game)) {
            CaveGenerator.paintIceCaveWallRow(game, region, c0);
        }


        Grid left = layer.getGridAt(r0 - width, c0);
        if (left != null && unlocked != left.isUnlocked(game)) {
            CaveGenerator.paintIceCaveWallColumn(game, region, r0);
        }


        i = r0 + width;
        Grid right = layer.getGridAt(i, c0);
        if (right != null && unlocked != right.isUnlocked(game)) {
            i--;
            CaveGenerator.paintIceCaveWallColumn(game, region, i);
        }
    }

    @Override
    public String getDescription() {
        return "Creating boundary walls";
    }
}
