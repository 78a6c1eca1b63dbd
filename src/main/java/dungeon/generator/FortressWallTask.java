/*
 * Deferred task that fills the given rectangle of the level with WALL tiles when executed; the
 * builder argument is accepted but not stored.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import common.tiles.LevelTiles;

public class FortressWallTask implements Task{
	public final Grid level;
	public final Rectangle area;

	public FortressWallTask(FortressGenerator builder, Grid level, Rectangle area){
		this.level = level;
		this.area = area;
	}
	
	@Override
	public void execute(){
		// The whole area is filled, so any openings must be carved after this task runs.
		LevelTiles.fillArea(this.level, this.area, TileType.WALL);
	}


	@Override
	public String getDescription() {
		return "create fortress walls";
	}

	
}
