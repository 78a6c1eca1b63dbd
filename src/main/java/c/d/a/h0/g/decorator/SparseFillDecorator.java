/*
 * Scatters blocks over every second column and row of a room's bounds and innerRect. The scan
 * starts at each region's corner and includes the border. Each candidate tile has a 25% chance to
 * be left empty. Each placed block gets its own randomly chosen type, and one in five is marked
 * open and activated.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import fixture.core.FixtureDescription;
import fixture.core.FixtureInstance;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.Tile;
import java.util.Random;

/**
 * A {@link RoomDecorator} which sprinkles blocks around within a room.
 */
public class SparseFillDecorator implements RoomDecorator {
   public final FixtureDescription[] blockStates;
   
   @Override
   public boolean decorate(GameContext game, Grid grid, BspNode room, Random random) {
      // With no states to choose from, it returns false and places nothing.
      if (blockStates == null || blockStates.length == 0) {
         return false;
      }
      
      Rectangle rect;
      if ((rect = room.bounds) != null) {
         sprinkleRegion(game, grid, rect, random);
      }
      if ((rect = room.innerRect) != null) {
         sprinkleRegion(game, grid, rect, random);
      }
      
      return true;
   }

   public final void sprinkleRegion(GameContext game, Grid grid, Rectangle rect, Random random) {
      final FixturePool blockPool = grid.cache.fixturePool;
      
      // For a 5x5 rect the candidates are columns 0, 2 and 4 crossed with rows 0, 2 and 4. That
      // gives nine tiles, of which about 6.75 receive a block on average.
      for (int cx = rect.x; cx < rect.x + rect.width; cx += 2) {
         for (int cy = rect.y; cy < rect.y + rect.height; cy += 2) {
            // This skip draw comes before the null-tile check and the type draw, so reordering
            // these steps changes every layout produced from a given seed.
            if (random.nextFloat() < 0.25f) {
               continue;
            }
            // Unlike the plain fill, existing content is not checked, so a second overlapping
            // region places its block on tiles the first already set.
            final Tile tile = grid.getTileAtPixel(cx, cy);
            if (tile == null) {
               continue;
            }
            
            final FixtureDescription blockState = (blockStates.length == 1) 
                  ? blockStates[0] : blockStates[random.nextInt(blockStates.length)];
                  
            final FixtureInstance block = blockPool.obtain(game, blockState);
            if (random.nextFloat() < 0.2f) {
               // Open and activated are set before the sprite is fetched, so the description can
               // pick the sprite that matches this state.
               block.open = true;
               block.activated = true;
               block.worldspaceSprite = block.description.getSprite(game, block);
            }
            // A block is taken from the pool only after a tile is confirmed. Skipped tiles
            // therefore never obtain one.
            tile.setContent(block);
         }
      }
   }

   public SparseFillDecorator(FixtureDescription... blockStates) {
      this.blockStates = blockStates;
   }
}
