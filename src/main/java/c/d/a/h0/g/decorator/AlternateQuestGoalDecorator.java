/*
 * Places the quest goal exactly as QuestGoalDecorator does, except that the tile comes from
 * CaveGenerator.findAlternateFloorTile instead of findFloorTile.
 */
package c.d.a.h0.g.decorator;

import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.Tile;

import java.util.Random;

public class AlternateQuestGoalDecorator extends QuestGoalDecorator {

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		return CaveGenerator.findAlternateFloorTile(grid, node, rand, 1000);
	}

}
