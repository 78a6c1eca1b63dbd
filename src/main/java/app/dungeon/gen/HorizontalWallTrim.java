package app.dungeon.gen;

import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;

/**Task to remove unwanted horizontal double walls from the room*/
public class HorizontalWallTrim implements Task {
	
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
		// The origin is in pixels at 16 per cell: origin.x=48 gives first column 3. Division
		// truncates toward zero, so -20 gives -1.
		int colOffset = oX / 16;
		int oY = origin.y;
		int rowOffset = oY / 16;
		
		col = colOffset;
		maxCol = colOffset + columnCount;
		maxRow = rowOffset + rowCount;
		// The pattern reads col to col+3, so the last start column is four columns before the end.
		for(; col <= maxCol - 4; col ++)
		{
			for(row=rowOffset; row<maxRow;row++)
			{
				currentCol = col;
				currentRow = row;
				tileB = grid.getTileAtPixel(currentCol, currentRow);
				if(tileB == null)
					continue;
				
				if(tileB.type != TileType.FLOOR)
					continue;
				
				//Grab the other tiles to the right and see if they need to be modified
				tileB2 = grid.getTileAtPixel(currentCol + 1, currentRow);
				if(tileB2 == null)
					continue;
				
				if(tileB2.type != TileType.WALL)
					continue;
				
				tileB3 = grid.getTileAtPixel(currentCol + 2, currentRow);
				if(tileB3 == null)
					continue;
					
				if(tileB3.type != TileType.WALL)
					continue;		
					
				//If the next 2 are walls and the 4th one out is a floor, the first wall becomes floor
				tileB4 = grid.getTileAtPixel(currentCol + 3, currentRow);
				if(tileB4 == null)
					continue;		
				
				if(tileB4.type != TileType.FLOOR)
					continue;
				// After this change, col+1 starts FLOOR, WALL, FLOOR, which cannot match again on
				// a later column.
				tileB2.type = TileType.FLOOR;
			}
		}
	}
	
	public HorizontalWallTrim(Grid grid)
	{
		this.level = grid;
	}
	
	/**@return an </code>String</code> describing the task execution*/
	@Override
	public String getDescription()
	{
		return "Remove horizontal double walls.";
	}
}
