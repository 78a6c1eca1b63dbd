/*
 * Interval helpers for the hallway code: overlap lengths between node bounds, inclusive-range
 * tests, and a random pick inside the shared span of two ranges.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

import java.util.Random;

class OverlapUtil {
    /**
     * Larger of the horizontal and vertical overlap lengths. A negative value on an axis is a gap,
     * e.g. x 0 width 10 and x 14 width 6 give -4 on x.
     */
    static int getOverlapAmount(BspNode node0, BspNode node1) {
        return Math.max(getOverlapAmountX(node0, node1), getOverlapAmountY(node0, node1));
    }

    private static int getOverlapAmountX(BspNode node0, BspNode node1) {
        Rectangle bounds0 = node0.getBounds();
        Rectangle bounds1 = node1.getBounds();

        int x0 = bounds0.x;
        int x1 = bounds1.x;
        int right0 = x0 + bounds0.width;
        int right1 = x1 + bounds1.width;

        // Ends are half-open, so bounds that only touch give 0.
        return Math.min(right0, right1) - Math.max(x0, x1);
    }

    private static int getOverlapAmountY(BspNode node0, BspNode node1) {
        Rectangle bounds0 = node0.getBounds();
        Rectangle bounds1 = node1.getBounds();

        int y0 = bounds0.y;
        int y1 = bounds1.y;
        int top0 = y0 + bounds0.height;
        int top1 = y1 + bounds1.height;

        return Math.min(top0, top1) - Math.max(y0, y1);
    }

    /**
     * Takes two inclusive ranges, x0..x1 and x2..x3. The result lies in start..end-1 of their
     * intersection, or is start when the intersection is one cell or empty.
     */
    static int getOverlapCoordinate(int x0, int x1, int x2, int x3, Random rng) {
        int start = Math.max(x0, x2);
        int end = Math.min(x1, x3);
        int range = end - start;
        if (range <= 0) {
            return start;
        }
        return start + rng.nextInt(range);
    }

    static boolean isOverlap(int x, int start, int end) {
        return x >= start && x <= end;
    }

    /**
     * Inclusive ranges overlap when either has an endpoint inside the other, e.g. 2..5 and 5..8
     * do.
     */
    static boolean isOverlap(int start0, int end0, int start1, int end1) {
        return ((start0 >= start1) && (start0 <= end1)) ||
                ((end0 >= start1) && (end0 <= end1)) ||
                ((start1 >= start0) && (start1 <= end0)) ||
                ((end1 >= start0) && (end1 <= end0));
    }
}
