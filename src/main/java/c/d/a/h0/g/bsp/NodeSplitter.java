package c.d.a.h0.g.bsp;

import dungeon.generator.BspNode;

/**
 * Invoked for each node of a BSP tree to decide how to split it.
 */
public interface NodeSplitter {
   /**
    * Implementations either split the node, recursing into its children, or return and leave it a
    * leaf.
    */
   void split(BspNode node);
}
