/*
 * Tracks a world-space position and a zoom, tests whether things overlap the view window, and
 * converts between world, screen and tile coordinates. centerOnTarget must run after position or
 * zoom changes: it derives offset, which all four conversions use, and the half-extents offsetX
 * and halfViewHeight, which the isVisible and isWithinRange tests read. Throughout, the b
 * component is compared with x values and c_4 with y.
 */
package game.core;

import app.geom.Point;
import app.map.grid.GridRegion;
import app.map.grid.GridSettings;

public class Camera {
    public static final int TILE_SIZE = GridSettings.DEFAULT.tileSize;
    /**
     * Integer division rounds down, so a tile size of 30 would give 7.
     */
    public static final int QUARTER_TILE = TILE_SIZE / 4;
    public final c.b.a.t.p position;
    public final c.b.a.t.p offset;
    public float offsetX;
    public float halfViewHeight;
    public float baseScale;
    public float zoom;

    /**
     * baseScale is assigned before zoom because defaultZoom reads it; offsetX and halfViewHeight
     * stay 0 until centerOnTarget, so until then the view tests pass only for objects spanning
     * position.
     */
    public Camera() {
        position = new c.b.a.t.p();
        offset = new c.b.a.t.p();
        offsetX = 0f;
        halfViewHeight = 0f;
        baseScale = computeBaseScale();
        zoom = defaultZoom();
    }

    // Scale of the larger screen side relative to a 640-pixel reference.
    public final float computeBaseScale() {
        return Math.max(((c.b.a.q.a.m) b.e.b.b_2.l).b_4, ((c.b.a.q.a.m) b.e.b.b_2.l).c_4) / 640f;
    }

    /**
     * Clamps the passed-in object, not this camera's own position field. Math.min is applied last,
     * so when the span is negative the result is negative: b_4 800 and mapWidth 1000 give x = -200
     * whatever the input.
     */
    public void clampToBounds(c.b.a.t.p position, float mapWidth, float mapHeight) {
        float x = Math.min(Math.max(position.b, 0), ((c.b.a.q.a.m) b.e.b.b_2.l).b_4 - mapWidth);
        float y = Math.min(Math.max(position.c_4, 0), ((c.b.a.q.a.m) b.e.b.b_2.l).c_4 - mapHeight);
        position.b = x;
        position.c_4 = y;
    }

    /**
     * Same half-open overlap as isVisibleX/isVisibleY, but against position widened by distance on
     * each side; the region's x span comes from getHeight and its y span from getWidth, and y is
     * checked only if x overlaps.
     */
    public boolean isNearEntity(GridRegion region, c.b.a.t.p position, int distance) {
        Point rotatedOrigin = region.origin;
        int rotatedMinX = rotatedOrigin.x;
        int rotatedMaxX = region.getHeight() + rotatedMinX;
        float maxX = position.b + distance;
        boolean nearX = rotatedMinX < maxX && rotatedMaxX >= position.b - distance;
        if (nearX) {
            Point rotatedOrigin2 = region.origin;
            int rotatedMinY = rotatedOrigin2.y;
            int rotatedMaxY = region.getWidth() + rotatedMinY;
            float maxY = position.c_4 + distance;
            boolean nearY = rotatedMinY < maxY && rotatedMaxY >= position.c_4 - distance;
            return nearY;
        }
        return false;
    }

    /**
     * camMinX holds the right edge (position + offsetX) and camMaxX the left, so this is the
     * isVisibleX/isVisibleY test for a size-by-size square; isWithinRangeInt is identical with an
     * int size.
     */
    public boolean isWithinRange(c.b.a.t.p position, float size) {
        float minX = position.b;
        float maxX = minX + size;
        float camMinX = this.position.b + offsetX;
        float camMaxX = this.position.b - offsetX;
        boolean inX = minX < camMinX && maxX >= camMaxX;
        if (inX) {
            float minY = position.c_4;
            float maxY = minY + size;
            float camMinY = this.position.c_4 + halfViewHeight;
            float camMaxY = this.position.c_4 - halfViewHeight;
            return minY < camMinY && maxY >= camMaxY;
        }
        return false;
    }

