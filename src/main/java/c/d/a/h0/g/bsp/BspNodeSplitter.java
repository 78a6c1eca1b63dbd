package c.d.a.h0.g.bsp;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;

/**
 * An abstract splitter that can be modified to use various splitting strategies.
 */
public abstract class BspNodeSplitter implements NodeSplitter {
   /**
    * Given the size of one side of a node, return the offset at which to split the
    * node along that side. A value of 0 or less means the node is not split.
    * 
    * @param coord
    *    Either the width or the height of the node, depending on the split direction.
    * @return
    *    The offset at which we want to split the node, or -1 if there is no split point.
    */
   public abstract int splitPoint(int coord);

   /**
    * Splits across the width. For width 20 and split point 8, the left child is 8 wide at x and
    * the right child is 12 wide at x+8. Both children are one level deeper.
    */
   public void splitVertically(BspNode node) {
      final Rectangle nodeRect = node.rect;
      
      final int splitPoint = splitPoint(nodeRect.width);
      // A split point of 0 or less leaves the node as a leaf. The split point must stay below the
      // side, or the second child gets no width.
      if (splitPoint > 0) {
         final int cx = node.depth + 1;
         final BspNode leftChildNode = new BspNode(
               new Rectangle(nodeRect.x, nodeRect.y, splitPoint, nodeRect.height), cx
         );
         
         final BspNode rightChildNode = new BspNode(
               new Rectangle(nodeRect.x + splitPoint, nodeRect.y, 
                     nodeRect.width - splitPoint, nodeRect.height
               ), cx
         );
         
         // The first child is stored in node.parent and the second in node.child.
         node.parent = leftChildNode;
         node.child = rightChildNode;
         
         // Recursion goes through split(), so the subclass decides for each child. The first
         // subtree is finished before the second.
         split(leftChildNode);
         split(rightChildNode);
      }
   }

   public void splitHorizontally(BspNode node) {
      final Rectangle nodeRect = node.rect;
      
      final int splitPoint = splitPoint(nodeRect.height);
      if (splitPoint > 0) {
         final int cx = node.depth + 1;
         final BspNode topChildNode = new BspNode(
               new Rectangle(nodeRect.x, nodeRect.y, nodeRect.width, splitPoint), cx
         );
         
         final BspNode bottomChildNode = new BspNode(
               new Rectangle(nodeRect.x, nodeRect.y + splitPoint, 
                     nodeRect.width, nodeRect.height - splitPoint
               ), cx
         );
         
         node.parent = topChildNode;
         node.child = bottomChildNode;
         
         split(topChildNode);
         split(bottomChildNode);
      }
   }
}
