/*
 * Runs up to chance placements, each taking its tile from findFloorTile with 10, so it repeats
 * PlaceOneDecorator's search a counted number of times.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class PlaceNearbyDecorator extends CountedTileDecorator {

	public PlaceNearbyDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findFloorTile(grid, node, rand, 10);
	}

}
