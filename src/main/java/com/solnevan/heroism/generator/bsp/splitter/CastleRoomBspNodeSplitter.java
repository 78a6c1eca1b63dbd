package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

import java.util.Random;

public class CastleRoomBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_NODE_SIZE = 6;
    private static final int MAX_NODE_SIZE = 10;

    private Random random;

    public CastleRoomBspNodeSplitter(Random random) {
        this.random = random;
    }

    public void split(BspNode node) {
        Rectangle bounds = node.getBounds();

        // A node of exactly 6 by 10, either way round, is kept whole. Other sides below 12 stop
        // only because they cannot split.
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

        // A side of 12 or more can give two children of at least 6.
        boolean canSplitHorizontally = bounds.width >= (MIN_NODE_SIZE * 2);
        boolean canSplitVertically = bounds.height >= (MIN_NODE_SIZE * 2);

        if (canSplitHorizontally && canSplitVertically) {
            // When both sides qualify, a coin flip picks the direction.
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

    /**
     * Sides of 16 or more give a 10-wide first child, and 12 to 15 give 6. So 14 gives 6 and 8,
     * and 20 gives 10 and 10.
     */
    int getSplitCoordinate(int nodeSize) {
        // We never split a node so that one of its children has a width or height of 5
        // or less. That child is a skinny room that doesn't fit our quality requirement.
        // This obviously means we don't split any node if its height or width is less
        // than 10.
        return nodeSize >= (MIN_NODE_SIZE + MAX_NODE_SIZE) ? MAX_NODE_SIZE : MIN_NODE_SIZE;
    }
}
