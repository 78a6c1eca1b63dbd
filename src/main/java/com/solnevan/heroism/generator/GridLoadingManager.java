/*
 * Keeps a 3x3 block of overland grids loaded around a center grid and unloads grids that drop out
 * of it. On the overland the center is the grid under the projection's center, checked every
 * frame. Inside a dungeon it is the grid holding the dungeon's overland origin, rechecked once per
 * turn, while any dungeon grids in view are loaded each frame. Only the overland block is tracked
 * in loadedGrids, which the seed lookups search.
 */
package com.solnevan.heroism.generator;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

public class GridLoadingManager {
	/**
	 * Direction keys for findGrid's switch; they are not slot indices in loadedGrids.
	 */
	private static final int NORTH		= 0;
	private static final int NORTH_WEST	= 1;
	private static final int NORTH_EAST	= 2;
	private static final int WEST		= 3;
	private static final int EAST		= 4;
	private static final int SOUTH		= 5;
	private static final int SOUTH_WEST	= 6;
	private static final int SOUTH_EAST	= 7;
	
	private State state;
	private Grid centerGrid;
	/**
	 * Nine slots, row by row from the north-west corner; an entry stays null where the world has
	 * no grid.
	 */
	private Grid[] loadedGrids;

	/**
	 * Turn of the last dungeon-mode refresh, so the overland block is recalculated at most once
	 * per turn there.
	 */
	private long loadedGridTurn;
	private final GridInversionOfControl.GridCallback dungeonGridCallback;

