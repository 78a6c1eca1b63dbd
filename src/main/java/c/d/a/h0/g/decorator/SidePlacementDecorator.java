/*
 * Places one fixture after the chance roll on a floor tile along the node's wall on a fixed side,
 * retrying pickRandomFloorTileAlongWall up to 10 times until a pick passes the open-floor check.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.pathing.Direction;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class SidePlacementDecorator extends ChanceTileDecorator {

	public final Direction side;
	
	public SidePlacementDecorator(int addChance, Direction side, FixtureDescription... tiles) {
		super(addChance, tiles);
		this.side = side;
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		do {
			target = CaveGenerator.pickRandomFloorTileAlongWall(grid, node, side, rand);
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 10);
		
		return target;
	}

}
