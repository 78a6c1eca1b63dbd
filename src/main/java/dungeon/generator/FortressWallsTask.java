/*
 * Task that, on execution, paints wall tiles over the rectangle it was given. The generator
 * argument is accepted but not stored.
 */
package dungeon.generator;

import app.map.draw.LevelTiles;
import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;

public class FortressWallsTask implements Task {
	public final Grid level;
	public final Rectangle area;

	@Override
	public void execute() {
		LevelTiles.paintRect(level, area, TileType.WALL);
	}

	public FortressWallsTask(CastleOverlandBspGridTerrainGenerator generator, Grid level, Rectangle area) {
		this.level = level;
		this.area = area;
	}

	@Override
	public String getDescription() {
		return "create fortress walls";
	}
}
