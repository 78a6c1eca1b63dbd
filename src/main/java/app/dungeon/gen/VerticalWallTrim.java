package app.dungeon.gen;

import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;

/**Task to remove unwanted vertical double walls from the room*/
public class VerticalWallTrim implements Task {
	
	public final Grid level;
	
	@Override
	public void execute()
	{
		Tile tileB, tileB2, tileB3, tileB4;
		Grid grid = this.level;
		int col, row, currentCol, currentRow, maxCol, maxRow;
		
		int columnCount = grid.getColumnCount();
		int rowCount = grid.getRowCount();
		Point origin = grid.origin;
		int oX = origin.x;
		int colOffset = oX / 16;
		int oY = origin.y;
		int rowOffset = oY / 16;
		
		col = colOffset;
		maxCol = colOffset + columnCount;
		maxRow = rowOffset + rowCount;
		// Same offset rules as the horizontal pass. Here the last start row is four from the end, since the
		// pattern reads row to row+3.
		for(; col < maxCol; col ++)
		{
			for(row=rowOffset; row<maxRow - 3;row++)
			{
				currentCol = col;
				currentRow = row;
				tileB = grid.getTileAtPixel(currentCol, currentRow);
				if(tileB == null)
					continue;
				
				if(tileB.type != TileType.FLOOR)
					continue;
				
				//Grab the next tiles in the column and see if they need to be modified
				tileB2 = grid.getTileAtPixel(currentCol, currentRow + 1);
				if(tileB2 == null)
					continue;
				
				if(tileB2.type != TileType.WALL)
					continue;
				
				tileB3 = grid.getTileAtPixel(currentCol, currentRow + 2);
				if(tileB3 == null)
					continue;
					
				if(tileB3.type != TileType.WALL)
					continue;		
					
				//If the next 2 are walls and the 4th one out is a floor, the second wall becomes floor
				tileB4 = grid.getTileAtPixel(currentCol, currentRow + 3);
				if(tileB4 == null)
					continue;		
				
				if(tileB4.type != TileType.FLOOR)
					continue;
				// The lower wall at row+2 becomes floor and the upper wall at row+1 stays.
				tileB3.type = TileType.FLOOR;
			}
		}
	}
	
	public VerticalWallTrim(Grid grid)
	{
		this.level = grid;
	}
	
	/**@return an </code>String</code> describing the task execution*/
	@Override
	public String getDescription()
	{
		return "Remove vertical double walls.";
	}
}
