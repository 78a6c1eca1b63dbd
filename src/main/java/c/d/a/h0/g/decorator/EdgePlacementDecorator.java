/*
 * Scatters fixtures over floor cells of the node's rect that lie outside both the bounds and, when
 * present, the inner rect, placing up to chance of them.
 */
package c.d.a.h0.g.decorator;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;

import java.util.Random;

public class EdgePlacementDecorator extends CountedTileDecorator {

	public EdgePlacementDecorator(int chance, FixtureDescription... tiles) {
		super(chance, tiles);
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		do {
			Rectangle rect = node.rect;
			// nextInt throws for a zero width or height, so rect needs at least one cell on each
			// axis.
			int x = rect.x + rand.nextInt(rect.width);
			int y = rect.y + rand.nextInt(rect.height);
			
			//only floor tiles outside the bounds and outside the inner rect
			Tile candidate = grid.getTileAtPixel(x, y);
			if (candidate != null && candidate.type == TileType.FLOOR) {
				boolean edge = !node.bounds.containsCell(x, y);
				if (edge && node.innerRect != null) {
					edge = !node.innerRect.containsCell(x, y);
				}
				if (edge) target = candidate;
			}
			
			// A floor cell that is not on the edge leaves target null going into this check.
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 10);
		
		return target;
	}

}
