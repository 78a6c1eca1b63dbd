/*
 * Mutable integer rectangle with origin x, y and size width, height, used as grid bounds for
 * terrain generation. It offers containment tests for float points and integer cells, an area, an
 * overlap test and a text form.
 */
package app.terrain;

import util.LayoutUtil;

public class Rectangle {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rectangle() {
        this(0, 0, 0, 0);
    }

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Left and top edges are inclusive, right and bottom edges exclusive. For example, a rectangle
     * at 0,0 with width 4 contains x from 0 up to just under 4, and a zero or negative width
     * contains nothing.
     */
    public boolean containsPoint(float pointX, float pointY) {
        return pointX >= (float) this.x && pointY >= (float) this.y && pointX < (float) (this.x + this.width) && pointY < (float) (this.y + this.height);
    }

    public boolean containsCell(int pointX, int pointY) {
        return pointX >= this.x && pointY >= this.y && pointX < this.x + this.width && pointY < this.y + this.height;
    }

    /**
     * The int product wraps on overflow.
     */
    public int area() {
        return this.width * this.height;
    }

    // True when both rectangles are non-empty and overlap; the extra comparisons guard against int overflow.
    public boolean isSeparatedFrom(Rectangle another) {
        int mw = this.width;
        int mh = this.height;
        int tw = another.width;
        int th = another.height;
        if (tw > 0 && th > 0 && mw > 0 && mh > 0) {
            int mx = this.x;
            int my = this.y;
            int tx = another.x;
            int ty = another.y;
            tw += tx;
            th += ty;
            mw += mx;
            mh += my;
            // Example: this at 0,0 and another at 2,2, both 4×4, give edges 6 > 0, 6 > 0, 4 > 2
            // and 4 > 2, so the result is true. Another at 4,0 gives mw = 4, which is not greater
            // than tx = 4, so rectangles that only touch do not count as overlapping.
            return (tw < tx || tw > mx) && (th < ty || th > my) && (mw < mx || mw > tx) && (mh < my || mh > ty);
        } else {
            return false;
        }
    }

    public void setBounds(int newX, int newY, int newWidth, int newHeight) {
        this.x = newX;
        this.y = newY;
        this.width = newWidth;
        this.height = newHeight;
    }

    @Override
    public String toString() {
        StringBuilder sb = LayoutUtil.createBuilder("Rectangle (");
        sb.append(this.x).append(", ").append(this.y);
        sb.append(") w=").append(this.width);
        sb.append(" h=").append(this.height);
        return sb.toString();
    }
}
