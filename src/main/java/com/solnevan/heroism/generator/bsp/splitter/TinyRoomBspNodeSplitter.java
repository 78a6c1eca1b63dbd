/*
 * Recursively halves a node across its longer side, with ties cutting vertically, until a side
 * drops below 8. Nodes of area 16 to 64 also stop with a 25 percent chance.
 */
package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

import java.util.Random;

public class TinyRoomBspNodeSplitter extends BaseBspNodeSplitter implements BspNodeSplitter {

    private static final int MIN_NODE_SIZE = 4;
    private static final double STOP_SPLITTING_CHANCE = 0.25;

    private Random random;

    public TinyRoomBspNodeSplitter(Random random) {
        this.random = random;
    }

    public void split(BspNode node) {
        Rectangle bounds = node.getBounds();

        int area = bounds.getArea();

        // An 8-by-8 node may stop here; otherwise it becomes two 8-by-4 nodes, which may stop or
        // split into 4-by-4 nodes.
        if (area >= 4 * 4 && area <= 8 * 8 && random.nextFloat() < STOP_SPLITTING_CHANCE) {
            return;
        }

        boolean canSplitHorizontally = bounds.width >= (MIN_NODE_SIZE * 2);
        boolean canSplitVertically = bounds.height >= (MIN_NODE_SIZE * 2);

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
        // Odd sizes round down, so 9 yields children of 4 and 5.
        return nodeSize / 2;
    }
}
