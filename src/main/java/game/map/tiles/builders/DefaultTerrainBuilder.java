/*
 * Creates a DeadGrassTask generator per level from the incoming config, which withTiles rebuilds
 * with near or far RuleSets templates
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import app.mapgen.steps.DeadGrassTask;

public class DefaultTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new DeadGrassTask(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * Chosen while level <= levelCount; the groupedRuleSets below apply beyond that, e.g. level 5
	 * of 4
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
