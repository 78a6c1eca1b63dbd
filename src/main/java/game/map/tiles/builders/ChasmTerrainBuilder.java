/*
 * Creates a RuinsDungeonGenerator with its third argument set to false, giving it a config whose
 * templates withTiles selects from the RuleSets2 arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.RuinsDungeonGenerator;
import app.dungeon.layout.split.RuleSets2;
import app.dungeon.layout.split.Template;

public class ChasmTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new RuinsDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount), false);
	}

	/**
	 * quadSets applies for level <= levelCount, e.g. level 1 of 1; triSets applies only to levels
	 * past levelCount
	 */
	@Override
	public Template[] getNearTiles() {
		return RuleSets2.quadSets;
	}

	@Override
	public Template[] getFarTiles() {
		return RuleSets2.triSets;
	}
}
