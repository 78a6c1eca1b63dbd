/*
 * Puts the goal fixture of the quest linked to a found tile onto that tile; findTarget is the hook
 * AlternateQuestGoalDecorator overrides to change where the tile comes from.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.save2.SaveUtils;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.quest.Quest;
import app.quest.QuestManager;

import java.util.Random;

public class QuestGoalDecorator implements RoomDecorator {

	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		Tile tile = findTarget(grid, node, rand);
		
		if (tile != null) {
			//setup quest item
			QuestManager quests = gc.inventoryView;
			// The seed looked up for this tile keys questsBySeed; a null seed skips the map
			// lookup.
			Long seed = SaveUtils.findQuestSeed(gc, tile);
			Quest quest = seed == null ? null : quests.questsBySeed.get(seed);
			if (quest != null) {
				FixtureDescription fd = quest.goal.getDescription();
				if (fd != null) {
					FixturePool pool = grid.cache.fixturePool;
					tile.setContent(pool.obtain(gc, fd));
				}
			}
			// True once a tile is found, even when no quest or description exists and nothing is
			// placed; false only when no tile is found, after logging.
			return true;
		} else {
			SaveUtils.logError("PlaceQuestGoalFeature.decorate() Failed to find tile for quest goal!");
			return false;
		}
	}

	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findFloorTile(grid, node, rand, 1000);
	}

}
