/*
 * Recursively cuts a node across its longer side at a random position, keeping every child at
 * least 10 on the cut side. From depth 2 on, each node has a 30 percent chance to stay whole.
 */
package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.util.Log;

import java.util.Random;

public class SpacedBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_DEPTH_SPACED = 2;
    private static final double STOP_SPLITTING_CHANCE_SPACED = 0.3;
    private static final int MIN_NODE_SIZE_SPACED = 10;

    private Random random;

    public SpacedBspNodeSplitter(Random random) {
        this.random = random;
    }

    public void split(BspNode node) {
        if (node.getDepth() >= MIN_DEPTH_SPACED && random.nextFloat() < STOP_SPLITTING_CHANCE_SPACED) {
            return;
        }
        Rectangle bounds = node.getBounds();

        // Strictly greater than 20, so a cut always leaves a range of at least 1 in
        // getSplitCoordinate.
        boolean canSplitHorizontally = bounds.width > MIN_NODE_SIZE_SPACED * 2;
        boolean canSplitVertically = bounds.height > MIN_NODE_SIZE_SPACED * 2;

        if (canSplitHorizontally && canSplitVertically) {
            // A square node cuts vertically.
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
        int range = nodeSize - MIN_NODE_SIZE_SPACED * 2;

        if (range < 0) {
            Log.error("Invalid split coordinate. nodeSize=" + nodeSize);
            return -1;
        }

        // Width 21 gives range 1 and always cuts at 10, leaving children of 10 and 11; width 30
        // cuts at 10 to 19.
        return range == 0 ? MIN_NODE_SIZE_SPACED : MIN_NODE_SIZE_SPACED + random.nextInt(range);
    }
}
