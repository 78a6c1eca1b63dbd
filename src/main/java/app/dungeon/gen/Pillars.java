/*
 * Turns scattered cells in one BSP node's rectangle into wall pillars. Only cells whose column and
 * row are both even, which the node does not report as blocked and which are not pits, can change,
 * and each becomes WALL with about 90% chance.
 */
package app.dungeon.gen;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;

import java.util.Random;

public class Pillars implements Task 
{
	public final Grid level;
	public final BspNode node;
	public final Random random;
	
	@Override
	public void execute()
	{
		Grid grid = this.level;
		BspNode node = this.node;
		Random random = this.random;
		Rectangle rect = node.rect;
		int rectColumnCount = node.rect.width;
		int rectRowCount = (rect = node.rect).height;
		int col, row, cellX, cellY, maxCol, maxRow;
		Tile tile;
		
		//Pillars go on cells with an even column and an even row that are not blocked
		cellX = rect.x;
		maxCol = rect.x + rectColumnCount;
		maxRow = rect.y + rectRowCount;
		for (col = cellX; col < maxCol; col ++)
		{
			// Negative odd columns give -1 here, so they are skipped too; with x=3 and width 4,
			// only columns 4 and 6 are scanned.
			if(col % 2 != 0)
				continue;
			
			for(cellY = rect.y; cellY < maxRow; cellY ++)
			{
				if(node.isBlocked(col, cellY))
					continue;
				
				tile = grid.getTileAtPixel(col, cellY);
				if(tile == null || tile.type == TileType.PIT)
					continue;
				
				row = cellY % 2;
				// Any non-pit tile type that passes, including floor, is overwritten with WALL.
				if(row == 0 && random.nextFloat() < 0.9f)
					tile.type = TileType.WALL;
			}
		}
	}

	public Pillars(Grid grid, BspNode node, Random random)
	{
		this.level = grid;
		this.node = node;
		this.random = random;
	}
	
	/**@return an </code>String</code> describing the task execution*/
	@Override
	public String getDescription()
	{
		return "create pillars for node";
	}
}
