/*
 * Creates a CemeteryDungeonGenerator per level from a config whose templates withTiles takes from
 * the TileLayouts arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.CemeteryDungeonGenerator;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.Template;
import app.dungeon.layout.split.TileLayouts;

public class LavaTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new CemeteryDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * nearTiles applies up to and including levelCount and farTiles to any deeper level, e.g.
	 * level 9 of 8
	 */
	@Override
	public Template[] getNearTiles() {
		return TileLayouts.nearTiles;
	}

	@Override
	public Template[] getFarTiles() {
		return TileLayouts.farTiles;
	}
}
