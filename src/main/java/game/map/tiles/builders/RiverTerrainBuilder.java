/*
 * Creates a MillionMonsterDungeonBuilder per level, with ForestRules arrays as the templates that
 * withTiles puts into its config
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.MillionMonsterDungeonBuilder;
import app.dungeon.layout.split.ForestRules;
import app.dungeon.layout.split.Template;

public class RiverTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new MillionMonsterDungeonBuilder(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * clearingSets applies for level <= levelCount and edgeSets beyond it, so level 2 of 1 gets
	 * edgeSets
	 */
	@Override
	public Template[] getNearTiles() {
		return ForestRules.clearingSets;
	}

	@Override
	public Template[] getFarTiles() {
		return ForestRules.edgeSets;
	}
}
