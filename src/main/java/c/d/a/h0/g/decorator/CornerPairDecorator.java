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

/**
 * Picks a corner based on the side and orientation supplied (north south is vertical orientation/side, east west is horizontal orientation)
 */
public class CornerPairDecorator extends ChanceTileDecorator {

	public final Direction northSouthSide; //north/south
	public final Direction eastWestSide; //east/west (orientation)
	
	/**
	 * Only NORTH/SOUTH and EAST/WEST are accepted; anything else throws IllegalArgumentException.
	 */
	public CornerPairDecorator(int chance, Direction northSouth, Direction eastWest, FixtureDescription... tiles) {
		super(chance, tiles);
		if (northSouth != Direction.NORTH && northSouth != Direction.SOUTH) {
			throw new IllegalArgumentException("Invalid north south direction:"+northSouth);
		}
		if (eastWest != Direction.EAST && eastWest != Direction.WEST) {
			throw new IllegalArgumentException("Invalid east west direction:"+eastWest);
		}
		this.northSouthSide = northSouth;
		this.eastWestSide = eastWest;
	}
	
	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Direction northSouthSide = this.northSouthSide;
		Direction eastWestSide = this.eastWestSide;
		Tile exit = null;
		int attempt = 0;
		do {
			//pick one of the 2x2 tiles in the chosen corner of the bounds
			Rectangle room = node.bounds;
			
			int x = 0;
			int y = 0;
			
			// NORTH starts at the second-to-last row and SOUTH at room.y; adding 0 or 1 covers two
			// rows.
			y = northSouthSide == Direction.NORTH ? (room.y + room.height - 2) : room.y;
			y = y + rand.nextInt(2);
			// With x 2 and width 8, WEST draws a column in 2..3 and EAST a column in 8..9.
			x = eastWestSide == Direction.WEST ? room.x + rand.nextInt(2) : (room.x + room.width - 2) + rand.nextInt(2);

			exit = grid.getTileAtPixel(x, y);
			// A tile that is not floor is set to null before the open-floor check.
			if (exit != null && exit.type != TileType.FLOOR) exit = null;
			
			if (CaveGenerator.isOpenFloorForRoom(exit, node)) break;
			exit = null;
			attempt++;
		} while (attempt < 10);
		
		return exit;
	}

}
