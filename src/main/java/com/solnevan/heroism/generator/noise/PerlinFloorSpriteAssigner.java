/*
 * Paints the floors of a grid in two queued passes over its zones. The first pass turns every
 * EMPTY tile into FLOOR and gives it a base or cover centre sprite: the sprite is cover where the
 * fractional Brownian motion noise at the tile falls below the threshold. The second pass swaps
 * floor sprites for edge variants chosen from the tile's four neighbours. A neighbour counts as a
 * boundary unless it is a floor whose sprite name carries the same prefix. Both passes share the
 * two templates and prefixes built in the constructor.
 */
package com.solnevan.heroism.generator.noise;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.TileSpriteEvaluator;
import com.solnevan.heroism.generator.overland.ForestSetting;
import com.solnevan.heroism.generator.template.FloorTileTemplate;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.GridZone;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class PerlinFloorSpriteAssigner {
	private State state;
	private boolean baseEdges;
	private boolean coverEdges;
	private String basePrefix;
	private String coverPrefix;
	/**
	 * Noise values strictly below this pick the cover sprite; values at or above it pick the base
	 * sprite.
	 */
	private float coverThreshold;
	private FloorTileTemplate baseTemplate;
	private FloorTileTemplate coverTemplate;
	private FractionalBrownianMotion fbm;

	public PerlinFloorSpriteAssigner(State state, FractionalBrownianMotion fbm, ForestSetting settings, float coverThreshold) {
		this.state = state;
		// floorEdgeSetting: 1 = base edges, 2 = cover edges, 3 = both.
		this.baseEdges = settings.floorEdgeSetting == ForestSetting.EDGE_BOTH || settings.floorEdgeSetting == ForestSetting.EDGE_BASE;
		// With EDGE_BASE only base floors get edge sprites; with EDGE_COVER only cover floors do;
		// with EDGE_BOTH both do.
		this.coverEdges = settings.floorEdgeSetting == ForestSetting.EDGE_BOTH || settings.floorEdgeSetting == ForestSetting.EDGE_COVER;
		this.basePrefix = settings.baseFloorPrefix;
		this.coverPrefix = settings.coverFloorPrefix;
		this.coverThreshold = coverThreshold;
		this.baseTemplate = new FloorTileTemplate(state, basePrefix);
		this.coverTemplate = new FloorTileTemplate(state, coverPrefix);
		this.fbm = fbm;
	}

	/**
	 * Every categorizing task is queued before any edge task. The edge pass judges neighbours,
	 * possibly in other zones, by the prefix of their current sprites. A null zone list queues
	 * nothing.
	 */
	public void createFullGridFloorAssignmentTasks(Grid grid) {
		List<GridZone> zones = grid.getZones();
		if (zones == null) {
			return;
		}
		int zoneCount = zones.size();

		for (int zoneIndex = 0; zoneIndex < zoneCount; zoneIndex++) {
			GridZone zone = zones.get(zoneIndex);
			// The task captures this zone and runs later, when the queue executes it, not during
			// this call.
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					categorizeEmptyTilesAsFloorAndSetAsBaseOrCoverSprites(zone);
				}

				@Override
				public String getDescription() {
					return "Categorize zone floor sprites";
				}
			});
		}

		for (int zoneIndex = 0; zoneIndex < zoneCount; zoneIndex++) {
			GridZone zone = zones.get(zoneIndex);
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					assignZoneFloorSprites(grid, zone);
				}

				@Override
				public String getDescription() {
					return "Assign zone floor sprites.";
				}
			});
		}

	}

	private void assignZoneFloorSprites(Grid grid, GridZone zone) {
		List<GridRegion> regions = zone.getRegions();
		int regionCount = regions.size();
		for (int regionIndex = 0; regionIndex < regionCount; regionIndex++) {
			List<GridTile> regionTiles = regions.get(regionIndex).getTiles();
			int tileCount = regionTiles.size();
			for (int tileIndex = 0; tileIndex < tileCount; tileIndex++) {
				GridTile tile = regionTiles.get(tileIndex);

				// Only FLOOR tiles are touched, and null entries in the region list are skipped.
				if (tile != null && tile.getTileType() == TileType.FLOOR) {
					// A missing sprite is logged and replaced by a visible damage sprite so the
					// tile can still be processed and spotted on screen.
					if (tile.getSprite() == null) {
						Log.info("PerlinFloorSpriteAssigner.assignZoneFloorSprites() null tile sprite. " + tile.getTileCol() + ", " + tile.getTileRow());
						tile.setSprite(this.state.sprites.effectsSpritesheet.getSprite("Red Damage"));
					}

					String prefix = getPrefix(tile.getSprite());
					if (prefix != null) {
						boolean doBase = basePrefix.equals(prefix);
						boolean doCover = coverPrefix.equals(prefix);
						// The tile is re-spritted only if its prefix matches base or cover and
						// edges are enabled for each matching prefix. Example: with EDGE_COVER, a
						// base tile has doBase true but baseEdges false, so it keeps its centre
						// sprite. If both prefixes are equal, both edge flags must be on.
						if ((doBase || doCover) && (!doBase || this.baseEdges) && (!doCover || this.coverEdges)) {
							tile.setSprite(getAssignedFloorSprite(grid, tile.getTileCol(), tile.getTileRow(), prefix, getTemplate(prefix)));
						}
					}
				}
			}
		}
	}

	/**
	 * A tile above (row-1) and to the left that are both walls give 2 + 4 = 6. A tile with no
	 * boundary on any side gives 0. The resulting number selects the sprite through
	 * TileSpriteEvaluator.
	 */
	private Sprite getAssignedFloorSprite(Grid grid, int tileCol, int tileRow, String prefix, FloorTileTemplate template) {
		// Boundary bits: row+1 = 1, row-1 = 2, col-1 = 4, col+1 = 8.
		int floorType = 0;
		if (isFloorBoundary(grid, tileCol, tileRow + 1, prefix)) floorType += 1;
		if (isFloorBoundary(grid, tileCol, tileRow - 1, prefix)) floorType += 2;
		if (isFloorBoundary(grid, tileCol - 1, tileRow, prefix)) floorType += 4;
		if (isFloorBoundary(grid, tileCol + 1, tileRow, prefix)) floorType += 8;

		return TileSpriteEvaluator.getFloorSprite(floorType, template);
	}

	private FloorTileTemplate getTemplate(String prefix) {
		// Any prefix other than the cover prefix, including the base one, gets the base template.
		return this.coverPrefix.equals(prefix) ? this.coverTemplate : this.baseTemplate;
	}

	private String getPrefix(Sprite sprite) {
		String spriteName = sprite.getName();

		// The base prefix is tested first, so a name that starts with both prefixes is reported as
		// base.
		if (spriteName.startsWith(this.basePrefix)) {
			return this.basePrefix;
		} else if (spriteName.startsWith(this.coverPrefix)) {
			return this.coverPrefix;
		}

		return null;
	}

	/**
	 * Returns false only for an in-grid FLOOR neighbour whose sprite name starts with the same
	 * prefix. A missing tile, a non-floor tile, or a floor of the other prefix or neither counts
	 * as a boundary.
	 */
	private boolean isFloorBoundary(Grid grid, int tileCol, int tileRow, String prefix) {
		GridTile tile = grid.getGridTile(tileCol, tileRow);
		if (tile == null) {
			return true;
		}

		if (tile.getTileType() != TileType.FLOOR) {
			return true;
		}

		// This check writes to the neighbour: a null sprite is replaced by a differently coloured
		// damage sprite from the one used in assignZoneFloorSprites, which shows which pass found
		// it.
		if (tile.getSprite() == null) {
			Log.info("PerlinFloorSpriteAssigner.isFloorBoundary() null tile sprite");
			tile.setSprite(this.state.sprites.effectsSpritesheet.getSprite("Blue Damage"));
		}

		// Neighbours already given edge sprites earlier in this pass still match only if those
		// sprite names keep the prefix.
		String curPrefix = getPrefix(tile.getSprite());
		if (curPrefix != null && curPrefix.equals(prefix)) {
			return false;
		}

		return true;
	}

	private void categorizeEmptyTilesAsFloorAndSetAsBaseOrCoverSprites(GridZone zone) {
		List<GridRegion> regions = zone.getRegions();
		int regionCount = regions.size();
		for (int regionIndex = 0; regionIndex < regionCount; regionIndex++) {
			List<GridTile> regionTiles = regions.get(regionIndex).getTiles();
			int tileCount = regionTiles.size();
			for (int tileIndex = 0; tileIndex < tileCount; tileIndex++) {
				GridTile tile = regionTiles.get(tileIndex);

				// Tiles of every other type keep their type and sprite.
				if (tile.getTileType() == TileType.EMPTY) {
					tile.setTileType(TileType.FLOOR);
					tile.setSprite(getFloorCenterSprite(tile.getTileCol(), tile.getTileRow()));
				}
			}
		}
	}


	private Sprite getFloorCenterSprite(int col, int row) {
		// The integer column and row go straight into the noise. Example: threshold 0.2 with noise
		// 0.15 gives the cover centre, while noise 0.2 gives the base centre.
		return fbm.calculateNoise(col, row) < coverThreshold ? coverTemplate.floorCenter : baseTemplate.floorCenter;
	}
}
