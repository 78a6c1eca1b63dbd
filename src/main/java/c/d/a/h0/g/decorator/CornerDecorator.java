/*
 * Places a fixture on a floor tile near one chosen corner of the room, the corner given by a
 * north/south and an east/west direction checked at construction.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.pathing.Direction;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class CornerDecorator extends ChanceTileDecorator {

	public final Direction northSouthSide; //north/south
	public final Direction eastWestSide; //east/west (orientation)
	
	public CornerDecorator(int chance, Direction northSouth, Direction eastWest, FixtureDescription... tiles) {
		super(chance, tiles);
		// Any other value, including EAST or WEST here or null, throws, so findTarget only ever
		// sees a valid pair.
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
		// Both stored directions go straight to findEdgeFloor along with 10, the same value
		// RandomSideDecorator passes.
		return CaveGenerator.findEdgeFloor(grid, node, rand, northSouthSide, eastWestSide, 10);
	}

}
