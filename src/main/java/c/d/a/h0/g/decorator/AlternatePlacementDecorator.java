/*
 * Keeps the roll-and-place logic of RandomPlacementDecorator but draws the target tile from
 * CaveGenerator.findAlternateFloorTile rather than findFloorTile.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class AlternatePlacementDecorator extends RandomPlacementDecorator {

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findAlternateFloorTile(grid, node, rand, 1000);
	}
	
}
