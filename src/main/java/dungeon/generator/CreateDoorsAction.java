/*
 * Queued step that scans every cell of one room's bounds and, on floor cells that are corridor
 * cells or edge tiles, places a door fixture picked at random and obtained from the level's
 * fixture pool.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.core.GameContext;
import game.level.fixture.DoorFixtures;
import java.util.Random;

public class CreateDoorsAction implements Task {

	public final HellGenerator generator;
	public final Grid level;
	public final BspNode room;
	public final Random random;

	public CreateDoorsAction(
			HellGenerator levelCreator, Grid level, BspNode room, Random random) {
		this.generator = levelCreator;
		this.level = level;
		this.room = room;
		this.random = random;
	} // end constructor

	@Override
	public void execute() {
		GameContext game = generator.game;
		Grid grid = level;
		Rectangle b2i = room.bounds;

		// w and h are exclusive end coordinates, not sizes: bounds at x 10 with width 5 scan x
		// from 10 to 14.
		int w = b2i.x + b2i.width;
		int h = b2i.y + b2i.height;

		FixturePool fixturePool = grid.cache.fixturePool;

		for (int x = b2i.x; x < w; x++) {
			for (int y = b2i.y; y < h; y++) {
				Tile tile = grid.getTileAtPixel(x, y);
				// Missing tiles and any non-floor cell never receive a door.
				if (tile == null || tile.type != TileType.FLOOR) continue;
				if (CaveGenerator.isCorridorCell(grid, x, y) || CaveGenerator.isEdgeTile(grid, x, y)) {
					FixtureDescription fixtureDescription;
					// nextInt(2) gives 0 for a wooden door or 1 for a metal one, so each is chosen
					// about half the time.
					switch (random.nextInt(2)) {
						case 0: fixtureDescription = DoorFixtures.woodDoorFront; break;
						case 1: fixtureDescription = DoorFixtures.metalDoorFront; break;
						default: fixtureDescription = DoorFixtures.woodDoorFront; break;
					}
					tile.setContent(fixturePool.obtain(game, fixtureDescription));
				}
			}
		}
	}

	@Override
	public String getDescription() { return "Create doors between pillars."; }
}
