/*
 * Halves any node with a side of at least 8, cutting across the longer side. Nodes whose area is
 * between 16 and 64 have a 25% chance to stop first. A 32x32 root goes through 32x16, 16x16, 16x8
 * and 8x8, and can end as small as 4x4.
 */
package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import java.util.Random;

/**
 * Splits nodes in half until they are small.
 */
public class SmallBspSplitter extends BspNodeSplitter implements NodeSplitter {
   public final Random random;

   @Override
   public void split(BspNode node) {
      final Rectangle nodeRect = node.rect;
      
      // The chance to stop depends on area, not depth, so a thin 2x32 strip, with area 64, can
      // stop while still wide enough to halve.
      final int area = nodeRect.area();
      final int maxSmallArea = 8 * 8;
      final int minMediumArea = 4 * 4;
      
      final int chance = 25;
      
      // The draw is skipped for nodes outside the area band, which changes how many numbers a seed
      // consumes.
      if (area >= minMediumArea && area <= maxSmallArea) {
         if (random.nextFloat() < chance / 100.0) { // x% chance
            return;
         }
      }
      
      
      final int minWidthHeight = 8;
      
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
      // With a floor of 8 on the qualifying side, the cut is always at least 4, so every
      // qualifying node splits.
      return coord / 2;
   }
   
   public SmallBspSplitter(Random random) {
      this.random = random;
   }
}
