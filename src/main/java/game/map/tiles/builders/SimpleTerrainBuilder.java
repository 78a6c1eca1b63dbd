/*
 * Creates a plain DungeonGenerator per level, with RuleSets templates placed in its config by
 * withTiles
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.DungeonGenerator;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;

public class SimpleTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new DungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * Used for level <= levelCount; getFarTiles supplies groupedRuleSets once level is higher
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
