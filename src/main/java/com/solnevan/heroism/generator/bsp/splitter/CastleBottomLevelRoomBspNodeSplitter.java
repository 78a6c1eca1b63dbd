/*
 * Splits a level into a binary tree of halves, letting each quadrant of the level reach a
 * different depth. The first node passed to split fixes four quadrant rectangles for the instance.
 * Every later node, including the recursive children, gets a depth limit from the quadrant that
 * holds its centre, and is then cut in half across its longer side.
 */
package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.util.Log;

public class CastleBottomLevelRoomBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private Rectangle northWest;
    private Rectangle northEast;
    private Rectangle southWest;
    private Rectangle southEast;

    private boolean initialized = false;

    /**
     * The quadrants are built once from the first node seen and reused on later calls, so one
     * instance belongs to one level.
     */
    public void split(BspNode node) {
        if (!initialized) {
            initializeMetadata(node);
            initialized = true;
        }
        int maxDepth;
        int depth = node.getDepth();
        Rectangle bounds = node.getBounds();
        int boundsCenterX = bounds.x + bounds.width / 2;
        int boundsCenterY = bounds.y + bounds.height / 2;

        if (northWest.contains(boundsCenterX, boundsCenterY)) {
            maxDepth = 1;
        } else if (northEast.contains(boundsCenterX, boundsCenterY)) {
            maxDepth = 3;
        } else if (southEast.contains(boundsCenterX, boundsCenterY)) {
            maxDepth = 5;
        } else if (southWest.contains(boundsCenterX, boundsCenterY)) {
            maxDepth = 6;
        } else {
            Log.error("CastleBottomLevelRoomBspNodeSplitter.split() node not contained by any of the bounds: " + bounds);
            return;
        }
        // A node at exactly the limit is still cut, so its children end up one level below it.
        if (depth > maxDepth) {
            return;
        }
        if (bounds.width > bounds.height) {
            splitHorizontal(node);
        } else {
            splitVertical(node);
        }

    }

    private void initializeMetadata(BspNode node) {
        Rectangle bounds = node.getBounds();
        int leveBoundsX = bounds.x;
        int leveBoundsY = bounds.y;
        int leveBoundsHeight = bounds.height;
        int leveBoundsWidth = bounds.width;

        int halfLevelHeight = leveBoundsHeight / 2;
        int halfLevelWidth = leveBoundsWidth / 2;

        // North quadrants take the half with larger y and south the half with smaller y; with odd
        // sizes the halves are rounded down.
        northWest = new Rectangle(leveBoundsX, leveBoundsY + halfLevelHeight, halfLevelWidth, halfLevelHeight);
        northEast = new Rectangle(leveBoundsX + halfLevelWidth, leveBoundsY + halfLevelHeight, halfLevelWidth, halfLevelHeight);
        southWest = new Rectangle(leveBoundsX, leveBoundsY, halfLevelWidth, halfLevelHeight);
        southEast = new Rectangle(leveBoundsX + halfLevelWidth, leveBoundsY, halfLevelWidth, halfLevelHeight);
    }

    @Override
    int getSplitCoordinate(int nodeSize) {
        return nodeSize / 2;
    }
}
