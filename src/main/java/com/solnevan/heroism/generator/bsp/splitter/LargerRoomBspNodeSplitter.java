/*
 * Reuses the random-depth splitting of its parent with larger limits: cuts need a side above 20,
 * land at 10 plus a random offset, and nodes from depth 3 stop with a 5 percent chance.
 */
package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.util.Log;

import java.util.Random;

/**
 * Splitter that splits the level into large rooms, around 10x10 tiles.
 */
public class LargerRoomBspNodeSplitter extends BasicBspNodeSplitter {

    private static final int MIN_DEPTH = 3;
    private static final int MIN_NODE_SIZE = 10;
    private static final float STOP_SPLITTING_CHANCE = 0.05f;

    private Random random;

    public LargerRoomBspNodeSplitter(Random random) {
        super(random);
        this.random = random;
    }

    public void split(BspNode node) {
        splitInternal(node, MIN_DEPTH, MIN_NODE_SIZE, STOP_SPLITTING_CHANCE);
    }

    /**
     * Width 25 gives range 5 and a cut at 10 to 14.
     */
    int getSplitCoordinate(int nodeSize) {
        int range = nodeSize - MIN_NODE_SIZE * 2;

        if (range < 0) {
            Log.error("Invalid split coordinate. nodeSize=" + nodeSize);
            return -1;
        }

        return range == 0 ? MIN_NODE_SIZE : MIN_NODE_SIZE + random.nextInt(range);
    }
}
