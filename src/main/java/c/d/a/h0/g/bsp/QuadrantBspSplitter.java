/*
 * Halves nodes along their longer side until a depth limit set by where the node sits in the root.
 * On its first call the splitter records four quarters of the node it is given. It then looks up
 * each node's centre among them to get a limit of 1, 3, 5 or 6. Because initialized is never
 * reset, an instance serves a single tree, and a later root would be judged against the first
 * root's quarters.
 */
package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.save2.SaveUtils;

/**
 * Limits the splitting depth of a node by the quadrant of the first node it lies in.
 */
public class QuadrantBspSplitter extends BspNodeSplitter implements NodeSplitter {
   public Rectangle topLeft;
   public Rectangle topRight;
   public Rectangle bottomLeft;
   public Rectangle bottomRight;

   public boolean initialized = false;

   @Override
   public void split(BspNode node) {
      if (!initialized) {
         final Rectangle nodeRect = node.rect;
         final int x = nodeRect.x;
         final int y = nodeRect.y;
         final int midY = y + nodeRect.height / 2;
         final int midX = x + nodeRect.width / 2;

         final int halfWidth = nodeRect.width / 2;
         final int halfHeight = nodeRect.height / 2;

         // For a 64x64 root at the origin, the quarters are 32x32 at (32,32), (0,32), (0,0) and
         // (32,0), in the order topRight, topLeft, bottomLeft, bottomRight.
         topLeft = new Rectangle(x, midY, halfWidth, halfHeight);
         topRight = new Rectangle(midX, midY, halfWidth, halfHeight);
         bottomLeft = new Rectangle(x, y, halfWidth, halfHeight);
         bottomRight = new Rectangle(midX, y, halfWidth, halfHeight);

         initialized = true;
      }

      final int depth = node.depth;
      int maxDepth = -1;

      final Rectangle nodeRect = node.rect;
      final int midX = nodeRect.x + nodeRect.width / 2;
      final int midY = nodeRect.y + nodeRect.height / 2;

      // The quarters are tested in this order and the first match wins, so a centre lying on a
      // shared edge gets the earlier quarter's limit.
      if (topLeft.containsCell(midX, midY)) {
         maxDepth = 1;
      }
      else if (topRight.containsCell(midX, midY)) {
         maxDepth = 3;
      }
      else if (bottomRight.containsCell(midX, midY)) {
         maxDepth = 5;
      }
      else if (bottomLeft.containsCell(midX, midY)) {
         maxDepth = 6;
      }
      else {
         SaveUtils.logError("CastleBottomLevelRoomBspNodeSplitter.split() " +
               "node not contained by any of the bounds: " + nodeRect);

         // A node whose centre no quarter contains is logged and left unsplit, which ends its
         // branch.
         return;
      }

      // A node at exactly maxDepth still splits, so its children reach maxDepth + 1 and stop
      // there.
      if (depth > maxDepth) {
         return;
      }

      // No minimum size is checked here. Splitting a side of 1 gives a cut of 0, which the base
      // class treats as no split.
      if (nodeRect.width > nodeRect.height) {
         splitVertically(node);
      }
      else {
         splitHorizontally(node);
      }
   }

   @Override
   public int splitPoint(int coord) {
      return coord / 2;
   }
}
