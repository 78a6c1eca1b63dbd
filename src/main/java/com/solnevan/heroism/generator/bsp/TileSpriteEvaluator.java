package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.template.FloorTileTemplate;
import com.solnevan.heroism.generator.template.PitTileTemplate;
import com.solnevan.heroism.generator.template.TileTemplate;
import com.solnevan.heroism.generator.template.WallTileTemplate;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.List;

/**
 * Gives each tile a sprite from its type and its four neighbours, using the templates named by a
 * DungeonSetting. The work is queued on state.taskQueue, so it sees the tile types the earlier
 * queued steps set. North is row + 1 throughout: the bitmasks use 1 = north (row + 1), 2 = south
 * (row - 1), 4 = west (col - 1) and 8 = east (col + 1).
 */
public class TileSpriteEvaluator {
	/**
	 * Rows and columns at each edge of the bounds that the border task fills.
	 */
	private static final int BORDER_TILE_DEPTH = 3;

	private State state;
	private TileTemplate tileTemplate;

	public TileSpriteEvaluator(State state, DungeonSetting dungeonSetting) {
		this.state = state;
		this.tileTemplate = new TileTemplate(state,
				dungeonSetting.borderPrefix,
				dungeonSetting.emptyPrefix,
				dungeonSetting.floorPrefix,
				dungeonSetting.secondaryFloorPrefix,
				dungeonSetting.wallPrefix,
				dungeonSetting.pitPrefix);
	}

