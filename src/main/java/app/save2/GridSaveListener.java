/*
 * Adapts SaveManager to the GridVisitor interface, so that each visited grid is saved through
 * saveWorldState into the single store given at construction.
 */
package app.save2;

import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import c.b.a.m;

public class GridSaveListener implements GridVisitor {
   public final SaveManager saveManager;
   public final m saveStore;

   public GridSaveListener(SaveManager saveManager, m saveStore) {
      this.saveManager = saveManager;
      this.saveStore = saveStore;
   }

   @Override
   public void visit(Grid grid) {
      this.saveManager.saveWorldState(this.saveStore, grid);
   }
}
