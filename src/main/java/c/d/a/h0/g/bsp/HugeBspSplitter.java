/*
 * Halves any node with a side of at least 22, recursing until both sides fall below 22, and never
 * draws random numbers. When both sides qualify it cuts across the longer one, and ties are cut
 * horizontally. For example, 50x30 becomes two 25x30 nodes, then 25x15, then 12x15 and 13x15.
 */
package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;

/**
 * Only prefers to split nodes that are huge.
 */
public class HugeBspSplitter extends BspNodeSplitter implements NodeSplitter {
   @Override
   public void split(BspNode node) {
      final Rectangle nodeRect = node.rect;
      
      final int minWidthHeight = 22;
      
      final boolean wideEnough = nodeRect.width >= minWidthHeight;
      final boolean highEnough = nodeRect.height >= minWidthHeight;
      
      if (wideEnough && highEnough) {
         if (nodeRect.width > nodeRect.height) {
            splitVertically(node);
         }
         else {
            splitHorizontally(node);
         }
      }
      else if (wideEnough) {
         splitVertically(node);
      }
      else if (highEnough) {
         splitHorizontally(node);
      }
   }
   
   @Override
   public int splitPoint(int coord) {
      // For any side of at least 22 the cut is at least 11, so the base class, which needs a
      // positive value, always splits.
      return coord / 2;
   }

}
