/*
 * Recursively splits nodes with a side over 16, cutting across the longer side at a random offset.
 * At least 8 is left on each side. From depth 2, a node has a 40% chance to stop splitting before
 * its size is looked at.
 */
package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.support.text.util.LayoutUtil;
import java.util.Random;

/**
 * Splits nodes larger than 16 at a random point.
 */
public class MediumBspSplitter extends BspNodeSplitter implements NodeSplitter {
   public final Random random;
   
   @Override
   public void split(BspNode node) {
      if (node.depth >= 2) {
         // A stop here ends the whole subtree below this node, not just the current level.
         if (random.nextFloat() < 40.0 / 100) { // x% chance to choose this room
            return;
         }
      }
      
      final Rectangle nodeRect = node.rect;
      
      final int minWidthHeight = 16;
      
      final boolean wideEnough = nodeRect.width > minWidthHeight;
      // The checks use strictly greater than 16, so availableSpace is at least 1 whenever split
      // calls splitPoint.
      final boolean highEnough = nodeRect.height > minWidthHeight;
      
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
      // minimum size of 8 on each side of any split
      final int minWidthHeight = 8;
      
      // Subtracting both minimum margins leaves the range of free offsets. For a side of 30 that
      // range is 14, so the cut falls at 8 to 21.
      final int availableSpace = coord - minWidthHeight * 2;
      if (availableSpace < 0) {
         LayoutUtil.concat("Invalid split coordinate. nodeSize=", coord);
         return -1;
      }
      
      // A zero range is possible only through a direct call with a side of exactly 16. It yields
      // two 8-wide halves without touching random.
      return availableSpace == 0 ? minWidthHeight 
            : minWidthHeight + random.nextInt(availableSpace);
   }

   public MediumBspSplitter(Random random) {
      this.random = random;
   }
}
