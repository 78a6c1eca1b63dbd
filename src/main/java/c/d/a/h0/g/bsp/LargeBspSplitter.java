/*
 * Recursively splits nodes whose width or height exceeds 20, cutting across the longer side. From
 * depth 2, each node first has a 30% chance to stay whole. The cut keeps at least 10 on each side.
 */
package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.support.text.util.LayoutUtil;
import java.util.Random;

/**
 * Like {@link MediumBspSplitter}, but biased towards larger nodes.
 */
public class LargeBspSplitter extends BspNodeSplitter implements NodeSplitter {
   public final Random random;
   
   @Override
   public void split(BspNode node) {
      if (node.depth >= 2) {
         // The draw is made before the size checks, so it consumes a random number even for nodes
         // too small to split.
         if (random.nextFloat() < 30.0 / 100) { // x% chance to choose this room
            return;
         }
      }
      
      final Rectangle nodeRect = node.rect;
      
      final int minWidthHeight = 20;
      
      // The checks use strictly greater than 20, so every node that reaches splitPoint has at
      // least one unit of availableSpace.
      final boolean wideEnough = nodeRect.width > minWidthHeight;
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
      // minimum size of 10 on each side of any split
      final int minWidthHeight = 10;
      
      final int availableSpace = coord - minWidthHeight * 2;
      // Negative space can only come from calling the method directly with a side under 20,
      // because split never passes such a value.
      if (availableSpace < 0) {
         LayoutUtil.concat("Invalid split coordinate. nodeSize=", coord);
         return -1;
      }
      
      // nextInt excludes its bound, so for a side of 25, with availableSpace 5, the cut lands at
      // 10 to 14 and the far part measures 11 to 15.
      return availableSpace == 0 ? minWidthHeight 
            : minWidthHeight + random.nextInt(availableSpace);
   }

   /**
    * All decisions draw from this shared generator, so the same seed and call order reproduce the
    * same layout.
    */
   public LargeBspSplitter(Random random) {
      this.random = random;
   }
}