	public GridLoadingManager(State state) {
		this.state = state;
		this.loadedGrids = new Grid[9];
		// Loads dungeon grids as they come into view but never unloads them.
		this.dungeonGridCallback = new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(Grid grid) {
				if (! grid.isLoadedOrLoading()) {
					grid.loadGrid(state);
				}
			}
		};
	}

	public void manageLoadedGridsForFrame() {
		if (state.worldActive) {
			Vector2 gridCenter = state.projection.getGridCenter();

			Grid gridContainingCenter = state.worldGrid.findGridContaining(gridCenter);
			
			manageLoadedOverlandGridsForFrame(state, gridContainingCenter);
		} else {
			if (state.turnNumber != loadedGridTurn) {
				// Keep the overland grids around the dungeon entrance loaded.
				Dungeon dungeon = state.dungeonGrid.getDungeon();
				Vector2I overlandOrigin = dungeon.getOverlandOrigin();
				Grid gridContainingCenter =
						state.worldGrid.findGridContaining(overlandOrigin);

				manageLoadedOverlandGridsForFrame(state, gridContainingCenter);
				loadedGridTurn = state.turnNumber;
			}

			// Runs every frame in dungeon mode, regardless of the turn check.
			GridInversionOfControl.allVisibleGrids(
				state.dungeonGrid, state.projection, dungeonGridCallback);
		}
	}
	
	public Grid[] getLoadedGrids() {
		// Returns the live array, so callers see later refreshes.
		return loadedGrids;
	}

	private void manageLoadedOverlandGridsForFrame(State state,
												   Grid gridContainingCenter) {
		Vector2 gridCenter = state.projection.getGridCenter();
		// gridCenter is read only for this message; in dungeon mode the center grid comes from the
		// dungeon origin instead.
		if (gridContainingCenter == null) {
			Log.error("GridLoadingManager.manageLoadedOverlandGridsForFrame()"
					+ " Failed to find center grid: " + gridCenter);
			return;
		}

		if (this.centerGrid != null) {

			// An unchanged center means the block is already in place, so frames that do not cross
			// into a new grid do no work.
			if (centerGrid == gridContainingCenter) {
				return;
			}
		}
		
		this.centerGrid = gridContainingCenter;
		
		if (! centerGrid.isLoadedOrLoading()) {
			centerGrid.loadGrid(state);
		}

		int unloadCount = 0;
		for (int i = 0; i < loadedGrids.length; i++) {
			Grid gridToUnload = loadedGrids[i];
			if (gridToUnload == null) {
				continue;
			}
			
			// Grids that stay in the new block, the center included, are kept. For example, with
			// 32-tile grids and the center at (64,64), (96,32) is a diagonal neighbour and stays,
			// while (128,64) is 64 columns off and gets unloaded.
			if (isAdjacentTo(gridContainingCenter, gridToUnload)) {
				continue;
			}
			
			if (gridToUnload.isLoadedOrLoading()) {
				gridToUnload.unloadGrid(state);
				unloadCount++;
			}
		}

		// Only write changes if grids get unloaded.
		if (unloadCount > 0) {
			state.saveManager.writeGridChangesToDisk();
		}

		// Slots form a 3x3 block: north-west first, the center grid in slot 4.
		setLoadedGrid(state, centerGrid, 0, NORTH_WEST);
		setLoadedGrid(state, centerGrid, 1, NORTH);
		setLoadedGrid(state, centerGrid, 2, NORTH_EAST);
		setLoadedGrid(state, centerGrid, 3, WEST);
		loadedGrids[4] = centerGrid;
		setLoadedGrid(state, centerGrid, 5, EAST);
		setLoadedGrid(state, centerGrid, 6, SOUTH_WEST);
		setLoadedGrid(state, centerGrid, 7, SOUTH);
		setLoadedGrid(state, centerGrid, 8, SOUTH_EAST);
	}
	
	private boolean isAdjacentTo(Grid gridA, Grid gridB) {
		int deltaCol = Math.abs(gridA.getOriginTileCol() - gridB.getOriginTileCol()); 
		// Compares against gridA's width and height, so it relies on all grids sharing one size;
		// each delta must be 0 or exactly one grid.
		if (deltaCol != 0 && deltaCol != gridA.getTileWidth()) {
			return false;
		}
		int deltaRow = Math.abs(gridA.getOriginTileRow() - gridB.getOriginTileRow()); 
		if (deltaRow != 0 && deltaRow != gridA.getTileHeight()) {
			return false;
		}
		
		return true;
	}
	
	private void setLoadedGrid(State state, Grid centerGrid, int location, int direction) {
		Grid otherGrid = findGrid(state.worldGrid, centerGrid, direction);
		loadedGrids[location] = otherGrid;
		
		if (otherGrid != null && ! otherGrid.isLoadedOrLoading()) {
			otherGrid.loadGrid(state);
		}
	}

	private Grid findGrid(WorldGrid worldGrid, Grid centerGrid, int direction) {
		int centerTileCol = centerGrid.getOriginTileCol();
		int centerTileRow = centerGrid.getOriginTileRow();
		int tilesPerGridWidth = worldGrid.getGridSettings().gridTileWidth;
		int tilesPerGridHeight = worldGrid.getGridSettings().gridTileHeight;
		
		switch (direction) {
			case NORTH_WEST:
				// North adds to the row and south subtracts; a center at (64,64) with 32-tile
				// grids has its north-west neighbour at (32,96).
				return
					worldGrid.getGrid(
						centerTileCol - tilesPerGridWidth,
						centerTileRow + tilesPerGridHeight);
			case NORTH:
				return
					worldGrid.getGrid(
						centerTileCol,
						centerTileRow + tilesPerGridHeight);
			case NORTH_EAST:
				return
					worldGrid.getGrid(
						centerTileCol + tilesPerGridWidth,
						centerTileRow + tilesPerGridHeight);
			case WEST:
				return
					worldGrid.getGrid(
						centerTileCol - tilesPerGridWidth,
						centerTileRow);
			case EAST:
				return
					worldGrid.getGrid(
						centerTileCol + tilesPerGridWidth,
						centerTileRow);
			case SOUTH_WEST:
				return
					worldGrid.getGrid(
						centerTileCol - tilesPerGridWidth,
						centerTileRow - tilesPerGridHeight);
			case SOUTH:
				return
					worldGrid.getGrid(
						centerTileCol,
						centerTileRow - tilesPerGridHeight);
			case SOUTH_EAST:
				return
					worldGrid.getGrid(
						centerTileCol + tilesPerGridWidth,
						centerTileRow - tilesPerGridHeight);
			default:
				Log.error("Unknown direction: " + direction);
				return null;
		}
	}
	
	public boolean isGridLoaded(Long gridSeed) {
		for (int i = 0; i < loadedGrids.length; i++) {
			Grid grid = loadedGrids[i];
			if (grid == null) {
				continue;
			}
			// Linear scan of the nine slots by seed equality; a null seed matches nothing.
			if (grid.getGridSeed().equals(gridSeed)) {
				return true;
			}
		}
		
		return false;
	}
	
	public Grid getLoadedGrid(Long gridSeed) {
		for (int i = 0; i < loadedGrids.length; i++) {
			Grid grid = loadedGrids[i];
			if (grid == null) {
				continue;
			}
			if (grid.getGridSeed().equals(gridSeed)) {
				return grid;
			}
		}
		
		return null;
	}

	public void initializeLoadingManager() {
		// Forgets the block without unloading anything, so the next overland refresh sees no
		// center and rebuilds all nine slots.
		this.centerGrid = null;
		for (int i = 0; i < this.loadedGrids.length; i++) {
			this.loadedGrids[i] = null;
		}
	}
}
