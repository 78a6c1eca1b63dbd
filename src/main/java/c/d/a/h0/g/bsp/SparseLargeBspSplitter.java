/*
 * Runs the inherited chance-based splitting with a stop chance of 5% from depth 3, and splits only
 * sides over 20. The overridden splitPoint then leaves at least 10 on each side.
 */
package c.d.a.h0.g.bsp;

import dungeon.generator.BspNode;
import app.support.text.util.LayoutUtil;
import java.util.Random;

public class SparseLargeBspSplitter extends RandomBspSplitter {
   /**
    * This holds the same Random that the constructor passes to the parent, so both classes draw
    * from one sequence.
    */
   public final Random random;

   @Override
   public void split(BspNode node) {
      splitWithChance(node, 3, 10, 5f / 100);
   }

   @Override
   public int splitPoint(int coord) {
      final int minWidthHeight = 10;

      final int availableSpace = coord - minWidthHeight * 2;
      if (availableSpace < 0) {
         LayoutUtil.concat("Invalid split coordinate. nodeSize=", coord);
         return -1;
      }

      // A side of 21 leaves availableSpace 1, so the cut is always 10 and the parts are 10 and 11.
      return availableSpace == 0 ? minWidthHeight 
            : minWidthHeight + random.nextInt(availableSpace);
   }

   public SparseLargeBspSplitter(Random random) {
      super(random);
      this.random = random;
   }
}
