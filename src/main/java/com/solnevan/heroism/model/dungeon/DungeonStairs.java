/*
 * Records where a staircase sits, as a grid and a tile, plus a flag that is true for stairs
 * leading up. The fields are set only in the constructor.
 */
package com.solnevan.heroism.model.dungeon;

import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;

public class DungeonStairs {
   private Grid grid;
   private GridTile tile;
   private boolean stairsUp;

   public DungeonStairs(Grid grid, GridTile tile, boolean stairsUp) {
      this.grid = grid;
      this.tile = tile;
      this.stairsUp = stairsUp;

   }

   public Grid getGrid() {
      return grid;
   }

   public GridTile getTile() {
      return tile;
   }

   public boolean isStairsUp() {
      return stairsUp;
   }

}
