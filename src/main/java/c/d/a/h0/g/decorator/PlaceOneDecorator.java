/*
 * Places at most one fixture after the chance roll on a tile from findFloorTile with 10;
 * PlaceNearbyDecorator uses the same search repeatedly.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class PlaceOneDecorator extends ChanceTileDecorator {

	public PlaceOneDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findFloorTile(grid, node, rand, 10);
	}
	
}
