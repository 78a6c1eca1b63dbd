/*
 * Places three given fixtures in one row of the room, first, second and third in increasing column
 * order, after a percentage roll. Returns false when the roll fails or no run is found in 10
 * tries.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class TripleTileDecorator implements RoomDecorator {

	public final int chance;
	public final FixtureDescription first;
	public final FixtureDescription second;
	public final FixtureDescription third;
	
	public TripleTileDecorator(int chance, FixtureDescription first, FixtureDescription second, FixtureDescription third) {
		this.chance = chance;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		if (chance < 100) {
			// The roll of 0..99 is kept when it is not above chance; a chance of 100 or more skips
			// it.
			if (rand.nextInt(100) > chance) return false;
		}
		
		Tile[] results = null;
		int attempt = 0;
		do {
			Tile t1 = CaveGenerator.pickRandomFloorTile(grid, node, rand);
			if (CaveGenerator.isOpenFloorForRoom(t1, node)) {
				// The run starts at a random open floor tile and extends one column at a time, and
				// all three tiles must pass the open-floor check or the whole try is discarded.
				Tile t2 = grid.getTileAtPixel(t1.getColumn() + 1, t1.getRow());
				if (CaveGenerator.isOpenFloorForRoom(t2, node)) {
					// The row stays t1's, so t1 at column c gives t2 at c+1 and t3 at c+2, all in
					// one row.
					Tile t3 = grid.getTileAtPixel(t2.getColumn() + 1, t1.getRow());
					if (CaveGenerator.isOpenFloorForRoom(t3, node)) {
						results = new Tile[] {t1, t2, t3};
						break;
					}
				}
			}
			attempt++;
		} while (attempt < 10);
		
		if (results != null && results.length == 3) { 
			FixturePool pool = grid.cache.fixturePool;
			Tile tile = results[0];
			tile.setContent(pool.obtain(gc, first));
			
			tile = results[1];
			tile.setContent(pool.obtain(gc, second));
			
			tile = results[2];
			tile.setContent(pool.obtain(gc, third));
			
			return true;
		} else {
			return false;
		}
	}
	
}
