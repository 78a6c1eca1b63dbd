/*
 * Base for map overlays drawn with a ShapeRenderer, holding the map view's center point, the
 * screen origin and bounds and a scale. overlaps decides whether a grid region falls within a
 * tolerance window around that center. Subclasses set the mutable view fields before drawing.
 */
package c.d.a.r0.map;

import game.core.Game;
import app.game.ScreenScale;
import app.geom.Point;
import app.map.grid.GridRegion;
import c.b.a.q.a.m;
import c.b.a.t.p;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public abstract class MapWidget {

    public final Point center = new Point();

    public final Game game;
    public final ScreenScale context;

    public float maxX;
    public float maxY;
    public float scale;
    public final p position;
    public final float uiScale;
    public int originX;
    public int originY;
    public int toleranceX;
    public int toleranceY;

    public ShapeRenderer.ShapeType shapeType = ShapeRenderer.ShapeType.Filled;

    // Larger screen dimension relative to a 640 pixel baseline.
    public final float getScale() {
        c.b.a.f graphics = b.e.b.b_2.l;
        return Math.max(((m) graphics).b_4,
                ((m) graphics).c_4) / 640f;
    }

    /**
     * Half-open window test on each axis: for example, with center.x 10 and toleranceX 4 the
     * window is [6, 14), so a region at x 2 with width 4 ends at 6 and still overlaps.
     */
    public boolean overlaps(GridRegion r) {
        Point topLeft = r.origin;
        return topLeft.x < center.x + toleranceX && r.getWidth()
                + topLeft.x >= center.x - toleranceX
                && topLeft.y < center.y + toleranceY && r.getHeight() + topLeft.y >= center.y - toleranceY;
    }

    public MapWidget(Game game, ScreenScale context, p position, float uiScale) {
        this.game = game;
        this.context = context;
        this.position = position;
        this.uiScale = uiScale;
    }
}
