/*
 * Wraps one deferred step as a task. When the game loop runs it, it hands the captured grid and
 * room list to LevelTiles.assignFloorTiles.
 */
package dungeon.generator;

import app.level.LevelTiles;
import app.map.grid.Grid;
import app.task.Task;
import java.util.List;

public class AssignFloorTilesTask implements Task{

	public final Grid level;
	public final List rooms;

	public AssignFloorTilesTask(FortressDungeonGen fortressDungeonGen, Grid level, List rooms) {
		this.level = level;
		this.rooms = rooms;
	}

	@Override
	public void execute() {
		LevelTiles.assignFloorTiles(level, rooms);
	}

	@Override
	public String getDescription() {
		return "assign floor tiles";
	}
}
