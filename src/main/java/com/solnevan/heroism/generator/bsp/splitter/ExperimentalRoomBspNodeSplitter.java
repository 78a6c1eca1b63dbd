/*
 * Recursively cuts a node's rectangle across a randomly chosen allowed side. It peels off a strip
 * 16 wide when the side is long enough and 3 wide otherwise, and stops at 3-by-16 or 16-by-3 nodes
 * or when no side reaches 6.
 */
package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

import java.util.Random;

public class ExperimentalRoomBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_NODE_SIZE = 3;
    private static final int MAX_NODE_SIZE = 16;

    private Random random;

    public ExperimentalRoomBspNodeSplitter(Random random) {
        this.random = random;
    }

    public void split(BspNode node) {
        Rectangle bounds = node.getBounds();

        boolean isMinWidth = bounds.width == MIN_NODE_SIZE;
        boolean isMinHeight = bounds.height == MIN_NODE_SIZE;
        boolean isMaxWidth = bounds.width == MAX_NODE_SIZE;
        boolean isMaxHeight = bounds.height == MAX_NODE_SIZE;

        // If the region is already optimally sized for its aspect ratio, don't split it further.
        if (isMinWidth && isMaxHeight) {
            return;
        }
        if (isMaxWidth && isMinHeight) {
            return;
        }

        // A side of at least 6 guarantees both children are at least 3 on that side.
        boolean canSplitHorizontally = bounds.width >= (MIN_NODE_SIZE * 2);
        boolean canSplitVertically = bounds.height >= (MIN_NODE_SIZE * 2);

        if (canSplitHorizontally && canSplitVertically) {
            if (random.nextBoolean()) {
                splitHorizontal(node);
            } else {
                splitVertical(node);
            }
        } else if (canSplitHorizontally) {
            splitHorizontal(node);
        } else if (canSplitVertically) {
            splitVertical(node);
        }
    }

    int getSplitCoordinate(int nodeSize) {
        // Size 20 splits into 16 and 4, and size 10 into 3 and 7; from 19 up, the remainder is
        // still at least 3.
        return nodeSize >= (MIN_NODE_SIZE + MAX_NODE_SIZE) ? MAX_NODE_SIZE : MIN_NODE_SIZE;
    }
}
