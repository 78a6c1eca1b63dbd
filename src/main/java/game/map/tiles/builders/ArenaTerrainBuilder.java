/*
 * Creates a new MazeTerrainGenerator on each call and hands it a config rebuilt by withTiles, so
 * its templates depend on where level sits relative to levelCount
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import app.terrain.task.MazeTerrainGenerator;

public class ArenaTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new MazeTerrainGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * Picked by withTiles when level <= levelCount; several sibling builders return the same two
	 * arrays, so here only the generator class differs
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
