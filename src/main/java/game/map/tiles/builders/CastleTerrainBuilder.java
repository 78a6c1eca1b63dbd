/*
 * Creates a PitOverlandTerrainGenerator per level and passes it the incoming config rebuilt by
 * withTiles, with near or far templates swapped in
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import app.terrain.task.PitOverlandTerrainGenerator;

public class CastleTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new PitOverlandTerrainGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * With levelCount 4, levels 1 through 4 use combinedRuleSets and any higher level uses
	 * groupedRuleSets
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
