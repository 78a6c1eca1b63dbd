/*
 * Places at most one fixture after the chance roll, taking the tile from findAlternateFloorTile
 * with 10, where AlternatePlacementDecorator passes 1000 to that search.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class PlaceOneAltDecorator extends ChanceTileDecorator {

	public PlaceOneAltDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findAlternateFloorTile(grid, node, rand, 10);
	}
	
}
