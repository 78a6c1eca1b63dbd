/*
 * Recursively partitions a node's rectangle into a binary tree, cutting across the longer side at
 * a random position. split passes fixed limits to splitInternal, which decides whether and which
 * way to cut; the inherited split methods then ask getSplitCoordinate for the cut and call split
 * on both children.
 */
package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.util.Log;

import java.util.Random;

public class BasicBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_DEPTH = 3;
    private static final int MIN_NODE_SIZE = 8;
    private static final float STOP_SPLITTING_CHANCE = 0.15f;

    private Random random;

    public BasicBspNodeSplitter(Random random) {
        this.random = random;
    }

    public void split(BspNode node) {
        splitInternal(node, MIN_DEPTH, MIN_NODE_SIZE, STOP_SPLITTING_CHANCE);
    }

    void splitInternal(BspNode node, int minDepth, int minNodeSize, float stopSplittingChance) {
        // The random draw happens only from minDepth on, so shallower nodes are never stopped
        // early.
        if (node.getDepth() >= minDepth && random.nextFloat() < stopSplittingChance) {
            return;
        }
        Rectangle bounds = node.getBounds();

        boolean canSplitHorizontally = bounds.width > minNodeSize * 2;
        boolean canSplitVertically = bounds.height > minNodeSize * 2;

        if (canSplitHorizontally && canSplitVertically) {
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
        int range = nodeSize - MIN_NODE_SIZE * 2;

        if (range < 0) {
            Log.error("Invalid split coordinate. nodeSize=" + nodeSize);
            return -1;
        }

        // Width 20 gives range 4 and a cut at 8 to 11, so each child is at least 8.
        return range == 0 ? MIN_NODE_SIZE : MIN_NODE_SIZE + random.nextInt(range);
    }
}
