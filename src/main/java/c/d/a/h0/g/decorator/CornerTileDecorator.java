/*
 * Places a fixture on one of the four cells in a chosen corner of the node's rect, retrying random
 * picks until one passes the room's open-floor check.
 */
package c.d.a.h0.g.decorator;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.pathing.Direction;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;

import java.util.Random;

public class CornerTileDecorator extends ChanceTileDecorator {

	private final Direction northSouth;
	private final Direction eastWest;

	public CornerTileDecorator(int chance, Direction northSouth, Direction eastWest, FixtureDescription... tiles) {
		super(chance, tiles);
		if (northSouth != Direction.NORTH && northSouth != Direction.SOUTH) {
			throw new IllegalArgumentException("Invalid north south direction:"+northSouth);
		}
		if (eastWest != Direction.EAST && eastWest != Direction.WEST) {
			throw new IllegalArgumentException("Invalid east west direction:"+eastWest);
		}
		this.northSouth = northSouth;
		this.eastWest = eastWest;
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		do {
			Rectangle rect = node.rect;
			int x = 0;
			// Draws from the 2x2 block in the corner given by northSouth and eastWest; y is
			// drawn before x.
			int y = northSouth == Direction.NORTH ? rect.y + rect.height - 1 - rand.nextInt(2) : rect.y + rand.nextInt(2);
			
			// With rect (10, 20, 6, 4), NORTH and EAST give y 23 or 22 and x 15 or 14; SOUTH and
			// WEST would give y 20 or 21 and x 10 or 11.
			x = eastWest == Direction.EAST ? rect.x + rect.width - 1 - rand.nextInt(2) : rect.x + rand.nextInt(2);
			
			target = grid.getTileAtPixel(x, y);
			// Non-floor tiles are cleared first, so only floor reaches the open-floor check.
			if (target!= null && target.type != TileType.FLOOR) target = null;
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 10);
		
		// After 10 failed tries this is null and the parent's decorate reports false.
		return target;
	}
	
}
