/*
 * Places one fixture, after the parent's chance roll, on a tile from findFloorTileInRoom with
 * argument 2, retrying up to 10 picks until one passes the open-floor check.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class InteriorDecorator extends ChanceTileDecorator {
	
	public InteriorDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}
	
	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		do {
			// RandomInteriorDecorator runs the same loop with 4 here.
			target = CaveGenerator.findFloorTileInRoom(grid, node, rand, 2);
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 10);
		
		return target;
	}

}
