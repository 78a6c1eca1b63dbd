package com.solnevan.heroism.generator.bsp.splitter;

import com.solnevan.heroism.generator.bsp.BspNode;

/**
 * Implementations here recurse into the new children, so one call on the root builds the whole
 * tree.
 */
public interface BspNodeSplitter {

    /**
     * Splits the given node into two half from either a vertical or a
     * horizontal split. The child nodes are set as children of the node.
     *
     * If the node is considered to small to split then the method does nothing.
     *
     * @param node The node to split.
     */
    void split(BspNode node);
}
