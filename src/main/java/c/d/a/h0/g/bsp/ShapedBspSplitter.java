/*
 * Carves nodes into strips of 6 or 10 along any side of at least 12. When both sides qualify, a
 * random boolean picks the direction, and nodes that are 6x10 or 10x6 are kept whole.
 */
package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import java.util.Random;

/**
 * Splits nodes into fixed sizes of 6 or 10.
 */
public class ShapedBspSplitter extends BspNodeSplitter implements NodeSplitter {
   public final Random random;

   @Override
   public void split(BspNode node) {
      final Rectangle nodeRect = node.rect;

      final boolean sixWide = nodeRect.width == 6;
      final boolean sixHigh = nodeRect.height == 6;
      final boolean tenWide = nodeRect.width == 10;
      final boolean tenHigh = nodeRect.height == 10;

      // A 6x10 or 10x6 node returns before any random draw.
      if (sixWide && tenHigh) {
         return;
      }
      if (tenWide && sixHigh) {
         return;
      }
      
      final boolean largeWidth = nodeRect.width >= 12;
      final boolean largeHeight = nodeRect.height >= 12;

      // The direction is a coin flip, not the longer side, so a 12x40 node may be cut vertically
      // into 6x40 strips.
      if (largeWidth && largeHeight) {
         if (random.nextBoolean()) {
            splitVertically(node);
         }
         else {
            splitHorizontally(node);
         }
      }
      else if (largeWidth) {
         splitVertically(node);
      }
      else if (largeHeight) {
         splitHorizontally(node);
      }
   }

   @Override
   public int splitPoint(int coord) {
      // A side of 20 gives 10 and 10, a side of 14 gives 6 and 8, and 12 gives 6 and 6. Remainders
      // below 12 stay as they are, so leaves are not always exactly 6 or 10.
      return coord >= 16 ? 10 : 6;
   }

   public ShapedBspSplitter(Random random) {
      this.random = random;
   }
}
