/*
 * Places one fixture after the chance roll on a wall tile found in a fixed direction from the
 * node, accepting only walls for which CaveGenerator.isUnreachable returns true.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.pathing.Direction;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;

import java.util.Random;

public class WallSideDecorator extends ChanceTileDecorator {

	public final Direction side;

	public WallSideDecorator(int chance, Direction side, FixtureDescription... tiles) {
		super(chance, tiles);
		this.side = side;
	}
	
	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Direction side = this.side;
		Tile target = null;
		int attempt = 0;
		do {
			target = CaveGenerator.findWallInDirection(grid, node, side, rand);
			// In this do-while, continue goes to the ++attempt test, so a null pick still uses one
			// of the 10 tries.
			if (target == null) continue;
			if (target.type != TileType.WALL || !CaveGenerator.isUnreachable(target, node)) {
				target = null;
				continue;
			}
			break;
		} while (++attempt < 10);
		
		return target;
	}

}
