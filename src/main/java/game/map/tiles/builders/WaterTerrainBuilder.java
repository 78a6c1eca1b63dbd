/*
 * Creates a CellularAutomataGenerator per level from the incoming config, which withTiles rebuilds
 * with near or far RuleSets templates
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import app.mapgen.steps.CellularAutomataGenerator;

public class WaterTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new CellularAutomataGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * combinedRuleSets applies up to levelCount inclusive and groupedRuleSets beyond it, e.g.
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
