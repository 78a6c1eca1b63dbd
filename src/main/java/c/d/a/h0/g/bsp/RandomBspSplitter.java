package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.support.text.util.LayoutUtil;
import java.util.Random;

/**
 * Splits a node at a random point, keeping a minimum size on both sides.
 */
public class RandomBspSplitter extends BspNodeSplitter implements NodeSplitter {
   public final Random random;

   @Override
   public void split(BspNode node) {
      // From depth 3 on, there is a 15% chance to stop. A side must exceed 16 to be split.
      splitWithChance(node, 3, 8, 15f / 100);
   }

   /**
    * Try to split this node with the given chance and the minimum width, height, 
    * and depth constraints.
    * 
    * @param minDepth
    *    Depth from which splitting may stop early
    * @param minWidthHeight
    *    Minimum width and height requirement of the node (we actually need this doubled)
    * @param chance
    *    The chance (0 to 1) to stop splitting this node
    */
   public void splitWithChance(BspNode node, int minDepth, int minWidthHeight, 
         float chance) {
      // Nodes shallower than minDepth always try to split.
      if (node.depth >= minDepth) { // from this depth on, splitting may stop
         if (random.nextFloat() < chance) { // x% chance to choose this room
            return;
         }
      }

      final Rectangle nodeRect = node.rect;

      // Sides must be strictly greater than twice the minimum, so splitPoint gets at least one
      // cell of free space.
      if (nodeRect.width > minWidthHeight * 2 && nodeRect.height > minWidthHeight * 2) {
         // The longer side is split. A square node is split horizontally.
         if (nodeRect.width > nodeRect.height) {
            splitVertically(node);
         }
         else {
            splitHorizontally(node);
         }
      }
      else if (nodeRect.width > minWidthHeight * 2) {
         splitVertically(node);
      }
      else if (nodeRect.height > minWidthHeight * 2) {
         splitHorizontally(node);
      }
   }
   
   @Override
   public int splitPoint(int coord) {
      // minimum size of 8 on each side of any split
      final int minWidthHeight = 8;
      
      // For coord 20, availableSpace is 4 and the split falls at 8..11, leaving 12..9 on the other
      // side.
      final int availableSpace = coord - minWidthHeight * 2;
      if (availableSpace < 0) {
         LayoutUtil.concat("Invalid split coordinate. nodeSize=", coord);
         return -1;
      }
      
      // A zero space gives an exact 8/8 split. It needs its own branch because nextInt(0) throws.
      return availableSpace == 0 ? minWidthHeight 
            : minWidthHeight + random.nextInt(availableSpace);
   }

   public RandomBspSplitter(Random random) {
      this.random = random;
   }
}
