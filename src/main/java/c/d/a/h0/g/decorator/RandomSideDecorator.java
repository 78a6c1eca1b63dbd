/*
 * Places one fixture after the chance roll near a corner chosen anew on each call, with
 * north/south and east/west each picked at even odds, using the same findEdgeFloor search as
 * CornerDecorator.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.pathing.Direction;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class RandomSideDecorator extends ChanceTileDecorator {

	public RandomSideDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findEdgeFloor(grid, node, rand, rand.nextFloat() < .5f ? Direction.NORTH : Direction.SOUTH, rand.nextFloat() < .5f ? Direction.EAST : Direction.WEST, 10);
	}

}
