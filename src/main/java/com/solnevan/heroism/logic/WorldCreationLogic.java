/*
 * Builds and tears down the world model held in State. clearWorld unloads loaded grids and any
 * dungeon, then clears the world fields. Both creation paths call initializeWorld to make a new
 * WorldGrid current and to reuse or create the WorldMap, then let WorldGenerator fill it in.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.world.WorldGenerator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.WorldMap;
import com.solnevan.heroism.model.position.Vector2I;

public class WorldCreationLogic {

   static void clearWorld(State state) {
      Grid[] loadedGrids = state.gridLoadingManager.getLoadedGrids();
      for (int index = 0; index < loadedGrids.length; index++) {
         Grid grid = loadedGrids[index];
         if (grid != null && grid.isLoaded()) {
            grid.unloadGrid(state);
         }
      }

      // The dungeon is unloaded while state.dungeonGrid still refers to it; the field is nulled
      // below.
      if (state.dungeonGrid != null) {
         DungeonLogic.unloadLoadedDungeonGrid(state);
      }

      state.worldSeed = 0;
      state.worldGrid = null;
      state.worldActive = true;
      state.dungeonGrid = null;
      state.currentGrid = null;

      if (state.worldMap != null) {
         state.worldMap.resetMap();
      }
   }

   /**
    * Keeps the worldSeed already in State and returns no town position.
    */
   public static void createWorldFromSave(State state) {
      initializeWorld(state);
      WorldGenerator.initializeWorldForSave(state);
   }

   static Vector2I createWorldForSelectedCharacter(State state) {
      // The seed comes from playCount, which StartGameLogic increments just before, so each new
      // game derives its seed from a different count.
      state.worldSeed = WorldGenerator.createWorldSeed(state.playCount);

      initializeWorld(state);
      return WorldGenerator.generateWorld(state);
   }

   private static void initializeWorld(State state) {
      state.worldGrid = new WorldGrid(GridSettings.WORLD_GRID_SETTINGS, state.worldSeed);
      state.worldActive = true;
      state.dungeonGrid = null;
      state.currentGrid = state.worldGrid;

      if (state.worldMap == null) {
         state.worldMap = new WorldMap();
      } else {
         state.worldMap.resetMap();
      }
   }
}
