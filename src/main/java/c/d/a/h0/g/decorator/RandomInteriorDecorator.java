/*
 * Works like InteriorDecorator but passes 4 instead of 2 to findFloorTileInRoom, retrying up to 10
 * picks until one passes the open-floor check; placement follows the parent's chance roll.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class RandomInteriorDecorator extends ChanceTileDecorator {
	
	public RandomInteriorDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}
	
	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		do {
			target = CaveGenerator.findFloorTileInRoom(grid, node, rand, 4);
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 10);
		
		return target;
	}

}
