package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

abstract class BaseBspNodeSplitter implements BspNodeSplitter {

    /**
     * Splits across the width. The left child keeps x and gets splitSize columns, and the right
     * child gets the rest. A split size of 0 or less (such as the -1 error value) leaves the node
     * as a leaf.
     */
    void splitHorizontal(BspNode node) {
        Rectangle bounds = node.getBounds();

        int splitSize = getSplitCoordinate(bounds.width);

        if (splitSize > 0) {
            int newChildDepth = node.getDepth() + 1;

            int bx = bounds.x;
            int by = bounds.y;
            int bh = bounds.height;
            int bw = bounds.width;

            Rectangle leftBounds = new Rectangle(bx, by, splitSize, bh);
            BspNode left = new BspNode(leftBounds, newChildDepth);

            Rectangle rightBounds = new Rectangle(bx + splitSize, by, bw - splitSize, bh);
            BspNode right = new BspNode(rightBounds, newChildDepth);

            // Children are attached before recursing, so the whole left subtree is built before
            // the right one is started.
            node.setChildren(left, right);
            split(left);
            split(right);
        }
    }

    /**
     * Splits across the height. The first child starts at y with splitSize rows, and the second
     * starts at y + splitSize. With y=0, height=30 and splitSize=12 this gives rows 0-11 and
     * 12-29.
     */
    void splitVertical(BspNode node) {
        Rectangle bounds = node.getBounds();

        int splitSize = getSplitCoordinate(bounds.height);

        if (splitSize > 0) {
            int newChildDepth = node.getDepth() + 1;

            int bx = bounds.x;
            int by = bounds.y;
            int bh = bounds.height;
            int bw = bounds.width;

            Rectangle bottomBounds = new Rectangle(bx, by, bw, splitSize);
            BspNode bottom = new BspNode(bottomBounds, newChildDepth);

            Rectangle topBounds = new Rectangle(bx, by + splitSize, bw, bh - splitSize);
            BspNode top = new BspNode(topBounds, newChildDepth);

            node.setChildren(bottom, top);
            split(bottom);
            split(top);
        }
    }

    /**
     * Returns the coordinate where the node should be split. This
     * coordinate is either the x or the y coordinate.
     *
     * @param nodeSize The node width in case of a horizontal split.
     *                 The node height in case of a vertical split.
     * @return The coordinate where the node should be split.
     */
    abstract int getSplitCoordinate(int nodeSize);
}
