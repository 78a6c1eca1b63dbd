package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

import java.util.Random;

public class MostlyHorizontalBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_NODE_SIZE = 6;
    private static final int MAX_NODE_SIZE = 10;

    private Random random;

    public MostlyHorizontalBspNodeSplitter(Random random) {
        this.random = random;
    }

    public void split(BspNode node) {
        Rectangle bounds = node.getBounds();

        // A side of 12 or more can give two children of at least 6.
        boolean canSplitHorizontally = bounds.width >= (MIN_NODE_SIZE * 2);
        boolean canSplitVertically = bounds.height >= (MIN_NODE_SIZE * 2);

        if (canSplitHorizontally && canSplitVertically) {
            // At depths 0 and 1 the node always splits horizontally when both sides qualify;
            // deeper nodes pick either way with equal chance.
            if (node.getDepth() >= 2 && (!random.nextBoolean())) {
                splitVertical(node);
            } else {
                splitHorizontal(node);
            }
        } else if (canSplitHorizontally) {
            splitHorizontal(node);
        } else if (canSplitVertically) {
            splitVertical(node);
        }
    }

    /**
     * Sides of 16 or more give a 10-wide first child, and 12 to 15 give 6, leaving 6 to 9 for the
     * second.
     */
    int getSplitCoordinate(int nodeSize) {
        // We never split a node so that one of its children has a width or height of 5
        // or less. That child is a skinny room that doesn't fit our quality requirement.
        // This obviously means we don't split any node if its height or width is less
        // than 10.
        return nodeSize >= (MIN_NODE_SIZE + MAX_NODE_SIZE) ? MAX_NODE_SIZE : MIN_NODE_SIZE;
    }
}
