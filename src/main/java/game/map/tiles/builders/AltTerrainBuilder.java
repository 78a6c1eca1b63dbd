/*
 * Creates an AbyssGenerator for one level and hands it a config that withTiles rebuilds with one
 * of the two RuleSets arrays below, picked by comparing level with levelCount
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import app.mapgen.steps.AbyssGenerator;

public class AltTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new AbyssGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * Used while level is at most levelCount, e.g. level 2 of 3; getFarTiles takes over from level
	 * 4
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
