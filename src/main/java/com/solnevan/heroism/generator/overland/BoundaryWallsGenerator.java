/*
 * Turns an edge of a grid into border tiles wherever the neighbouring grid on that side differs
 * from it in overland unlock state. The task queued by createBoundaryWallsTask looks up the grid
 * one full grid width or height away on each of the four sides. Where a neighbour exists and its
 * isOverlandGridUnlocked result differs, this grid's outermost row or column on that side is
 * converted.
 */
package com.solnevan.heroism.generator.overland;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.tile.TileConstants;

class BoundaryWallsGenerator {

	private static final String BORDER_SPRITE_NAME = "ICE_CAVE4_OPEN";

	static void createBoundaryWallsTask(final State state, final Grid grid) {
		state.taskQueue.addTask(
				new FrameTask() {
					@Override
					public void execute() {
						addBoundaryWalls(state, grid);
					}

					@Override
					public String getDescription() {
						return "Creating boundary walls";
					}
				});
	}

	private static void addBoundaryWalls(State state, Grid grid) {
		WorldGrid worldGrid = grid.getWorldGrid();
		Vector2I origin = grid.getOrigin();
		// Integer division turns the pixel origin into a tile index, since the lookups below take
		// tile coordinates.
		int originTileCol = origin.x / TileConstants.SIZE;
		int originTileRow = origin.y / TileConstants.SIZE;
		int gridTileWidth = grid.getTileWidth();
		int gridTileHeight = grid.getTileHeight();
		boolean shouldCheckForOverlandGrid = grid.isOverlandGridUnlocked(state);

		// Check below boundary
		Grid nearbyGrid = worldGrid.getGrid(originTileCol, originTileRow + gridTileHeight);
		// Example: origin row 10 and height 20 probe row 30, the first row of the grid below; if
		// the states differ, row 29 (this grid's last row) is walled. A null neighbour adds no
		// wall.
		if (nearbyGrid != null
				&& shouldCheckForOverlandGrid != nearbyGrid.isOverlandGridUnlocked(state)) {
			addBoundaryRow(state, grid, originTileRow + gridTileHeight - 1);
		}

		// Check above boundary
		nearbyGrid = worldGrid.getGrid(originTileCol, originTileRow - gridTileHeight);
		if (nearbyGrid != null
				&& shouldCheckForOverlandGrid != nearbyGrid.isOverlandGridUnlocked(state)) {
			// The top wall is this grid's own origin row, never a row of the neighbour.
			addBoundaryRow(state, grid, originTileRow);
		}

		// Check to the left boundary
		nearbyGrid = worldGrid.getGrid(originTileCol - gridTileWidth, originTileRow);
		if (nearbyGrid != null
				&& shouldCheckForOverlandGrid != nearbyGrid.isOverlandGridUnlocked(state)) {
			addBoundaryColumn(state, grid, originTileCol);
		}

		// Check to the right boundary
		nearbyGrid = worldGrid.getGrid(originTileCol + gridTileWidth, originTileRow);
		if (nearbyGrid != null
				&& shouldCheckForOverlandGrid != nearbyGrid.isOverlandGridUnlocked(state)) {
			addBoundaryColumn(state, grid, originTileCol + gridTileWidth - 1);
		}
	}

	/**
	 * Each existing tile in the row becomes GRID_BORDER with the border sprite and loses its
	 * fixture, so trees or plants already there are removed. Missing tiles are skipped.
	 */
	private static void addBoundaryRow(State state, Grid grid, int boundaryRow) {
		Sprite boundarySprite = state.sprites.wallSpritesheet.getSprite(BORDER_SPRITE_NAME);

		int startingTileCol = grid.getOrigin().x / TileConstants.SIZE;
		int endingTileCol = startingTileCol + grid.getTileWidth();
		for (int boundaryCol = startingTileCol; boundaryCol < endingTileCol; boundaryCol++) {
			GridTile tile = grid.getGridTile(boundaryCol, boundaryRow);
			if (tile != null) {
				tile.setTileType(TileType.GRID_BORDER);
				tile.setSprite(boundarySprite);
				tile.setFixture(null);
			}
		}
	}

	/**
	 * Works like addBoundaryRow, but down one column spanning the grid's height from its origin
	 * row.
	 */
	private static void addBoundaryColumn(State state, Grid grid, int boundaryCol) {
		Sprite boundarySprite = state.sprites.wallSpritesheet.getSprite(BORDER_SPRITE_NAME);

		int startingTileRow = grid.getOrigin().y / TileConstants.SIZE;
		int endingTileRow = startingTileRow + grid.getTileHeight();
		for (int boundaryRow = startingTileRow; boundaryRow < endingTileRow; boundaryRow++) {
			GridTile tile = grid.getGridTile(boundaryCol, boundaryRow);
			if (tile != null) {
				tile.setTileType(TileType.GRID_BORDER);
				tile.setSprite(boundarySprite);
				tile.setFixture(null);
			}
		}
	}
}