    public boolean isWithinRangeInt(c.b.a.t.p position, int size) {
        float minX = position.b;
        float maxX = minX + size;
        float camMinX = this.position.b + offsetX;
        float camMaxX = this.position.b - offsetX;
        boolean inX = minX < camMinX && maxX >= camMaxX;
        if (inX) {
            float minY = position.c_4;
            float maxY = minY + size;
            float camMinY = this.position.c_4 + halfViewHeight;
            float camMaxY = this.position.c_4 - halfViewHeight;
            return minY < camMinY && maxY >= camMaxY;
        }
        return false;
    }

    public boolean isEntityVisible(GridRegion region) {
        return isVisibleX(region.origin.x, region.getHeight())
                && isVisibleY(region.origin.y, region.getWidth());
    }

    public boolean isTileVisible(Point origin, int size) {
        return isVisibleX(origin.x, size)
                && isVisibleY(origin.y, size);
    }

    /**
     * Half-open overlap with [position.b - offsetX, position.b + offsetX): with position.b 100 and
     * offsetX 50, x1 140 size 16 passes, while x1 150 fails because the right edge is excluded.
     */
    public final boolean isVisibleX(int x1, int size) {
        return x1 < position.b + offsetX && x1 + size >= position.b - offsetX;
    }

    public final boolean isVisibleY(int y1, int size) {
        return y1 < position.c_4 + halfViewHeight && y1 + size >= position.c_4 - halfViewHeight;
    }

    public void setPosition(float x, float y) {
        position.b = x;
        position.c_4 = y;
    }

    /**
     * offset is chosen so position lands at half of b_4 and c_4 on screen. Example: b_4 1280, zoom
     * 2, position.b 1000 gives offsetX 320 and offset.b 1360, and worldToScreen then maps 1000 to
     * 2000 - 1360 = 640.
     */
    public void centerOnTarget() {
        float halfWidth = ((c.b.a.q.a.m) b.e.b.b_2.l).b_4 / 2f;
        float halfHeight = ((c.b.a.q.a.m) b.e.b.b_2.l).c_4 / 2f;
        offsetX = halfWidth / zoom;
        halfViewHeight = halfHeight / zoom;
        offset.b = position.b * zoom - halfWidth;
        offset.c_4 = position.c_4 * zoom - halfHeight;
    }

    public void worldToScreen(c.b.a.t.p world, c.b.a.t.p screen) {
        screen.b = world.b * zoom - offset.b;
        screen.c_4 = world.c_4 * zoom - offset.c_4;
    }

    /**
     * x is the exact inverse of worldToScreen; y is first taken from c_4 minus screen.c_4, so it
     * counts from the opposite edge.
     */
    public void screenToWorld(c.b.a.t.p screen, c.b.a.t.p world) {
        float oneOverZoom = 1 / zoom;
        world.b = (offset.b + screen.b) * oneOverZoom;
        world.c_4 = (offset.c_4 + (((c.b.a.q.a.m) b.e.b.b_2.l).c_4 - screen.c_4)) * oneOverZoom;
    }

    public void screenToTile(c.b.a.t.p screen, Point tile) {
        tile.x = (int) ((screen.b + offset.b) / zoom);
        tile.y = (int) ((screen.c_4 + offset.c_4) / zoom);
    }

    public void tileToScreen(Point tile, c.b.a.t.p screen) {
        screen.b = tile.x * zoom - offset.b;
        screen.c_4 = tile.y * zoom - offset.c_4;
    }

    /**
     * With baseScale 2 the allowed range is 3.2 to 16, so 20 returns 16 and 1 returns 3.2.
     */
    public float clampZoom(float value) {
        if (value < baseScale * 1.6f) {
            return baseScale * 1.6f;
        } else if (value > baseScale * 8f) {
            return baseScale * 8f;
        } else {
            return value;
        }
    }

    /**
     * Equal to the lower clampZoom bound, so a new camera starts fully zoomed out.
     */
    public float defaultZoom() {
        return baseScale * 1.6f;
    }
}
