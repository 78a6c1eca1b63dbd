/*
 * Immutable description of how the world nests: groups in the world, grids in a group, zones in a
 * grid, regions in a zone and tiles in a region. Each level is square, because one width sets both
 * its column and its row count. Tile extents are found by multiplying the counts from the
 * innermost level outward, and pixel extents multiply those by TileConstants.SIZE.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.tile.TileConstants;

public class GridSettings {
	/**
	 * Per side this gives a region of 7 tiles, a zone of 2 * 7 = 14, a grid of 4 * 14 = 56, a
	 * group of 5 * 56 = 280 and a world of 7 * 280 = 1960 tiles.
	 */
	public static final GridSettings WORLD_GRID_SETTINGS = new GridSettings(7, 5, 4, 2, 7);
	/**
	 * A single group holding a single grid. Per side, a region is 8 tiles, a zone is 16, and the
	 * grid, group and world are each 64.
	 */
	public static final GridSettings DUNGEON_GRID_SETTINGS = new GridSettings(1, 1, 4, 2, 8);

	public final int numGroupColsInWorld;
	public final int numGroupRowsInWorld;
	public final int numGridColsInGroup;
	public final int numGridRowsInGroup;
	public final int numZoneColsInGrid;
	public final int numZoneRowsInGrid;
	public final int numRegionColsInZone;
	public final int numRegionRowsInZone;
	public final int numTileColsInRegion;
	public final int numTileRowsInRegion;

	public final int regionPixelWidth;
	public final int regionPixelHeight;
	public final int zonePixelWidth;
	public final int zonePixelHeight;
	public final int gridPixelWidth;
	public final int gridPixelHeight;
	public final int groupPixelWidth;
	public final int groupPixelHeight;
	public final int worldPixelWidth;
	public final int worldPixelHeight;

	public final int regionTileWidth;
	public final int regionTileHeight;
	public final int zoneTileWidth;
	public final int zoneTileHeight;
	public final int gridTileWidth;
	public final int gridTileHeight;
	public final int groupTileWidth;
	public final int groupTileHeight;
	public final int worldTileWidth;
	public final int worldTileHeight;

	/**
	 * Arguments run from the outermost level to the innermost, the reverse of the assignment order
	 * below, and each one fills both the column and the row count of its level.
	 */
	public GridSettings(int worldWidth, int groupWidth, int gridWidth, int zoneWidth, int regionWidth) {
		this.numTileColsInRegion = regionWidth;
		this.numTileRowsInRegion = regionWidth;
		this.numRegionColsInZone = zoneWidth;
		this.numRegionRowsInZone = zoneWidth;
		this.numZoneColsInGrid = gridWidth;
		this.numZoneRowsInGrid = gridWidth;
		this.numGridColsInGroup = groupWidth;
		this.numGridRowsInGroup = groupWidth;
		this.numGroupColsInWorld = worldWidth;
		this.numGroupRowsInWorld = worldWidth;

		// These are computed from the inside out, because each extent multiplies the one just
		// above it.
		this.regionTileWidth = this.numTileColsInRegion;
		this.regionTileHeight = this.numTileRowsInRegion;
		this.zoneTileWidth = this.numRegionColsInZone * this.regionTileWidth;
		this.zoneTileHeight = this.numRegionRowsInZone * this.regionTileHeight;
		this.gridTileWidth = this.numZoneColsInGrid * this.zoneTileWidth;
		this.gridTileHeight = this.numZoneRowsInGrid * this.zoneTileHeight;
		this.groupTileWidth = this.numGridColsInGroup * this.gridTileWidth;
		this.groupTileHeight = this.numGridRowsInGroup * this.gridTileHeight;
		this.worldTileWidth = this.numGroupColsInWorld * this.groupTileWidth;
		this.worldTileHeight = this.numGroupRowsInWorld * this.groupTileHeight;

		// Tiles are 16 pixels wide and high.
		this.regionPixelWidth = this.regionTileWidth * TileConstants.SIZE;
		this.regionPixelHeight = this.regionTileHeight * TileConstants.SIZE;
		this.zonePixelWidth = this.zoneTileWidth * TileConstants.SIZE;
		this.zonePixelHeight = this.zoneTileHeight * TileConstants.SIZE;
		this.gridPixelWidth = this.gridTileWidth * TileConstants.SIZE;
		this.gridPixelHeight = this.gridTileHeight * TileConstants.SIZE;
		this.groupPixelWidth = this.groupTileWidth * TileConstants.SIZE;
		this.groupPixelHeight = this.groupTileHeight * TileConstants.SIZE;
		this.worldPixelWidth = this.worldTileWidth * TileConstants.SIZE;
		this.worldPixelHeight = this.worldTileHeight * TileConstants.SIZE;
	}

	/**
	 * Grids across the whole world: 5 * 7 = 35 for the world preset and 1 for the dungeon preset.
	 */
	public int getWorldGridCols() {
		return this.numGridColsInGroup * this.numGroupColsInWorld;
	}

	public int getWorldGridRows() {
		return this.numGridRowsInGroup * this.numGroupRowsInWorld;
	}

	/**
	 * Equals gridTileWidth computed through the same chain: 4 * 2 * 7 = 56 for the world preset.
	 */
	public int getGridTileCols() {
		return this.numZoneColsInGrid * this.numRegionColsInZone * this.numTileColsInRegion;
	}

	public int getGridTileRows() {
		return this.numZoneRowsInGrid * this.numRegionRowsInZone * this.numTileRowsInRegion;
	}
}
