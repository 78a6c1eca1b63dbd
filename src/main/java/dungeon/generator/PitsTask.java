/*
 * Task that turns each room's interior into pit tiles and records that interior rectangle in the
 * room's pitAreas list.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PitsTask implements Task {
	public final HallwayDungeonGenerator generator;
	public final Grid level;
	public final List rooms;

	@Override
	public void execute() {
		int size = rooms.size();
		for (int i = 0; i < size; i++) {
			BspNode node = (BspNode) rooms.get(i);
			Rectangle bounds = node.bounds;
			// pit area is the room bounds shrunk by one tile on each side
			Rectangle pitArea = new Rectangle(bounds.x + 1, bounds.y + 1, bounds.width - 2, bounds.height - 2);
			// The list is created lazily, and each execution appends another entry.
			if (node.pitAreas == null) {
				node.pitAreas = new ArrayList<>();
			}
			node.pitAreas.add(pitArea);
			int maxX = pitArea.x + pitArea.width;
			int maxY = pitArea.y + pitArea.height;
			for (int x = pitArea.x; x < maxX; x++) {
				for (int y = pitArea.y; y < maxY; y++) {
					Tile tile = level.getTileAtPixel(x, y);
					// Tiles outside the grid and cells the room reserves are left as they are.
					if (tile != null && !node.isReserved(x, y)) {
						tile.type = TileType.PIT;
					}
				}
			}
		}
	}

	public PitsTask(HallwayDungeonGenerator generator, Grid level, List rooms) {
		this.generator = generator;
		this.level = level;
		this.rooms = rooms;
	}

	@Override
	public String getDescription() {
		return "create pits";
	}
}
