/*
 * Creates a MeleeDungeonGenerator per level, with RoadRules arrays as the templates that withTiles
 * selects for its config
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.MeleeDungeonGenerator;
import app.dungeon.layout.split.RoadRules;
import app.dungeon.layout.split.Template;

public class SwampTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new MeleeDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * roadSets applies for level <= levelCount and allSets for any level beyond it, e.g. level 8
	 * of 7
	 */
	@Override
	public Template[] getNearTiles() {
		return RoadRules.roadSets;
	}

	@Override
	public Template[] getFarTiles() {
		return RoadRules.allSets;
	}
}
