/*
 * Carves rooms out of a given rectangle in fixed patterns and hands each one to the parent node
 * through addRoom. Every placer is stateless and works only from the region's x, y, width and
 * height. The shared shapes array holds the one instance of each placer, and since every
 * constructor is private, no other instances can be made outside this class.
 */
package app.dungeon.layout.split;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.support.util.layout.LayoutUtil;
import java.util.Random;

public class RoomLayouts {
   /**
    * Eight placers in a fixed order, each created once here and reused for any number of regions.
    */
   public static final RectPlacer[] shapes = new RectPlacer[]{
      new InsetRegion(),
      new BorderEdges(),
      new InnerBorder(),
      new TopLeftQuarter(),
      new TopRightQuarter(),
      new BottomLeftQuarter(),
      new BottomRightQuarter(),
      new SplitFourWays()
   };

   /**
    * Adds one or more rooms for the rectangle to the parent; none of the eight placers here reads
    * the Random argument.
    */
   public interface RectPlacer {
      void fill (BspNode parent, Rectangle rect, Random random);
   }

   public static class InsetRegion implements RectPlacer {
      private InsetRegion () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         // Shrinks by one tile on each side, so a 10 by 6 region gives an 8 by 4 room at offset
         // (1, 1).
         Rectangle subregion = new Rectangle(region.x + 1, region.y + 1, region.width - 2, region.height - 2);
         parent.addRoom(subregion);
      }
   }

   public static class BorderEdges implements RectPlacer {
      private BorderEdges () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         // Four one-tile strips along the top, left, bottom and right edges; each corner tile lies
         // in two strips.
         parent.addRoom(new Rectangle(region.x, region.y, region.width, 1));
         parent.addRoom(new Rectangle(region.x, region.y, 1, region.height));
         parent.addRoom(new Rectangle(region.x, region.y + region.height - 1, region.width, 1));
         parent.addRoom(new Rectangle(region.x + region.width - 1, region.y, 1, region.height));
      }
   }

   public static class InnerBorder implements RectPlacer {
      private InnerBorder () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         // Same ring as BorderEdges moved one tile inward, leaving the outermost tiles free.
         parent.addRoom(new Rectangle(region.x + 1, region.y + 1, region.width - 2, 1));
         parent.addRoom(new Rectangle(region.x + 1, region.y + 1, 1, region.height - 2));
         parent.addRoom(new Rectangle(region.x + 1, region.y + region.height - 2, region.width - 2, 1));
         parent.addRoom(new Rectangle(region.x + region.width - 2, region.y + 1, 1, region.height - 2));
      }
   }

   public static class TopLeftQuarter implements RectPlacer {
      private TopLeftQuarter () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         // Integer halves, so with width 7 midX is 3 and the quarter is 3 wide.
         int midX = region.width / 2;
         int midY = region.height / 2;
         parent.addRoom(new Rectangle(region.x, region.y, midX, midY));
      }
   }

   public static class TopRightQuarter implements RectPlacer {
      private TopRightQuarter () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         int midX = region.width / 2;
         int midY = region.height / 2;
         // Starts at x plus midX rather than at x plus width minus midX, so for width 7 the room
         // covers columns x+3 to x+5 and column x+6 gets no room.
         parent.addRoom(new Rectangle(region.x + midX, region.y, midX, midY));
      }
   }

   public static class BottomLeftQuarter implements RectPlacer {
      private BottomLeftQuarter () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         int midX = region.width / 2;
         int midY = region.height / 2;
         // Likewise, an odd height leaves the bottom row of the region without a room.
         parent.addRoom(new Rectangle(region.x, region.y + midY, midX, midY));
      }
   }

   public static class BottomRightQuarter implements RectPlacer {
      private BottomRightQuarter () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         int midX = region.width / 2;
         int midY = region.height / 2;
         parent.addRoom(new Rectangle(region.x + midX, region.y + midY, midX, midY));
      }
   }

   public static class SplitFourWays implements RectPlacer {
      private SplitFourWays () {
      }

      @Override
      public void fill (BspNode parent, Rectangle region, Random random) {
         int dx;
         int dy;

         // Space left inside a one-tile margin on each side.
         int maxX = region.width - 2;
         int maxY = region.height - 2;

         // Make even room dimensions odd. dx and dy give the gap before the second column and row.
         if ((maxX % 2) == 0) {
            // Width 10 gives maxX 8, cut to 7 with dx 2, so midX is 3; width 9 gives maxX 7 with
            // dx 1, so midX is again 3.
            --maxX;
            dx = 2;
         } else {
            dx = 1;
         }
         if ((maxY % 2) == 0) {
            --maxY;
            dy = 2;
         } else {
            dy = 1;
         }

         // In both branches twice midX plus dx equals width minus 2, for example 3 + 3 + 2 = 8 for
         // width 10, and the same holds for midY, dy and height.
         int midX = maxX / 2 ;
         int midY = maxY / 2;

         // Upper left:
         parent.addRoom(new Rectangle(region.x + 1, region.y + 1, midX, midY));
         // Upper right:
         parent.addRoom(new Rectangle(LayoutUtil.offset(region.x, 1, midX, dx), region.y + 1, midX, midY));
         // Lower left:
         parent.addRoom(new Rectangle(region.x + 1, LayoutUtil.offset(region.y, 1, midY, dy), midX, midY));
         // Lower right:
         parent.addRoom(new Rectangle(LayoutUtil.offset(region.x, 1, midX, dx), LayoutUtil.offset(region.y, 1, midY, dy), midX, midY));
      }
   }
}
