package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

/**
 * There is no randomness here, so the same bounds always produce the same tree.
 */
public class TownBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_NODE_SIZE = 11;


    public void split(BspNode node) {
        Rectangle bounds = node.getBounds();

        // A side of 22 or more halves into children of at least 11, and sides of 21 or less stay
        // whole.
        boolean canSplitHorizontally = bounds.width >= (MIN_NODE_SIZE * 2);
        boolean canSplitVertically = bounds.height >= (MIN_NODE_SIZE * 2);

        if (canSplitHorizontally && canSplitVertically) {
            // The longer side is split; a square splits vertically.
            if (bounds.width > bounds.height) {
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
        // We never split a node so that one of its children has a width or height of 5
        // or less. That child is a skinny room that doesn't fit our quality requirement.
        // This obviously means we don't split any node if its height or width is less
        // than 10.
        return nodeSize / 2;
    }
}
