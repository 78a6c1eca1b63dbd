/*
 * Fills the inside of a room's bounds and its innerRect with blocks. Each region leaves out a
 * one-tile border. One block type is picked per region from a pool owned by the grid. Tiles that
 * already hold content are skipped, so where innerRect overlaps bounds, the tiles filled first are
 * kept.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.Tile;
import java.util.Random;

/**
 * A decorator that fills rooms with blocks.
 */
public class FillDecorator implements RoomDecorator {
   public final FixtureDescription[] blockStates;
   
   @Override
   public boolean decorate(GameContext game, Grid grid, BspNode room, Random random) {
      // An empty or null set reports false and places nothing. Any other case returns true, even
      // if no tile was filled.
      if (blockStates == null || blockStates.length == 0) {
         return false;
      }
      
      Rectangle rect;
      if ((rect = room.bounds) != null) {
         fillRegion(game, grid, rect, random);
      }
      if ((rect = room.innerRect) != null) {
         fillRegion(game, grid, rect, random);
      }
      
      return true;
   }

   public final void fillRegion(GameContext game, Grid grid, Rectangle rect, Random random) {
      final FixturePool blockPool = grid.cache.fixturePool;
      
      // With one state, no random number is drawn, so adding a second state changes the random
      // sequence for the rest of generation.
      final FixtureDescription blockState = (blockStates.length == 1) 
            ? blockStates[0] : blockStates[random.nextInt(blockStates.length)];
      
      // For a 5x4 rect at the origin, the loops cover columns 1 to 3 and rows 1 to 2, which is six
      // tiles. A side of 2 or less fills nothing.
      for (int cx = rect.x + 1; cx < rect.x + rect.width - 1; cx++) {
         for (int cy = rect.y + 1; cy < rect.y + rect.height - 1; cy++) {
            final Tile tile = grid.getTileAtPixel(cx, cy);
            // A null tile means the coordinate lies outside the grid, so it is skipped rather than
            // failing.
            if (tile == null || tile.content != null) {
               continue;
            }
            tile.setContent(blockPool.obtain(game, blockState));
         }
      }
   }

   public FillDecorator(FixtureDescription... blockStates) {
      this.blockStates = blockStates;
   }

}
