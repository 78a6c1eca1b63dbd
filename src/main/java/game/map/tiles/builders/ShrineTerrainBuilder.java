/*
 * Creates a GreenDarkGrassTask generator per level from the incoming config, which withTiles
 * rebuilds with near or far RuleSets templates
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import app.mapgen.steps.GreenDarkGrassTask;

public class ShrineTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new GreenDarkGrassTask(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * combinedRuleSets applies for level <= levelCount and groupedRuleSets for deeper levels, e.g.
	 * level 3 of 2
	 */
	@Override
	public Template[] getNearTiles() {
		return RuleSets.combinedRuleSets;
	}

	@Override
	public Template[] getFarTiles() {
		return RuleSets.groupedRuleSets;
	}
}