	/**
	 * Queues one task per node. Each fills only tiles of the node's bounds that have no sprite
	 * yet, so an earlier evaluator's sprites are kept and EMPTY tiles stay free for a later one.
	 * Floor inside the node's room or side room uses the secondary floor template, other floor the
	 * primary one. When dungeonSetting.createBorder is set, a last task also fills the outer three
	 * rows and columns of bounds, which hold the moat and outer wall outside the overland
	 * fortress's nodes.
	 */
	public void addTileEvaluationTasks(final Grid grid, DungeonSetting dungeonSetting, List<BspNode> bspNodes, final Rectangle bounds) {
		int numBspNodes = bspNodes.size();
		for (int ndx = 0; ndx < numBspNodes; ndx++) {
			final BspNode bspNode = bspNodes.get(ndx);
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					evaluateNodeTiles(grid, bspNode);
				}

				@Override
				public String getDescription() {
					return "Evaluate tile sprites for node.";
				}
			});
		}

		if (dungeonSetting.createBorder) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					evaluateBorderTiles(grid, bounds);
				}

				@Override
				public String getDescription() {
					return "Evaluate border tile sprites.";
				}
			});
		}
	}

	/**
	 * Queues one task per quadrant of bounds. Each fills only tiles that have no sprite yet. Odd
	 * sizes give the extra column or row to the east or north quadrants.
	 */
	public void addNonBspTileEvaluationTasks(final Grid grid, Rectangle bounds) {
		int halfWidth = bounds.width / 2;
		int halfHeight = bounds.height / 2;
		int midX = bounds.x + halfWidth;
		int midY = bounds.y + halfHeight;
		addSubGridEvaluationTask(grid, new Rectangle(bounds.x, midY, halfWidth, bounds.height - halfHeight));
		addSubGridEvaluationTask(grid, new Rectangle(bounds.x, bounds.y, halfWidth, halfHeight));
		addSubGridEvaluationTask(grid, new Rectangle(midX, midY, bounds.width - halfWidth, bounds.height - halfHeight));
		addSubGridEvaluationTask(grid, new Rectangle(midX, bounds.y, bounds.width - halfWidth, halfHeight));
	}

	private void addSubGridEvaluationTask(final Grid grid, final Rectangle subBounds) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				evaluateTiles(grid, subBounds);
			}

			@Override
			public String getDescription() {
				return "Evaluate tile sprites for sub grid bounds.";
			}
		});
	}

	private void evaluateTiles(Grid grid, Rectangle bounds) {
		int endCol = bounds.x + bounds.width;
		int endRow = bounds.y + bounds.height;
		for (int col = bounds.x; col < endCol; col++) {
			for (int row = bounds.y; row < endRow; row++) {
				GridTile tile = grid.getGridTile(col, row);
				if (tile != null && tile.getSprite() == null) {
					tile.setSprite(evaluateTile(grid, tile, col, row));
				}
			}
		}
	}

	private void evaluateNodeTiles(Grid grid, BspNode bspNode) {
		Rectangle nodeBounds = bspNode.getBounds();
		Rectangle room = bspNode.getRoom();
		Rectangle sideRoom = bspNode.getSideRoom();
		int endCol = nodeBounds.x + nodeBounds.width;
		int endRow = nodeBounds.y + nodeBounds.height;
		for (int col = nodeBounds.x; col < endCol; col++) {
			for (int row = nodeBounds.y; row < endRow; row++) {
				GridTile tile = grid.getGridTile(col, row);
				if (tile == null || tile.getSprite() != null) {
					continue;
				}
				if (tile.getTileType() == TileType.FLOOR && room != null) {
					tile.setSprite(evaluateNodeFloorTile(grid, col, row, room, sideRoom));
				} else {
					tile.setSprite(evaluateTile(grid, tile, col, row));
				}
			}
		}
	}

	/**
	 * Room floor and the floor around it use different templates, so the seam between them is a
	 * boundary on both sides.
	 */
	private Sprite evaluateNodeFloorTile(Grid grid, int col, int row, Rectangle room, Rectangle sideRoom) {
		boolean inRoom = isInRoom(col, row, room, sideRoom);
		int floorType = 0;
		if (isNotFloor(grid, col, row + 1) || inRoom != isInRoom(col, row + 1, room, sideRoom)) floorType += 1;
		if (isNotFloor(grid, col, row - 1) || inRoom != isInRoom(col, row - 1, room, sideRoom)) floorType += 2;
		if (isNotFloor(grid, col - 1, row) || inRoom != isInRoom(col - 1, row, room, sideRoom)) floorType += 4;
		if (isNotFloor(grid, col + 1, row) || inRoom != isInRoom(col + 1, row, room, sideRoom)) floorType += 8;
		return getFloorSprite(floorType, inRoom ? tileTemplate.floorSecondary : tileTemplate.floor);
	}

	private static boolean isInRoom(int col, int row, Rectangle room, Rectangle sideRoom) {
		return room.contains(col, row) || (sideRoom != null && sideRoom.contains(col, row));
	}

	/**
	 * Fills the tiles of the outer rows and columns of bounds that still have no sprite.
	 */
	private void evaluateBorderTiles(Grid grid, Rectangle bounds) {
		int endCol = bounds.x + bounds.width;
		int endRow = bounds.y + bounds.height;
		for (int col = bounds.x; col < endCol; col++) {
			for (int row = bounds.y; row < endRow; row++) {
				boolean isBorder = col < bounds.x + BORDER_TILE_DEPTH || col >= endCol - BORDER_TILE_DEPTH
						|| row < bounds.y + BORDER_TILE_DEPTH || row >= endRow - BORDER_TILE_DEPTH;
				GridTile tile = grid.getGridTile(col, row);
				if (isBorder && tile != null && tile.getSprite() == null) {
					tile.setSprite(evaluateTile(grid, tile, col, row));
				}
			}
		}
	}

	/**
	 * Returns null for an EMPTY tile, so a later evaluator or floor assigner still fills it.
	 */
	private Sprite evaluateTile(Grid grid, GridTile tile, int col, int row) {
		TileType tileType = tile.getTileType();
		if (tileType == TileType.GRID_BORDER) {
			return tileTemplate.border;
		} else if (tileType == TileType.EMPTY) {
			return null;
		} else if (tileType == TileType.FLOOR) {
			return evaluateFloorTile(grid, col, row);
		} else if (tileType == TileType.WALL) {
			return evaluateWallTile(grid, col, row);
		} else if (tileType == TileType.PIT) {
			return evaluatePitTile(grid, col, row);
		}
		Log.info("TileSpriteEvaluator.evaluateTile() unsupported tile type: " + tileType);
		return tileTemplate.empty;
	}

	/**
	 * Primary floor sprite; every neighbour that is not floor (or off the grid) is a boundary.
	 */
	public Sprite evaluateFloorTile(Grid grid, int x, int y) {
		int floorType = 0;
		if (isNotFloor(grid, x, y + 1)) floorType += 1;
		if (isNotFloor(grid, x, y - 1)) floorType += 2;
		if (isNotFloor(grid, x - 1, y)) floorType += 4;
		if (isNotFloor(grid, x + 1, y)) floorType += 8;
		return getFloorSprite(floorType, tileTemplate.floor);
	}

	/**
	 * The wall sheet draws walls as lines. Here the bits mark the neighbours that are walls too,
	 * so the sprite joins them: a wall with walls to the south and east is the top-left corner,
	 * the sheet's _NW. The pieces named for three or four sides join those sides.
	 */
	private Sprite evaluateWallTile(Grid grid, int x, int y) {
		WallTileTemplate wall = tileTemplate.wall;
		int wallType = 0;
		if (isWall(grid, x, y + 1)) wallType += 1;
		if (isWall(grid, x, y - 1)) wallType += 2;
		if (isWall(grid, x - 1, y)) wallType += 4;
		if (isWall(grid, x + 1, y)) wallType += 8;

		switch (wallType) {
			case 0:
				return wall.wallPillar;
			case 1:
			case 2:
			case 3:
				return wall.wallNS;
			case 4:
			case 8:
			case 12:
				return wall.wallWE;
			case 5:
				return wall.wallSE;
			case 6:
				return wall.wallNE;
			case 7:
				return wall.wallNSW;
			case 9:
				return wall.wallSW;
			case 10:
				return wall.wallNW;
			case 11:
				return wall.wallNSE;
			case 13:
				return wall.wallNWE;
			case 14:
				return wall.wallSWE;
			default:
				return wall.wallNSWE;
		}
	}

	/**
	 * Bits mark the neighbours that exist and are not pits; off-grid counts as pit. The south side
	 * draws no edge, so the templates share the south variants with the plain ones. A pit open only
	 * to the south, or not at all, looks at its two northern diagonals for an inner corner.
	 */
	private Sprite evaluatePitTile(Grid grid, int x, int y) {
		PitTileTemplate pit = tileTemplate.pit;
		boolean north = isNotPit(grid, x, y + 1);
		boolean south = isNotPit(grid, x, y - 1);
		boolean west = isNotPit(grid, x - 1, y);
		boolean east = isNotPit(grid, x + 1, y);

		if (!north && !west && !east) {
			boolean northWest = isNotPit(grid, x - 1, y + 1);
			boolean northEast = isNotPit(grid, x + 1, y + 1);
			if (northWest && northEast) {
				return pit.pitNWNECorner;
			} else if (northWest) {
				return pit.pitNWCorner;
			} else if (northEast) {
				return pit.pitNECorner;
			}
			return pit.pitC;
		}

		int pitType = (north ? 1 : 0) + (south ? 2 : 0) + (west ? 4 : 0) + (east ? 8 : 0);
		switch (pitType) {
			case 1:
				return pit.pitN;
			case 3:
				return pit.pitNS;
			case 4:
				return pit.pitW;
			case 5:
				return pit.pitNW;
			case 6:
				return pit.pitSW;
			case 7:
				return pit.pitNSW;
			case 8:
				return pit.pitE;
			case 9:
				return pit.pitNE;
			case 10:
				return pit.pitSE;
			case 11:
				return pit.pitNSE;
			case 12:
				return pit.pitWE;
			case 13:
				return pit.pitNWE;
			case 14:
				return pit.pitSWE;
			case 15:
				return pit.pitNWE;
			default:
				return pit.pitC;
		}
	}

	/**
	 * True when any of the eight neighbours is floor.
	 */
	public static boolean isAdjacentToFloor(Grid grid, int x, int y) {
		for (int col = x - 1; col <= x + 1; col++) {
			for (int row = y - 1; row <= y + 1; row++) {
				if ((col != x || row != y) && isFloor(grid, col, row)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * floorType is a bitmask of the boundary sides: 1 = north (row + 1), 2 = south (row - 1),
	 * 4 = west (col - 1), 8 = east (col + 1). For example 5 is a boundary to the north and west,
	 * the template's NW sprite. Any other value gives the centre sprite.
	 */
	public static Sprite getFloorSprite(int floorType, FloorTileTemplate template) {
		switch (floorType) {
			case 1:
				return template.floorN;
			case 2:
				return template.floorS;
			case 3:
				return template.floorNS;
			case 4:
				return template.floorW;
			case 5:
				return template.floorNW;
			case 6:
				return template.floorSW;
			case 7:
				return template.floorNSW;
			case 8:
				return template.floorE;
			case 9:
				return template.floorNE;
			case 10:
				return template.floorSE;
			case 11:
				return template.floorNSE;
			case 12:
				return template.floorWE;
			case 13:
				return template.floorNWE;
			case 14:
				return template.floorSWE;
			case 15:
				return template.floorNSWE;
			default:
				return template.floorCenter;
		}
	}

	private static boolean isFloor(Grid grid, int x, int y) {
		GridTile tile = grid.getGridTile(x, y);
		return tile != null && tile.getTileType() == TileType.FLOOR;
	}

	private static boolean isNotFloor(Grid grid, int x, int y) {
		return !isFloor(grid, x, y);
	}

	private static boolean isWall(Grid grid, int x, int y) {
		GridTile tile = grid.getGridTile(x, y);
		return tile != null && tile.getTileType() == TileType.WALL;
	}

	private static boolean isNotPit(Grid grid, int x, int y) {
		GridTile tile = grid.getGridTile(x, y);
		return tile != null && tile.getTileType() != TileType.PIT;
	}
}
