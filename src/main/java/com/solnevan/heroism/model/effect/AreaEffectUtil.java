package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;

public class AreaEffectUtil {

   /**
    * Matches the deepest ring createBlastRadiusAreaEffects handles. Any radius above 4 covers the
    * same tiles as 4.
    */
   public static final int MAX_BLAST_TILE_RADIUS = 4;

   /**
    * Creates an area effect where a relatively random number of tiles an area have their
    * area effects set.  Some of this is purely random, the closer to the starting point
    * the better chance for affected tiles.
    *
    * @param state    The global {@link State}.
    * @param center   The epicenter tile (center of the effect).
    * @param radius   The number of tiles to affect (this includes all tiles around the center to
    *                 create a square around the center).
    * @param effect   The {@link AreaEffect} to assign to the affected tiles.
    * @param percNear The percentage chance that any tile that is near the center will be affected.
    */
   public static void createRandomGridAreaEffects(State state, GridTile center, int radius, AreaEffect effect, double percNear) {
      int startingTileCol = center.getTileCol();
      int startingTileRow = center.getTileRow();

      // Both bounds are inclusive, so the square runs from center-radius to center+radius.
      // Radius 2 gives a 5x5 square centered on the epicenter. Radius 0 covers only the
      // center.
      for (int col = startingTileCol - radius; col <= startingTileCol + radius; col++) {
         for (int row = startingTileRow - radius; row <= startingTileRow + radius; row++) {
            double dist = Math.abs(startingTileCol - col) + Math.abs(startingTileRow - row);
            // The chance drops 0.05 per tile of Manhattan distance, with a floor of 0.1. With
            // percNear 0.5: center 0.5, distance 2 gives 0.4, distance 8 gives 0.1. percNear is a
            // fraction, and 1 or more always hits the nearest tiles.
            double percAffected = Math.max(0.1, percNear - dist / 2.0 * 0.1);
            // Math.random is not tied to any dungeon seed, so the pattern differs on every call.
            if (Math.random() < percAffected) {
               // The same effect instance is added to every chosen tile.
               assignEffectToTile(state, col, row, effect);
            }
         }
      }
   }

