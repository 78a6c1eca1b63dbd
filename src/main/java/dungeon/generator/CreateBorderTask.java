/*
 * Defers one border-drawing step: on execute it passes the grid, rectangle and tile type captured
 * at construction to LevelTiles.createBorder.
 */
package dungeon.generator;

import app.level.LevelTiles;
import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;

public class CreateBorderTask implements Task{

	public final Grid level;
	public final Rectangle rect;
	public final TileType tileType;

	public CreateBorderTask(FortressDungeonGen fortressDungeonGen, Grid level, Rectangle floorArea, TileType floor) {
		this.level = level;
		this.rect = floorArea;
		this.tileType = floor;
	}

	@Override
	public void execute() {
		LevelTiles.createBorder(level, rect, tileType);
	}

	@Override
	public String getDescription() {
		return "create border";
	}
}
