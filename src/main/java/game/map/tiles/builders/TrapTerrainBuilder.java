/*
 * Creates a DeepDungeonBuilder per level, and withTiles picks the templates for its config from
 * the CornerRules arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DeepDungeonBuilder;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.CornerRules;
import app.dungeon.layout.split.Template;

public class TrapTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new DeepDungeonBuilder(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * wallSets applies while level <= levelCount and outerSets for higher levels, e.g. level 2 of
	 * 1
	 */
	@Override
	public Template[] getNearTiles() {
		return CornerRules.wallSets;
	}

	@Override
	public Template[] getFarTiles() {
		return CornerRules.outerSets;
	}
}
