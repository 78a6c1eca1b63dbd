/*
 * Scans one BSP node's rectangle and turns each tile that is neither floor nor pit into a wall
 * when any of its eight neighbours is floor.
 */
package app.dungeon.gen;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;

/**Task to turn the non-floor tiles of a room that touch a floor tile into walls*/
public class Walls implements Task 
{
	public final Grid level;
	public final BspNode node;
	
	
	@Override
	public void execute()
	{
		Grid grid = this.level;
		BspNode node = this.node;
		Rectangle rect;
		int rectColumnCount = (rect = node.rect).width;
		int rectRowCount = (rect = node.rect).height;
		int cellX;
		int cellY;
		
		int maxCol, maxRow;
		Tile tile;
		
		boolean hasWall;
		// Both bounds are exclusive, so x=2 and width=5 scan columns 2 through 6.
		maxCol = rect.x + rectColumnCount;
		maxRow = rect.y + rectRowCount;
		for(cellX = rect.x; cellX < maxCol; cellX ++)
		{
			for(cellY = rect.y; cellY < maxRow; cellY ++)
			{
				tile = grid.getTileAtPixel(cellX, cellY);
				// Existing walls get past this test and are simply set to WALL again.
				if(tile == null || tile.type == TileType.FLOOR || tile.type == TileType.PIT)
					continue;
				
				hasWall = false;
				// The two branches together test all eight neighbours: the first covers the row
				// below and the two side cells, the second the row above. Only FLOOR neighbours
				// count, and changed tiles become WALL, so the result does not depend on scan
				// order.
				if(grid.isOccupiedBy(cellX - 1, cellY + 1, TileType.FLOOR) || grid.isOccupiedBy(cellX, cellY + 1, TileType.FLOOR) || 
					grid.isOccupiedBy(cellX + 1, cellY + 1, TileType.FLOOR) || grid.isOccupiedBy(cellX - 1, cellY, TileType.FLOOR) || 
					grid.isOccupiedBy(cellX + 1, cellY, TileType.FLOOR))
					hasWall = true;
				else if(grid.isOccupiedBy(cellX - 1, cellY - 1, TileType.FLOOR) || grid.isOccupiedBy(cellX, cellY - 1, TileType.FLOOR) || 
					grid.isOccupiedBy(cellX + 1, cellY - 1, TileType.FLOOR))
					hasWall = true;
					
				if(hasWall)
					tile.type = TileType.WALL;
			}
		}
	}
	
	public Walls(Grid grid, BspNode node)
	{
		this.level = grid;
		this.node = node;
	}
	
	/**@return an </code>String</code> describing the task execution*/
	@Override
	public String getDescription()
	{
		return "Create walls for node.";
	}
}
