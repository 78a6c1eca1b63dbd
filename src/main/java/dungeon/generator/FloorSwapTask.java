/*
 * Queued task that, when run, passes the level and its node list to CemeteryDungeonGen.swapTiles
 * with FLOOR and then WALL as the tile types.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;

import java.util.List;

public class FloorSwapTask implements Task
{
	public final Grid level;
	public final List nodes;

	public FloorSwapTask(CemeteryDungeonGen generator, Grid level, List nodes)
	{
		this.level = level;
		this.nodes = nodes;
	}

	@Override
	public void execute()
	{
		CemeteryDungeonGen.swapTiles(this.level, this.nodes, TileType.FLOOR, TileType.WALL);
	}

	@Override
	public String getDescription()
	{
		return "swap floor to wall";
	}
}
