/*
 * Queued generation step that, when the game loop runs it, hands its grid and room list to
 * LevelTiles.assignFloorTiles to set the floor tiles of those rooms.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.tiles.LevelTiles;
import app.task.Task;
import java.util.List;

public class AssignFloorTilesAction implements Task {

	public final Grid level;
	public final List rooms;

	public AssignFloorTilesAction(ChallengeBuilder levelCreator, Grid level, List rooms) {
		this.level = level;
		this.rooms = rooms;
	} // end constructor

	@Override
	public void execute() {
		LevelTiles.assignFloorTiles(level, rooms);
	}

	@Override
	public String getDescription() { return "assign floor tiles"; }
}
