/*
 * Picks a tree sprite for a tile from which of its four neighbours are open, where open means the
 * neighbour exists in the grid and is not a WALL tile.
 */
package com.solnevan.heroism.generator.util;

import com.solnevan.heroism.generator.template.TreeTileTemplate;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.sprite.Sprite;

public class TreeSpriteEvaluator {
	private TreeTileTemplate template;

	public TreeSpriteEvaluator(TreeTileTemplate template) {
		this.template = template;
	}

	public Sprite evaluateTreeTile(Grid grid, int col, int row) {
		// Bit values are 1 for row + 1, 2 for row - 1, 4 for col - 1 and 8 for col + 1. For
		// example, only the row + 1 and col - 1 neighbours open gives 5, which selects treeNW.
		int code =
				((isTreeBoundary(grid, col, row + 1) ? 1 : 0) +
				 (isTreeBoundary(grid, col, row - 1) ? 2 : 0) +
				 (isTreeBoundary(grid, col - 1, row) ? 4 : 0) +
				 (isTreeBoundary(grid, col + 1, row) ? 8 : 0));

		return getTreeSprite(code);
	}

	private boolean isTreeBoundary(Grid grid, int col, int row) {
		GridTile gridTile = grid.getGridTile(col, row);
		return gridTile != null && gridTile.getTileType() != TileType.WALL;
	}

	/**
	 * Every code with both row neighbours or both column neighbours open (3, 7, 11, 12, 13, 14,
	 * 15) returns treeSingle.
	 */
	private Sprite getTreeSprite(int code) {
		switch (code) {
			case 0:
				return template.treeC;

			case 1:
				return template.treeN;

			case 2:
				return template.treeS;

			case 3:
				return template.treeSingle;

			case 4:
				return template.treeW;

			case 5:
				return template.treeNW;

			case 6:
				return template.treeSW;

			case 7:
				return template.treeSingle;

			case 8:
				return template.treeE;

			case 9:
				return template.treeNE;

			case 10:
				return template.treeSE;

			case 11:
				return template.treeSingle;

			case 12:
				return template.treeSingle;

			case 13:
				return template.treeSingle;

			case 14:
				return template.treeSingle;

			case 15:
				return template.treeSingle;

			default:
				return template.treeSingle;
		}
	}
}
