/*
 * Base for decorators that, after an optional percentage roll, put one fixture chosen from a fixed
 * list onto a tile that each subclass finds through findTarget.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public abstract class ChanceTileDecorator implements RoomDecorator {

	public final int chance;
	public final FixtureDescription[] tiles;
	
	public ChanceTileDecorator(int chance, FixtureDescription... tiles) {
		this.chance = chance;
		this.tiles = tiles;
	}

	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		if (tiles == null || tiles.length == 0) return false;
		if (chance < 100) {
			// The roll of 0..99 is kept when it is not above chance; a chance of 100 or more skips
			// the roll entirely.
			if (rand.nextInt(100) > chance) return false;
		}
		
		Tile tile = findTarget(grid, node, rand);
		if (tile != null) {
			FixtureDescription feat = tiles.length == 1 ? tiles[0] : tiles[rand.nextInt(tiles.length)];
			FixturePool pool = grid.cache.fixturePool;
			tile.setContent(pool.obtain(gc, feat));
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns null when no tile fits, and decorate then reports false.
	 */
	public abstract Tile findTarget(Grid grid, BspNode node, Random rand);

}
