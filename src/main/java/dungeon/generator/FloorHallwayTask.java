/*
 * Queued task that paints the given region and rooms as FLOOR tiles through
 * CaveGenerator.paintRooms, using the stored sprite builder. Apart from the tile type, it matches
 * the wall-painting hallway task.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import java.util.List;

public class FloorHallwayTask implements Task {
	public final Grid world;
	public final TileSpriteBuilder builder;
	public final BspNode region;
	public final List rooms;
	
	public FloorHallwayTask(final TownBspGridTerrainGenerator outer, final Grid w, final TileSpriteBuilder b, final BspNode r, final List l) {
		this.world = w;
		this.builder = b;
		this.region = r;
		this.rooms = l;
	}
	
	@Override
	public String getDescription() {
		return "create hallways";
	}
	
	@Override
	public void execute() {
		CaveGenerator.paintRooms(world, builder, region, rooms, TileType.FLOOR);
	}

}
