/*
 * A queued task that turns each EMPTY tile inside a rectangle into a PIT and leaves tiles of other
 * types as they are.
 */
package dungeon.generator;

import app.terrain.Rectangle;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;

public class PitFillTask implements Task {
	public final Grid level;
	public final Rectangle area;
	
	public PitFillTask(BaseRoomPainter baseRoomPainter, Grid level, Rectangle r) {
		this.level = level;
		this.area = r;
	}

	@Override
	public String getDescription() {
		return "empty tiles as pits";
	}

	@Override
	public void execute() {
		Grid l = level;
		Rectangle r = area;
		TileType pitType = TileType.PIT;
		int x = r.x;
		int y = r.y;
		int x1 = x+r.width;
		int y1 = y+r.height;
		// x runs from r.x up to but not including r.x + width, and y the same way; for example, x
		// 10 with width 3 covers 10, 11 and 12. Null tiles returned by getTileAtPixel are skipped.
		for(int xw = x; xw<x1; xw++) {
			for(int yw = y; yw<y1; yw++) {
				Tile t = l.getTileAtPixel(xw, yw);
				if (t != null && t.type == TileType.EMPTY) {
					t.type = pitType;
				}
			}
		}
	}
}
