/*
 * Deferred task that fills the whole given rectangle of the level with PIT tiles when executed;
 * the builder argument is not kept.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import common.tiles.LevelTiles;

public class FortressMoatTask implements Task{
	public final Grid level;
	public final Rectangle area;

	public FortressMoatTask(FortressGenerator builder, Grid level, Rectangle area){
		this.level = level;
		this.area = area;
	}
	
	@Override
	public void execute(){
		// Every cell in the area becomes PIT, not only a border ring.
		LevelTiles.fillArea(this.level, this.area, TileType.PIT);
	}


	@Override
	public String getDescription() {
		return "create fortress moat";
	}
	
}
