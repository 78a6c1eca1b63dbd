/*
 * Places a required fixture with no chance roll, searching first for open room floor and then, if
 * that fails, for any empty floor tile, and logs an error when placement fails.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.save2.SaveUtils;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;

import java.util.Random;

public class ImportantItemDecorator extends ChanceTileDecorator {

	public ImportantItemDecorator(FixtureDescription... tiles) {
		// A chance of 100 makes the parent skip its roll.
		super(100, tiles);
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		
		do {
			target = CaveGenerator.pickRandomFloorTile(grid, node, rand);
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 50);
		
		if (target == null) { //relax the requirement to any empty floor tile
			attempt = 0;
			do {
				target = CaveGenerator.pickRandomFloorTile(grid, node, rand);
				// In this do-while, continue jumps to the ++attempt test, so skipped picks still
				// use up one of the 50 tries.
				if (target == null) continue;
				if (target.type != TileType.FLOOR || target.content != null) {
					target = null;
					continue;
				}
				break;
			} while (++attempt < 50);
		}
		
		return target;
	}

	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		boolean result = super.decorate(gc, grid, node, rand);
		// False means tiles was null or empty, or both 50-try searches found nothing.
		if (!result) {
			SaveUtils.logError("PlaceOneImportant.decorate() FAILED TO DECORATE ROOM WITH IMPORTANT THING!!!!!!!!!!!!!!!!!");
		}
		return result;
	}
	
}
