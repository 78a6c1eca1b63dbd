/*
 * Decides whether to drop a fixture picked by gc.sceneGraph onto a floor tile, with a chance
 * computed from quest presence and two levels. Returns false only when gc.entityGroupC is empty,
 * and true on every other path, whether or not anything was placed.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import app.geom.Point;
import app.view.DungeonFloor;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.quest.Quest;

import java.util.Random;

public class RandomPlacementDecorator implements RoomDecorator {

	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		if (gc.entityGroupC.isEmpty()) return false;
		
		Long questSeed = null;
		if (grid != null) {
			// The seed comes from the grid that gc.entityGroupA finds at the floor's
			// defaultTileSet point, not from this grid.
			DungeonFloor floor = grid.parentZone.config.floor;
			if (floor != null) {
				Point qgc = floor.defaultTileSet;
				Grid qGrid = gc.entityGroupA.findGridAt(qgc);
				if (qGrid != null) questSeed = qGrid.seed;
			}
		}
		//nothing is placed when the seed is already active
		if (questSeed != null && gc.sceneGraph.activeSeeds.contains(questSeed)) return true;
		
		Quest q = null;
		if (questSeed != null) {
			q = gc.inventoryView.findQuestBySeed(questSeed);
		}
		
		boolean hasQuest = q != null;
		// hasQuest is true only when a seed was found and gc.inventoryView knows a quest for it.
		int chance = gc.sceneGraph.computeChance(hasQuest, gc.animationSystem.level, gc.itemSystem.level);
		// chance 40 passes 40 of 100 rolls, and chance 0 never passes.
		if (rand.nextInt(100) >= chance) return true;
		
		Tile tile = findTarget(grid, node, rand);
		if (tile == null) return true;
		
		FixtureDescription fd = gc.sceneGraph.pickFixture(gc);
		if (fd != null) {
			FixturePool pool = grid.cache.fixturePool;
			tile.setContent(pool.obtain(gc, fd));
		}
		return true;
	}

	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findFloorTile(grid, node, rand, 1000);
	}

}