   /**
    * Creates an area blast effect that has an epicenter, and spreads out from there.
    *
    * @param state  The global {@link State}.
    * @param center The epicenter tile (center of the effect).
    * @param radius The number of tiles to affect (this includes all tiles around the center to
    *               create a square around the center).
    * @param effect The {@link AreaEffect} to assign to the affected tiles.
    */
   public static void createBlastRadiusAreaEffects(State state, GridTile center, int radius, AreaEffect effect) {
      // Fixed diamond-like shape. Tile counts are 1 for radius 0 or less, 9 for 1, 21 for 2, 37
      // for 3 and 57 for 4 and above. Every tile gets the same effect instance.
      int startingTileCol = center.getTileCol();
      int startingTileRow = center.getTileRow();

      // The center is hit even when radius is 0 or negative.
      assignEffectToTile(state, startingTileCol, startingTileRow, effect);

      if (radius > 0) {
         // Apply effects in the first ring from the center.
         assignEffectToTile(state, startingTileCol, startingTileRow - 1, effect);           // N
         assignEffectToTile(state, startingTileCol, startingTileRow + 1, effect);           // S
         assignEffectToTile(state, startingTileCol - 1, startingTileRow, effect);           // W
         assignEffectToTile(state, startingTileCol + 1, startingTileRow, effect);           // E
         assignEffectToTile(state, startingTileCol - 1, startingTileRow - 1, effect);       // NW
         assignEffectToTile(state, startingTileCol - 1, startingTileRow + 1, effect);       // SW
         assignEffectToTile(state, startingTileCol + 1, startingTileRow - 1, effect);       // NE
         assignEffectToTile(state, startingTileCol + 1, startingTileRow + 1, effect);       // SE

         if (radius > 1) {
            // Apply effect to 2nd ring around in 4 directions.
            assignEffectToTile(state, startingTileCol, startingTileRow - 2, effect);        // N + 2
            assignEffectToTile(state, startingTileCol, startingTileRow + 2, effect);        // S + 2
            assignEffectToTile(state, startingTileCol - 2, startingTileRow, effect);        // W + 2
            assignEffectToTile(state, startingTileCol + 2, startingTileRow, effect);        // E + 2

            // Apply effect to 2nd ring around in 4 diagonal directions.
            assignEffectToTile(state, startingTileCol - 2, startingTileRow - 1, effect);
            assignEffectToTile(state, startingTileCol - 2, startingTileRow + 1, effect);
            assignEffectToTile(state, startingTileCol + 2, startingTileRow - 1, effect);
            assignEffectToTile(state, startingTileCol + 2, startingTileRow + 1, effect);
            assignEffectToTile(state, startingTileCol - 1, startingTileRow - 2, effect);
            assignEffectToTile(state, startingTileCol - 1, startingTileRow + 2, effect);
            assignEffectToTile(state, startingTileCol + 1, startingTileRow - 2, effect);
            assignEffectToTile(state, startingTileCol + 1, startingTileRow + 2, effect);

            if (radius > 2) {
               // Apply effect to 3rd ring around in 4 diagonal directions.
               assignEffectToTile(state, startingTileCol - 2, startingTileRow - 2, effect);
               assignEffectToTile(state, startingTileCol - 2, startingTileRow + 2, effect);
               assignEffectToTile(state, startingTileCol + 2, startingTileRow - 2, effect);
               assignEffectToTile(state, startingTileCol + 2, startingTileRow + 2, effect);

               // Apply effect to 3rd ring around in 4 directions.
               assignEffectToTile(state, startingTileCol - 3, startingTileRow - 1, effect);
               assignEffectToTile(state, startingTileCol - 3, startingTileRow, effect);
               assignEffectToTile(state, startingTileCol - 3, startingTileRow + 1, effect);
               assignEffectToTile(state, startingTileCol + 3, startingTileRow - 1, effect);
               assignEffectToTile(state, startingTileCol + 3, startingTileRow, effect);
               assignEffectToTile(state, startingTileCol + 3, startingTileRow + 1, effect);
               assignEffectToTile(state, startingTileCol - 1, startingTileRow - 3, effect);
               assignEffectToTile(state, startingTileCol, startingTileRow - 3, effect);
               assignEffectToTile(state, startingTileCol + 1, startingTileRow - 3, effect);
               assignEffectToTile(state, startingTileCol - 1, startingTileRow + 3, effect);
               assignEffectToTile(state, startingTileCol, startingTileRow + 3, effect);
               assignEffectToTile(state, startingTileCol + 1, startingTileRow + 3, effect);

               if (radius > 3) {
                  // Apply effect to 4th ring around in 4 directions.
                  assignEffectToTile(state, startingTileCol - 1, startingTileRow + 4, effect);
                  assignEffectToTile(state, startingTileCol, startingTileRow + 4, effect);
                  assignEffectToTile(state, startingTileCol + 1, startingTileRow + 4, effect);

                  assignEffectToTile(state, startingTileCol - 1, startingTileRow - 4, effect);
                  assignEffectToTile(state, startingTileCol, startingTileRow - 4, effect);
                  assignEffectToTile(state, startingTileCol + 1, startingTileRow - 4, effect);

                  assignEffectToTile(state, startingTileCol - 4, startingTileRow + 1, effect);
                  assignEffectToTile(state, startingTileCol - 4, startingTileRow, effect);
                  assignEffectToTile(state, startingTileCol - 4, startingTileRow - 1, effect);

                  assignEffectToTile(state, startingTileCol + 4, startingTileRow + 1, effect);
                  assignEffectToTile(state, startingTileCol + 4, startingTileRow, effect);
                  assignEffectToTile(state, startingTileCol + 4, startingTileRow - 1, effect);

                  // Apply effect to 4th ring around in 4 diagonal directions.
                  assignEffectToTile(state, startingTileCol - 3, startingTileRow + 2, effect);
                  assignEffectToTile(state, startingTileCol - 2, startingTileRow + 3, effect);
                  assignEffectToTile(state, startingTileCol - 3, startingTileRow - 2, effect);
                  assignEffectToTile(state, startingTileCol - 2, startingTileRow - 3, effect);

                  assignEffectToTile(state, startingTileCol + 3, startingTileRow + 2, effect);
                  assignEffectToTile(state, startingTileCol + 2, startingTileRow + 3, effect);
                  assignEffectToTile(state, startingTileCol + 3, startingTileRow - 2, effect);
                  assignEffectToTile(state, startingTileCol + 2, startingTileRow - 3, effect);
               }
            }
         }
      }
   }

   /**
    * Reads tiles from state.currentGrid, so the center tile's coordinates are taken on the current
    * grid. Off-grid positions (null tile) and tile types that reject area effects are skipped, and
    * fixtures on them are not broken.
    */
   private static void assignEffectToTile(State state, int col, int row, AreaEffect effect) {
      GridTile tile = state.currentGrid.getGridTile(col, row);
      if (tile == null) {
         return;
      }
      if (!tile.getTileType().isCompatibleForAreaEffects()) {
         return;
      }

      tile.getEffectHolder().addEffect(effect);

      // We do this as a special case to break Fixtures that are in the tile.
      Fixture fixture = tile.getFixture();
      // The isBroken check keeps a fixture from being broken twice when blasts overlap. Any
      // breakable fixture breaks, whatever the effect's action.
      if (fixture != null && fixture.isBreakable() && !fixture.isBroken()) {
         fixture.breakFixture(state);
      }
   }

}
