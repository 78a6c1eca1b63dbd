/*
 * Queued task that, when run, hands its world and room list to LevelTiles.assignFloorTiles. It
 * keeps no other state.
 */
package dungeon.generator;

import com.common.tile.level.floor.LevelTiles;
import app.map.grid.Grid;
import app.task.Task;
import java.util.List;

public class FloorTileAssignTask implements Task {
	public final Grid world;
	public final List rooms;
	
	public FloorTileAssignTask(final TownBspGridTerrainGenerator outer, final Grid w, final List l) {
		this.world = w;
		this.rooms = l;
	}
	
	@Override
	public void execute() {
		LevelTiles.assignFloorTiles(world, rooms);
	}
	
	@Override
	public String getDescription() {
		return "assign floor tiles";
	}
}
