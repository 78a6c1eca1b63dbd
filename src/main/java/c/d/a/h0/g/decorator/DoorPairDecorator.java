/*
 * Draws one corner cell per call from a rectangle that pickRandomRect chooses for the node, and
 * gives up after that single try; the parent's chance roll decides whether it runs at all.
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

/**
 * Picks the corner tile of a random rect of the node, on the given
 * north/south side and east/west side.
 */
public class DoorPairDecorator extends ChanceTileDecorator {

	/**
	 * NORTH takes the row room.y + room.height - 1, SOUTH the row room.y.
	 */
	public Direction northSouthSide; //north/south
	/**
	 * WEST takes the column room.x, EAST the column room.x + room.width - 1.
	 */
	public Direction eastWestSide; //east/west (orientation)
	
	public DoorPairDecorator(int chance, Direction northSouth, Direction eastWest, FixtureDescription... tiles) {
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
		
		Rectangle room = CaveGenerator.pickRandomRect(node, rand);

		int x = 0;
		int y = 0;
		
		y = northSouthSide == Direction.NORTH ? (room.y + room.height - 1) : room.y;
		// With room (4, 6, 5, 3), NORTH and EAST give cell (8, 8).
		x = eastWestSide == Direction.WEST ? room.x : room.x + room.width - 1;

		exit = grid.getTileAtPixel(x, y);
		if (exit != null && exit.type != TileType.FLOOR) exit = null;
		
		// A floor cell that fails the room's open-floor check is discarded, so one blocked corner
		// makes decorate return false.
		if (!CaveGenerator.isOpenFloorForRoom(exit, node)) {
			exit = null;
		}
		
		return exit;
	}

}
