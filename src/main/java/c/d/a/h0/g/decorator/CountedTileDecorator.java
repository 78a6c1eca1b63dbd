/*
 * Base for decorators that run findTarget chance times and place a randomly chosen fixture on each
 * tile found, so chance acts as an attempt count rather than a percentage.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public abstract class CountedTileDecorator implements RoomDecorator {

	public final int chance;
	public final FixtureDescription[] tiles;
	
	public CountedTileDecorator(int chance, FixtureDescription... tiles) {
		this.chance = chance;
		this.tiles = tiles;
	}

	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		if (tiles == null || tiles.length == 0) return false;
		FixturePool pool = grid.cache.fixturePool;
		
		// Misses are skipped, not retried: chance 3 with one null target places two fixtures.
		for (int i=0; i<chance; i++) {
			Tile tile = findTarget(grid, node, rand);
			if (tile != null) {
				FixtureDescription feat = tiles.length == 1 ? tiles[0] : tiles[rand.nextInt(tiles.length)];
				tile.setContent(pool.obtain(gc, feat));
			}
		}
		// Returns true even when no tile was found; only a null or empty tiles array yields false.
		return true;
	}
	
	public abstract Tile findTarget(Grid grid, BspNode node, Random rand);

}
