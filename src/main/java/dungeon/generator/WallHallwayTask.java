/*
 * Queued task that paints the given region and rooms as WALL tiles through
 * CaveGenerator.paintRooms, using the stored sprite builder. Apart from the tile type, it is
 * identical to the floor-painting hallway task.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import java.util.List;

public class WallHallwayTask implements Task {
	public final Grid world;
	public final TileSpriteBuilder builder;
	public final BspNode region;
	public final List rooms;
	
	public WallHallwayTask(final TownBspGridTerrainGenerator outer, final Grid w, final TileSpriteBuilder b, final BspNode region, final List rooms) {
		this.world = w;
		this.builder = b;
		this.region = region;
		this.rooms = rooms;
	}
	
	@Override
	public String getDescription() {
		return "create hallways";
	}
	
	@Override
	public void execute() {
		CaveGenerator.paintRooms(world, builder, region, rooms, TileType.WALL);
	}
}
