/*
 * Base for rectangular regions anchored at an origin point. Subclasses supply the size, and the
 * shared methods turn coordinates into 16-unit cell indices and test whether a point lies inside.
 */
package app.map.grid;

import app.geom.Point;
import c.b.a.t.p;

public abstract class GridRegion {
    public final Point origin;

    public GridRegion(Point origin) {
        this.origin = origin;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public int getZoneWidth() {
        // Integer division drops a partial cell: width 40 gives 2.
        return this.getWidth() / 16;
    }

    public int getZoneHeight() {
        return this.getHeight() / 16;
    }

    public int getColumn() {
        return this.origin.x / 16;
    }

    public int getRow() {
        return this.origin.y / 16;
    }

    public boolean containsPoint(p point) {
        // Bounds are half-open on both axes: the origin is included and the origin plus the size
        // is excluded.
        if (point.b >= (float) this.origin.x && point.b < (float) (this.origin.x + this.getWidth())) {
            return point.c_4 >= (float) this.origin.y && point.c_4 < (float) (this.origin.y + this.getHeight());
        } else {
            return false;
        }
    }
}
