/*
 * Creates a ChallengeDungeonGenerator for one level, with RulePresets arrays supplying the
 * templates that withTiles places in the rebuilt config
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.ChallengeDungeonGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RulePresets;
import app.dungeon.layout.split.Template;

public class BridgeTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new ChallengeDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * primarySets applies up to levelCount inclusive, so level 5 of 5 still gets it and level 6
	 * gets mixedSets
	 */
	@Override
	public Template[] getNearTiles() {
		return RulePresets.primarySets;
	}

	@Override
	public Template[] getFarTiles() {
		return RulePresets.mixedSets;
	}
}
