/*
 * Creates an InfiniteMonsterDungeonBuilder per level, and withTiles takes the templates for its
 * config from the WaterRules arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.InfiniteMonsterDungeonBuilder;
import app.dungeon.layout.split.Template;
import app.dungeon.layout.split.WaterRules;

public class RuinsTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new InfiniteMonsterDungeonBuilder(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * shoreSets applies while level <= levelCount and sandSets after it, e.g. level 5 of 4
	 */
	@Override
	public Template[] getNearTiles() {
		return WaterRules.shoreSets;
	}

	@Override
	public Template[] getFarTiles() {
		return WaterRules.sandSets;
	}
}
