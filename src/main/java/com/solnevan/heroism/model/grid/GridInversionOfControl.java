/*
 * Static helpers walk the world hierarchy depth-first, in list order, and pass each element at one
 * chosen level to a caller-supplied callback. The levels run from WorldGrid to GridGroup, Grid,
 * GridZone, GridRegion and GridTile. The walks differ only in their filter: none, the grid's
 * loaded flag, Projection.isVisible, or Projection.isNearby with a position and radius. Filtering
 * is hierarchical, so a child is tested only after its parent passed, and a rejected group skips
 * every grid beneath it. A null WorldGrid, or a grid whose zone list is null, yields no callbacks,
 * and every callback runs synchronously inside the loops.
 */
package com.solnevan.heroism.model.grid;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.Projection;

import java.util.List;

public class GridInversionOfControl {

	/**
	 * Receives each tile that survives the walk's filters, one call per tile.
	 */
	public interface TileCallback {
		void onTile(GridTile tile);
	}

	/**
	 * Receives each region that survives the walk's filters, one call per region.
	 */
	public interface RegionCallback {
		void onRegion(GridRegion region);
	}

	public interface GridCallback {
		void onGrid(Grid grid);
	}

	/**
	 * Groups are not filtered here; only the per-grid isLoaded() flag decides whether the callback
	 * runs.
	 */
	public static void allLoadedGrids(WorldGrid worldGrid, GridCallback callback) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> groups = worldGrid.getGroups();
		// Each list size is read once before its loop, so a callback must not add or remove groups
		// or grids while the walk is running.
		int numGroups = groups.size();
		for (int groupId = 0; groupId < numGroups; groupId++) {
			GridGroup gridGroup = groups.get(groupId);
			List<Grid> grids = gridGroup.getGrids();
			int numGrids = grids.size();
			for (int gridId = 0; gridId < numGrids; gridId++) {
				Grid grid = grids.get(gridId);
				if (grid.isLoaded()) {
					callback.onGrid(grid);
				}
			}
		}
	}

	/**
	 * Visits every grid in group order, loaded or not, with no filter at any level.
	 */
	public static void allGrids(WorldGrid worldGrid, GridCallback callback) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> groups = worldGrid.getGroups();
		int numGroups = groups.size();
		for (int groupId = 0; groupId < numGroups; groupId++) {
			GridGroup gridGroup = groups.get(groupId);
			List<Grid> grids = gridGroup.getGrids();
			int numGrids = grids.size();
			for (int gridId = 0; gridId < numGrids; gridId++) {
				callback.onGrid(grids.get(gridId));
			}
		}
	}

	/**
	 * Culls in two steps: when isVisible(gridGroup) is false, none of that group's grids is
	 * tested. For example, a hidden group holding 4 grids costs one visibility check instead of
	 * five.
	 */
	public static void allVisibleGrids(WorldGrid worldGrid, Projection projection, GridCallback callback) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> groups = worldGrid.getGroups();
		int numGroups = groups.size();
		for (int groupId = 0; groupId < numGroups; groupId++) {
			GridGroup gridGroup = groups.get(groupId);
			if (projection.isVisible(gridGroup)) {
				List<Grid> grids = gridGroup.getGrids();
				int numGrids = grids.size();
				for (int gridId = 0; gridId < numGrids; gridId++) {
					Grid grid = grids.get(gridId);
					if (projection.isVisible(grid)) {
						callback.onGrid(grid);
					}
				}
			}
		}
	}

	/**
	 * After the group and grid checks, the work is handed to allVisibleRegionsInGrid, which adds
	 * zone and region checks, so a region is reported only if all four of its ancestors-or-self
	 * are visible.
	 */
	public static void allVisibleRegions(WorldGrid worldGrid, Projection projection, RegionCallback callback) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> gridGroups = worldGrid.getGroups();
		int numGridGroups = gridGroups.size();
		for (int gridGroupId = 0; gridGroupId < numGridGroups; gridGroupId++) {
			GridGroup gridGroup = gridGroups.get(gridGroupId);
			if (projection.isVisible(gridGroup)) {
				List<Grid> grids = gridGroup.getGrids();
				int numGrids = grids.size();
				for (int gridId = 0; gridId < numGrids; gridId++) {
					Grid grid = grids.get(gridId);
					if (projection.isVisible(grid)) {
						allVisibleRegionsInGrid(grid, projection, callback);
					}
				}
			}
		}
	}

	/**
	 * Same group and grid culling as allVisibleRegions, but it descends to tiles, so a tile must
	 * pass five isVisible checks: group, grid, zone, region and tile.
	 */
	public static void allVisibleTiles(WorldGrid worldGrid, Projection projection, TileCallback tileCallback) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> gridGroups = worldGrid.getGroups();
		int numGridGroups = gridGroups.size();
		for (int gridGroupId = 0; gridGroupId < numGridGroups; gridGroupId++) {
			GridGroup gridGroup = gridGroups.get(gridGroupId);
			if (projection.isVisible(gridGroup)) {
				List<Grid> grids = gridGroup.getGrids();
				int numGrids = grids.size();
				for (int gridId = 0; gridId < numGrids; gridId++) {
					Grid grid = grids.get(gridId);
					if (projection.isVisible(grid)) {
						allVisibleTilesInGrid(grid, projection, tileCallback);
					}
				}
			}
		}
	}

	/**
	 * Returns silently for a null grid or a null zone list. Otherwise each zone, region and tile
	 * is tested in turn, and a failed test skips everything below it.
	 */
	private static void allVisibleTilesInGrid(Grid grid, Projection projection, TileCallback tileCallback) {
		if (grid == null) {
			return;
		}

		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}

		int numGridZones = gridZones.size();
		for (int gridZoneId = 0; gridZoneId < numGridZones; gridZoneId++) {
			GridZone gridZone = gridZones.get(gridZoneId);
			if (projection.isVisible(gridZone)) {
				List<GridRegion> gridRegions = gridZone.getRegions();
				int numGridRegions = gridRegions.size();
				for (int gridRegionId = 0; gridRegionId < numGridRegions; gridRegionId++) {
					GridRegion gridRegion = gridRegions.get(gridRegionId);
					if (projection.isVisible(gridRegion)) {
						List<GridTile> gridTiles = gridRegion.getTiles();
						int numGridTiles = gridTiles.size();
						for (int gridTileId = 0; gridTileId < numGridTiles; gridTileId++) {
							GridTile gridTile = gridTiles.get(gridTileId);
							if (projection.isVisible(gridTile)) {
								tileCallback.onTile(gridTile);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Unfiltered walk of one grid: every tile of every region of every zone, in list order.
	 */
	public static void allTilesInGrid(Grid grid, TileCallback tileCallback) {
		if (grid == null) {
			return;
		}

		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}

		int numGridZones = gridZones.size();
		for (int gridZoneId = 0; gridZoneId < numGridZones; gridZoneId++) {
			GridZone gridZone = gridZones.get(gridZoneId);
			List<GridRegion> gridRegions = gridZone.getRegions();
			int numGridRegions = gridRegions.size();
			for (int gridRegionId = 0; gridRegionId < numGridRegions; gridRegionId++) {
				GridRegion gridRegion = gridRegions.get(gridRegionId);
				List<GridTile> gridTiles = gridRegion.getTiles();
				int numGridTiles = gridTiles.size();
				for (int gridTileId = 0; gridTileId < numGridTiles; gridTileId++) {
					GridTile gridTile = gridTiles.get(gridTileId);
					tileCallback.onTile(gridTile);
				}
			}
		}
	}

	/**
	 * The same position and radius are passed to isNearby at each of four levels: group, grid,
	 * zone and region. What counts as near is decided entirely by Projection.
	 */
	public static void allNearbyRegions(WorldGrid worldGrid, Projection projection, RegionCallback callback, Vector2 position, int radius) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> gridGroups = worldGrid.getGroups();
		int numGridGroups = gridGroups.size();
		for (int gridGroupId = 0; gridGroupId < numGridGroups; gridGroupId++) {
			GridGroup gridGroup = gridGroups.get(gridGroupId);
			if (projection.isNearby(gridGroup, position, radius)) {
				List<Grid> grids = gridGroup.getGrids();
				int numGrids = grids.size();
				for (int gridId = 0; gridId < numGrids; gridId++) {
					Grid grid = grids.get(gridId);
					if (projection.isNearby(grid, position, radius)) {
						allNearbyRegionsInGrid(grid, projection, callback, position, radius);
					}
				}
			}
		}
	}

	/**
	 * Visits every region of every grid, loaded or not. Grids with a null zone list contribute
	 * nothing because of the guard in allRegionsInGrid.
	 */
	public static void allRegions(WorldGrid worldGrid, RegionCallback callback) {
		if (worldGrid == null) {
			return;
		}

		List<GridGroup> gridGroups = worldGrid.getGroups();
		int numGridGroups = gridGroups.size();
		for (int gridGroupId = 0; gridGroupId < numGridGroups; gridGroupId++) {
			GridGroup gridGroup = gridGroups.get(gridGroupId);
			List<Grid> grids = gridGroup.getGrids();
			int numGrids = grids.size();
			for (int gridId = 0; gridId < numGrids; gridId++) {
				Grid grid = grids.get(gridId);
				allRegionsInGrid(grid, callback);
			}
		}
	}

	private static void allVisibleRegionsInGrid(Grid grid, Projection projection, RegionCallback regionCallback) {
		if (grid == null) {
			return;
		}

		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}

		int numGridZones = gridZones.size();
		for (int gridZoneId = 0; gridZoneId < numGridZones; gridZoneId++) {
			GridZone gridZone = gridZones.get(gridZoneId);
			if (projection.isVisible(gridZone)) {
				List<GridRegion> gridRegions = gridZone.getRegions();
				int numGridRegions = gridRegions.size();
				for (int gridRegionId = 0; gridRegionId < numGridRegions; gridRegionId++) {
					GridRegion gridRegion = gridRegions.get(gridRegionId);
					if (projection.isVisible(gridRegion)) {
						regionCallback.onRegion(gridRegion);
					}
				}
			}
		}
	}

	/**
	 * Mirrors allVisibleRegionsInGrid, using the nearby test instead of the visibility test at
	 * both the zone and region levels.
	 */
	private static void allNearbyRegionsInGrid(Grid grid, Projection projection, RegionCallback regionCallback, Vector2 position, int radius) {
		if (grid == null) {
			return;
		}

		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}

		int numGridZones = gridZones.size();
		for (int gridZoneId = 0; gridZoneId < numGridZones; gridZoneId++) {
			GridZone gridZone = gridZones.get(gridZoneId);
			if (projection.isNearby(gridZone, position, radius)) {
				List<GridRegion> gridRegions = gridZone.getRegions();
				int numGridRegions = gridRegions.size();
				for (int gridRegionId = 0; gridRegionId < numGridRegions; gridRegionId++) {
					GridRegion gridRegion = gridRegions.get(gridRegionId);
					if (projection.isNearby(gridRegion, position, radius)) {
						regionCallback.onRegion(gridRegion);
					}
				}
			}
		}
	}

	/**
	 * Unfiltered per-grid region walk, shared by allRegions and open to callers that already hold
	 * a Grid.
	 */
	public static void allRegionsInGrid(Grid grid, RegionCallback regionCallback) {
		if (grid == null) {
			return;
		}

		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}

		int numGridZones = gridZones.size();
		for (int gridZoneId = 0; gridZoneId < numGridZones; gridZoneId++) {
			GridZone gridZone = gridZones.get(gridZoneId);
			List<GridRegion> gridRegions = gridZone.getRegions();
			int numGridRegions = gridRegions.size();
			for (int gridRegionId = 0; gridRegionId < numGridRegions; gridRegionId++) {
				GridRegion gridRegion = gridRegions.get(gridRegionId);
				regionCallback.onRegion(gridRegion);
			}
		}
	}
}
