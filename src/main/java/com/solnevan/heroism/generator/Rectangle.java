/*
 * Holds a mutable integer rectangle whose fields are public and changed in place through copy and
 * set. Point containment and overlap tests treat the bounds as half-open, so the covered cells run
 * from x to x+width-1 and from y to y+height-1.
 */
package com.solnevan.heroism.generator;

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

    public Rectangle(Rectangle rectCopy) {
        this(rectCopy.x, rectCopy.y, rectCopy.width, rectCopy.height);
    }

    public void copy(Rectangle rectCopy) {
        this.x = rectCopy.x;
        this.y = rectCopy.y;
        this.width = rectCopy.width;
        this.height = rectCopy.height;
    }

    public void set(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * The right and bottom edges are exclusive, so (0,0,3,2) contains (2,1) but not (3,1); a zero
     * or negative width or height contains no point.
     */
    public boolean contains(int ptX, int ptY) {
        return ptX >= x
                && ptY >= y
                && ptX < x + width
                && ptY < y + height;
    }

    /**
     * The int bounds are promoted to float for the comparison, so a point at 2.9 lies inside a
     * rectangle spanning 0 to 3 while 3.0 does not.
     */
    public boolean contains(float ptX, float ptY) {
        return ptX >= x
                && ptY >= y
                && ptX < x + width
                && ptY < y + height;
    }

    public boolean intersects(Rectangle other) {
        int thisWidth = this.width;
        int thisHeight = this.height;
        int otherWidth = other.width;
        int otherHeight = other.height;
        // A rectangle with zero or negative size on either side never overlaps anything.
        if (otherWidth <= 0 || otherHeight <= 0 || thisWidth <= 0 || thisHeight <= 0) {
            return false;
        }
        int thisX = this.x;
        int thisY = this.y;
        int otherX = other.x;
        int otherY = other.y;
        // From here the width and height variables hold right and bottom edges. Since both sizes
        // are positive, an edge below its origin can only come from int overflow, and such an edge
        // is counted as reaching past the other rectangle.
        otherWidth += otherX;
        otherHeight += otherY;
        thisWidth += thisX;
        thisHeight += thisY;
        // Strict comparisons mean rectangles that only share an edge do not intersect: for
        // (0,0,2,2) and (2,0,2,2), thisRight 2 > otherX 2 is false.
        return (otherWidth < otherX || otherWidth > thisX)
                && (otherHeight < otherY || otherHeight > thisY)
                && (thisWidth < thisX || thisWidth > otherX)
                && (thisHeight < thisY || thisHeight > otherY);
    }

    public boolean paddedIntersects(Rectangle other, int padding) {
        // Padding grows this rectangle on all four sides while the other one keeps its size, so
        // padding 1 turns (5,5,2,2) into (4,4,4,4). A negative padding shrinks it, and if that
        // leaves no size the test returns false.
        int thisWidth = this.width + (2 * padding);
        int thisHeight = this.height + (2 * padding);
        int otherWidth = other.width;
        int otherHeight = other.height;
        if (otherWidth <= 0 || otherHeight <= 0 || thisWidth <= 0 || thisHeight <= 0) {
            return false;
        }
        int thisX = this.x - padding;
        int thisY = this.y - padding;
        int otherX = other.x;
        int otherY = other.y;
        otherWidth += otherX;
        otherHeight += otherY;
        thisWidth += thisX;
        thisHeight += thisY;
        return (otherWidth < otherX || otherWidth > thisX)
                && (otherHeight < otherY || otherHeight > thisY)
                && (thisWidth < thisX || thisWidth > otherX)
                && (thisHeight < thisY || thisHeight > otherY);
    }

    public int getArea() {
        return width * height;
    }

    @Override
    public String toString() {
        return "Rectangle (" + x + ", " + y + ") w=" + width + " h=" + height;
    }

}
