/*
 * Creates an ImpossibleDungeonGenerator per level, whose config carries templates that withTiles
 * picks from the TerrainRules arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.ImpossibleDungeonGenerator;
import app.dungeon.layout.split.Template;
import app.dungeon.layout.split.TerrainRules;

public class MountainTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new ImpossibleDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * forestRules applies while level <= levelCount and lakeRules when level is higher, e.g. level
	 * 6 of 5
	 */
	@Override
	public Template[] getNearTiles() {
		return TerrainRules.forestRules;
	}

	@Override
	public Template[] getFarTiles() {
		return TerrainRules.lakeRules;
	}
}
