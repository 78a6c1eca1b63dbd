/*
 * Tracks world area unlocking through unlockedWorldAreaCode, capped at
 * MAX_WORLD_AREA_CODE_INCLUSIVE. Unlocking raises the code by one. It then reloads loaded non-town
 * grids whose area is the new one or the one just below it.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.util.Log;

public class WorldAreaLogic {

   public static final int TOTAL_NUM_GRID_AREAS = 6;
   public static final int MAX_UNLOCKABLE_AREAS = 5;
   /**
    * One fewer castle than unlockable areas: 5 − 1 = 4.
    */
   public static final int MAX_UNLOCKABLE_CASTLES = MAX_UNLOCKABLE_AREAS - 1;

   public static final int MAX_WORLD_AREA_CODE_INCLUSIVE = MAX_UNLOCKABLE_AREAS;

   public static boolean isEntireWorldUnlocked(State state) {
      return state.values.unlockedWorldAreaCode.getValue() >= MAX_WORLD_AREA_CODE_INCLUSIVE;
   }

   /**
    * At the cap it logs an error and changes nothing. Otherwise, for example, code 2 becomes 3 and
    * loaded grids in areas 3 and 2 are reloaded. Town grids and grids in other areas keep their
    * contents.
    */
   public static void unlockNextWorldArea(State state) {
      if (state.values.unlockedWorldAreaCode.getValue() >= MAX_WORLD_AREA_CODE_INCLUSIVE) {
         Log.error("WorldAreaLogic.unlockNextWorldArea() worldAreaCode=" + state.values.unlockedWorldAreaCode.getValue() + " max=" + MAX_WORLD_AREA_CODE_INCLUSIVE);
         return;
      }

      state.values.unlockedWorldAreaCode.incrementValue(1);
      int newWorldAreaCode = state.values.unlockedWorldAreaCode.getValue();

      // Entries of the loaded grid array may be null and are skipped.
      Grid[] loadedGrids = state.gridLoadingManager.getLoadedGrids();
      for (int index = 0; index < loadedGrids.length; index++) {
         Grid grid = loadedGrids[index];
         if (grid == null) {
            continue;
         }

         GridMapSummary mapSummary = grid.getGridMapSummary();
         if (mapSummary != null) {
            MapFeature feature = mapSummary.getMapFeature();
            if (feature != null && feature.getFeatureType() == MapFeatureType.TOWN) {
               Log.info("WorldAreaLogic.unlockNextWorldArea() not reloading town grid.");
               continue;
            }
         }

         int worldAreaCode = grid.getWorldAreaCode();
         if (worldAreaCode == newWorldAreaCode || worldAreaCode == newWorldAreaCode -1) {
            Log.info("WorldAreaLogic.unlockNextWorldArea() found grid to reload.");
            grid.reloadGrid(state);
         } else {
            Log.info("WorldAreaLogic.unlockNextWorldArea() not reloading grid: " + grid.getGridSeed() + " worldArea=" + worldAreaCode);
         }
      }
   }
}
