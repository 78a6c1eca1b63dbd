/*
 * Deferred task that, when run, hands the stored level and rooms to LevelTiles.assignFloorTiles;
 * the owner argument is accepted but not stored.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.task.Task;
import common.tiles.LevelTiles;
import java.util.List;

public class FloorTilesTask implements Task{
	public final Grid level;
	public final List rooms;

	public FloorTilesTask(CastleRoomsGen owner, Grid level, List rooms){
		this.level = level;
		this.rooms = rooms;
	}
	
	@Override
	public void execute(){
		LevelTiles.assignFloorTiles(this.level, rooms);
	}


	@Override
	public String getDescription() {
		return "assign floor tiles";
	}

	
}
